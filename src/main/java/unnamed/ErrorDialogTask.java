package unnamed;

/**
 * Has the reader screen show the dialog for a chapter error (40100 unlock, 40118 sign in again).
 */
public class ErrorDialogTask {
    public final int code;

    public ErrorDialogTask(int code) {
        this.code = code;
    }

    public void show() {
        // The screen that receives this ChapterLockEvent shows the dialog.
        new ChapterLockEvent(code).post();
    }
}
