package unnamed;

import android.view.View;
import android.widget.TextView;

import tggggggh.c.gfg.R;

/**
 * A card with a title, a message and two buttons over a dim background (layout dialog_choice).
 * Either button closes it and then runs onLeft / onRight; a tap on the background closes it when
 * it is cancelable.
 */
public abstract class ChoiceDialog extends BaseDialog {
    public String title;
    public String message;
    public String leftText;
    public String rightText;

    /**
     * The texts are read once in onViewCreated; changing these fields later does not update a
     * dialog already shown.
     */
    public ChoiceDialog(String title, String message, String leftText, String rightText) {
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void onLeft();

    public abstract void onRight();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choice;
    }

    @Override
    public void onViewCreated(View root) {
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        ((TextView) root.findViewById(R.id.tv_content)).setText(message);
        TextView left = root.findViewById(R.id.tv_cancel);
        TextView right = root.findViewById(R.id.tv_yes);
        left.setText(leftText);
        right.setText(rightText);
        // The dialog is dismissed before the callback runs, so onLeft and onRight always run with
        // this dialog already closed.
        left.setOnClickListener(v -> {
            dismissDialog();
            onLeft();
        });
        right.setOnClickListener(v -> {
            dismissDialog();
            onRight();
        });
        // A dialog that is not cancelable ignores this tap; only the two buttons close it here
        // then.
        root.findViewById(R.id.devBg).setOnClickListener(v -> {
            if (isCancelable()) dismissDialog();
        });
    }
}
