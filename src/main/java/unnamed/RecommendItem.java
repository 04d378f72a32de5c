/*
 * Recommendation list item that binds one comic's name, category and vertical cover into its
 * layout, and opens the details screen when tapped. bind casts the binding to
 * ItemItemVerticalRecommedBinding and registers itself as the binding's item. The click handler
 * copies selected comic fields into a details DTO and passes it, with the id, to DetailsActivity.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.appmodel.net.box.RecommendBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import tggggggh.c.gfg.R;

public class RecommendItem extends BindingItem {
    public ItemItemVerticalRecommedBinding itemBinding;
    public RecommendBox.ComicDTO comic;
    /**
     * Context used by the click handler to launch the details screen.
     */
    public Context context;

    public RecommendItem(RecommendBox.ComicDTO comic, Context context) {
        this.comic = comic;
        this.context=context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_item_vertical_recommed;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        super.bind(binding);
        // A binding of any other type fails this cast with a ClassCastException.
        itemBinding = (ItemItemVerticalRecommedBinding) binding;
        itemBinding.setItem(this);
        itemBinding.nameText.setText(comic.getComicName());
        itemBinding.categoryText.setText(comic.getCategory());
        ImageLoader.loadImage(itemBinding.coverImage, comic.getVerticalCoverImageUrl());
        // The listener reads the comic field when the tap happens, not when bind runs; only the
        // fields listed are copied, and the rest of the DTO is left unset here.
        itemBinding.itemRoot.setOnClickListener(v -> {
            NewDetailsBox.ComicDTO detailsComic=new NewDetailsBox.ComicDTO();
            detailsComic.setId(comic.getId());
            detailsComic.setComicStatus(comic.getComicStatus());
            detailsComic.setCategory(comic.getCategory());
            detailsComic.setComicName(comic.getComicName());
            detailsComic.setCoin(comic.getCoin());
            detailsComic.setComicDescribe(comic.getComicDescribe());
            detailsComic.setComicAuthorName(comic.getComicAuthorName());
            detailsComic.setCoverImageUrl(comic.getCoverImageUrl());
            detailsComic.setUpdateDate(comic.getUpdateDate());
            detailsComic.setNewestComicChapterId(comic.getNewestComicChapterId());
            detailsComic.setNewestComicChapterName(comic.getNewestComicChapterName());
            DetailsActivity.launchWithComic(context, detailsComic.getId(),detailsComic);

        });
    }
}
