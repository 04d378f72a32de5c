/*
 * Banner-view adapter in which every item uses the item_custom_view layout, and binding loads the
 * entry's banner URL into its banner_image view through Glide.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvelor.app.App;
import com.pelvelor.app.appmodel.net.box.IndexBox;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import tggggggh.c.gfg.R;

public class BannerAdapter extends BaseBannerAdapter<IndexBox.BannersDTO> {

    @Override
    public void bindItem(BaseViewHolder<IndexBox.BannersDTO> viewHolder, IndexBox.BannersDTO itemData, int itemPosition, int viewType) {
        ImageView imageView = viewHolder.itemView.findViewById(R.id.banner_image);
        // Glide is given the application context, so the load follows the app's lifecycle rather
        // than the hosting screen's.
        Glide.with(App.getAppContext()).load(itemData.getBannerUrl()).into(imageView);
    }

    @Override
    public int getItemLayout(int itemViewType) {
        return R.layout.item_custom_view;
    }
}
