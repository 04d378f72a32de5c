package unnamed;

import android.view.View;
import android.widget.TextView;

import tggggggh.c.gfg.R;

/**
 * A tip of the member screen on dialog_member_tip: a title, a text and one button; the button runs
 * onYes and closes the tip, a tap on the background only closes it.
 */
public abstract class MemberTipDialog extends BaseDialog {
    private final String title;
    private final String content;
    private final String button;

    /**
     * The three texts are fixed at construction and set when the view is created.
     */
    protected MemberTipDialog(String title, String content, String button) {
        this.title = title;
        this.content = content;
        this.button = button;
    }

    protected abstract void onYes();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_tip;
    }

    @Override
    public void onViewCreated(View root) {
        ((TextView) root.findViewById(R.id.tv_tip_title)).setText(title);
        ((TextView) root.findViewById(R.id.tv_tip_content)).setText(content);
        TextView yes = root.findViewById(R.id.tv_yes);
        yes.setText(button);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onYes runs before dismiss, so it runs while the tip is still showing.
                onYes();
                dismiss();
            }
        });
        // The background only closes the tip; onYes does not run.
        root.findViewById(R.id.devBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
