/*
 * Shows a non-cancelable ad dialog that loads the ad image from adBox, counts down adBox's
 * playback time, and lets the countdown label close the dialog only after the timer has finished.
 * When a listener is set, tapping the image reports an event, opens adBox's path in the browser
 * and calls onAdClick. The reward constructor wraps a Listener, so the end of the countdown calls
 * onReward and every dismissal calls onClose. The constructors only store values, and
 * onViewCreated reads adBox and starts the timer, so adBox must be non-null by then.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

import tggggggh.c.gfg.R;

public class AdLaunchDialog extends BaseDialog {

    public AdLaunchListener listener;
    public ADLuanchBox adBox;
    public int adPosition;
    public ImageView adImage;
    public TextView countdownText;
    public Context context;
    /**
     * Only the reward constructor sets this. It stays null in the plain form, so onDismiss then
     * notifies no one.
     */
    public Listener rewardListener;

    public AdLaunchDialog(Context context, ADLuanchBox adBox, int adPosition, AdLaunchListener listener) {
        this.context = context;
        this.listener = listener;
        this.adBox = adBox;
        this.adPosition = adPosition;
    }

    /** The reward form: onReward when the countdown ends, onClose when the dialog closes. */
    public AdLaunchDialog(Context context, ADLuanchBox adBox, int adPosition, final Listener rewardListener) {
        // The adapter's onAdClick is empty, so in the reward form an image tap still reports the
        // event and opens the browser but sends no callback.
        this(context, adBox, adPosition, new AdLaunchListener() {
            @Override
            public void onCountdownFinish() {
                rewardListener.onReward();
            }

            @Override
            public void onAdClick() {
            }
        });
        this.rewardListener = rewardListener;
    }

    public static AdLaunchListener getListener(AdLaunchDialog dialog) {
        return dialog.listener;
    }

    public static ADLuanchBox getAdBox(AdLaunchDialog dialog) {
        return dialog.adBox;
    }

    public static int getAdPosition(AdLaunchDialog dialog) {
        return dialog.adPosition;
    }

    public static Context getDialogContext(AdLaunchDialog dialog) {
        return dialog.context;
    }

    @Override
    public void onViewCreated(View rootView) {
        setCancelable(false);
        countdownText = rootView.findViewById(R.id.tv_down);
        adImage = rootView.findViewById(R.id.img_ad);
        ImageLoader.load(adImage, adBox.getOpeningDisplayImageUrl());
        startCountdown(adBox.getOpeningDisplayPlaybackTime());
        // 点击广告图片
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener an image tap does nothing at all: there is no report and no
                // browser.
                if (listener != null) {
                    AdStatistics.reportAdEvent(adBox.getId(), 2, adPosition);
                    MainActivity.openUrlInBrowser(context, adBox.getOpeningDisplayPath());
                    listener.onAdClick();
                }
            }
        });

        countdownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during the countdown are ignored, because the text only matches after the
                // finish callback has set it.
                if (countdownText.getText().equals("關閉")) {
                    dismiss();
                }
            }
        });
    }

    public void startCountdown(int seconds) {
        // The total time is seconds times 1000 ms, with one tick per second, so 5 seconds gives a
        // 5000 ms timer.
        CountdownTimer countDownTimer = new CountdownTimer(seconds * 1000, 1000);
        countDownTimer.setOnTimerProgressListener(new CountdownTimer.OnTimerProgressListener() {
            @Override
            public void onProgress(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left shows 4秒.
                countdownText.setText(millisUntilFinished / 1000 + "秒");
            }
        });
        countDownTimer.setOnTimerFinishListener(new CountdownTimer.OnTimerFinishListener() {
            @Override
            public void onFinish() {
                // The label must be set to exactly this text, because the label's click handler
                // compares against it before allowing dismissal.
                countdownText.setText("關閉");
                if (listener != null) {
                    listener.onCountdownFinish();
                }
            }
        });
        countDownTimer.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rewarded_ads;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (rewardListener != null) {
            rewardListener.onClose();
        }
    }

    public interface Listener {
        void onClose();

        void onReward();
    }

    public interface AdLaunchListener {
        void onCountdownFinish();

        void onAdClick();
    }

}
