package unnamed;

import android.widget.TextView;

/**
 * The "get code" button's 60 s countdown: the button shows the seconds left and stays disabled
 * until the end.
 */
public class CodeCountDownTimer extends android.os.CountDownTimer {
    public final TextView view;
    public final CharSequence text;

    public CodeCountDownTimer(TextView view) {
        super(60000, 1000);
        this.view = view;
        // The text at construction is what onFinish restores, so create the timer after the
        // button's final label is set.
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, since onTick is the first callback after start and the button must
        // not be tapped during the countdown.
        view.setEnabled(false);
        // Integer division: 59,999 ms left shows "59s".
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText(text);
    }
}
