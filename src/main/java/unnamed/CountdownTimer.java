/*
 * Wraps Android's CountDownTimer so callers attach separate progress and finish listeners instead
 * of subclassing. The inner timer reads the two listener fields at each callback, so a listener
 * set after start() still takes effect from the next tick or finish.
 */
package unnamed;

/**
 * A countdown of millisInFuture that reports the time left every countDownInterval and once
 * more when it ends (on the main thread).
 */
public class CountdownTimer {
    public final android.os.CountDownTimer timer;
    public OnTimerProgressListener progressListener;
    public OnTimerFinishListener finishListener;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        timer = new android.os.CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A null listener just skips the tick, so a timer with no listeners runs silently.
                if (progressListener != null) {
                    progressListener.onProgress(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
    }

    public void setOnTimerProgressListener(OnTimerProgressListener listener) {
        this.progressListener = listener;
    }

    public void setOnTimerFinishListener(OnTimerFinishListener listener) {
        this.finishListener = listener;
    }

    public void start() {
        timer.start();
    }

    /**
     * After cancel neither listener is called, onFinish included.
     */
    public void cancel() {
        timer.cancel();
    }

    public interface OnTimerProgressListener {
        void onProgress(long millisUntilFinished);
    }

    public interface OnTimerFinishListener {
        void onFinish();
    }
}
