package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.appmodel.net.box.RecommendBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import tggggggh.c.gfg.R;

/**
 * One vertical recommendation cell; a click opens the details screen for its comic.
 */
public class RecommendItem extends BindingItem {
    public ItemItemVerticalRecommedBinding itemBinding;
    public RecommendBox.ComicDTO comic;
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
        // The binding is cast to the vertical recommend type, so it must come from the layout that
        // getLayout returns.
        super.bind(binding);
        itemBinding = (ItemItemVerticalRecommedBinding) binding;
        itemBinding.setItem(this);
        itemBinding.nameText.setText(comic.getComicName());
        itemBinding.categoryText.setText(comic.getCategory());
        ImageLoader.loadImage(itemBinding.coverImage, comic.getVerticalCoverImageUrl());
        // Copies the fields the details screen needs into its own DTO type, because the list and
        // details use different classes.
        itemBinding.itemRoot.setOnClickListener(v -> {
            NewDetailsBox.ComicDTO comicdados=new NewDetailsBox.ComicDTO();
            comicdados.setId(comic.getId());
            comicdados.setComicStatus(comic.getComicStatus());
            comicdados.setCategory(comic.getCategory());
            comicdados.setComicName(comic.getComicName());
            comicdados.setCoin(comic.getCoin());
            comicdados.setComicDescribe(comic.getComicDescribe());
            comicdados.setComicAuthorName(comic.getComicAuthorName());
            comicdados.setCoverImageUrl(comic.getCoverImageUrl());
            comicdados.setUpdateDate(comic.getUpdateDate());
            comicdados.setNewestComicChapterId(comic.getNewestComicChapterId());
            comicdados.setNewestComicChapterName(comic.getNewestComicChapterName());
            DetailsActivity.launchWithComic(context, comicdados.getId(),comicdados);

        });
    }
}
