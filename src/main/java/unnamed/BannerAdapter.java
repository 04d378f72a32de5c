package unnamed;

import android.widget.ImageView;

import com.pelvelor.app.App;
import com.pelvelor.app.appmodel.net.box.IndexBox;

import tggggggh.c.gfg.R;

/**
 * Binds each banner item's image URL into the item ImageView using the application context.
 */
public class BannerAdapter extends BaseRecyclerAdapter<IndexBox.BannersDTO> {

    @Override
    public void bindItem(ViewHolder<IndexBox.BannersDTO> viewHolder, IndexBox.BannersDTO itemData, int itemPosition, int viewType) {
        ImageView imageView = viewHolder.itemView.findViewById(R.id.banner_image);
        Glide.with(App.getAppContext()).load(itemData.getBannerUrl()).into(imageView);
    }

    @Override
    public int getItemLayout(int itemViewType) {
        return R.layout.item_custom_view;
    }
}
