package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import tggggggh.c.gfg.R;

/** Tells a user without (or past) VIP what membership gives; the button calls onAction. */
public class VipTipDialog extends BaseDialog {
    public String fromTag;
    public OnActionListener listener;

    public VipTipDialog(Context context, String fromTag, OnActionListener listener) {
        this.fromTag = fromTag;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_tip;
    }

    @Override
    public void onViewCreated(View root) {
        ((TextView) root.findViewById(R.id.tv_tip_title)).setText("開通會員");
        ((TextView) root.findViewById(R.id.tv_tip_content)).setText("您還不是會員或會員已到期，開通會員即可暢讀全部漫畫");
        TextView yes = root.findViewById(R.id.tv_yes);
        yes.setText("立即開通");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction();
                dismiss();
            }
        });
        root.findViewById(R.id.devBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnActionListener {
        void onAction();
    }
}
