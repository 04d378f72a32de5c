/*
 * Adapter for payment-option rows. Each row shows a name and icon chosen by the option's platform
 * type code, plus a selected or unselected check icon. mSelectedPosition holds the single selected
 * row and changes on item click. Each time the selected row is bound, a PayTypeSelectedEvent is
 * posted with that row's option.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelor.app.appmodel.net.box.PayTypeBox;

import java.util.List;

import tggggggh.c.gfg.R;

public class PayTypeAdapter extends SingleTypeAdapter<PayTypeBox> {

    public PayTypeAdapter(Context context, List<PayTypeBox> datas) {
        super(context, R.layout.item_pay_type, datas);
    }

    /**
     * @描述 当前选择项索引
     */
    public int mSelectedPosition = 0;

    @Override
    public void convert(ViewHolder viewHolder,  PayTypeBox payTypeBox, int position) {
        // Views come from item_pay_type by id.
        ImageView ivPayTag = viewHolder.getView(R.id.pay_type_tag);
        TextView tvPayName = viewHolder.getView(R.id.pay_type_name);
        ImageView ivPayStatus = viewHolder.getView(R.id.iv_pay_choice);

        // Platform types 1, 5, 8 and 10 show the Alipay label, 2, 4, 7 and 9 show the WeChat Pay
        // label, and 6 shows the voucher label. Any other value clears the text and icon, so a
        // reused view does not keep what it showed before.
        if (payTypeBox.getPayPlatformType() == 1) {
            tvPayName.setText("支付寶支付");
            ivPayTag.setImageResource(R.mipmap.img_zhifubao);
        }
        /*微信*/
        else if (payTypeBox.getPayPlatformType() == 2) {
            tvPayName.setText("微信支付");
            ivPayTag.setImageResource(R.mipmap.img_weixin);
        }
        else if (payTypeBox.getPayPlatformType() == 4) {
            tvPayName.setText("微信支付");
            ivPayTag.setImageResource(R.mipmap.img_weixin);
        }
        else if (payTypeBox.getPayPlatformType() == 5) {
            tvPayName.setText("支付寶支付");
            ivPayTag.setImageResource(R.mipmap.img_zhifubao);
        }
        /*点券支付*/
        else if (payTypeBox.getPayPlatformType() == 6) {
            tvPayName.setText("點券支付");
            ivPayTag.setImageResource(R.mipmap.img_dianjuan);
        }
        else if (payTypeBox.getPayPlatformType() == 7) {
            tvPayName.setText("微信支付");
            ivPayTag.setImageResource(R.mipmap.img_weixin);
        }
        else if (payTypeBox.getPayPlatformType() == 8) {
            tvPayName.setText("支付寶支付");
            ivPayTag.setImageResource(R.mipmap.img_zhifubao);
        }
        else if (payTypeBox.getPayPlatformType() == 9) {
            tvPayName.setText("微信支付");
            ivPayTag.setImageResource(R.mipmap.img_weixin);
        }
        else if (payTypeBox.getPayPlatformType() == 10) {
            tvPayName.setText("支付寶支付");
            ivPayTag.setImageResource(R.mipmap.img_zhifubao);
        } else {
            tvPayName.setText("");
            ivPayTag.setImageDrawable(null);
        }

        // 条目单击事件
        setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping row 2 sets the index to 2 and rebinds every row, so row 2 gets the
                // selected icon and posts its event while the previously selected row reverts to
                // unselected. This listener is set again on each bind, replacing the previous one.
                mSelectedPosition = position;
                notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // mSelectedPosition starts at 0, so the first row starts selected. The selection is posted
        // every time the selected row is bound, including after notifyDataSetChanged.
        if (position == mSelectedPosition) {
            ivPayStatus.setImageResource(R.mipmap.icon_sel);
            new PayTypeSelectedEvent(payTypeBox).post();
        } else {
            ivPayStatus.setImageResource(R.mipmap.icon_un_sel);
        }
    }


}
