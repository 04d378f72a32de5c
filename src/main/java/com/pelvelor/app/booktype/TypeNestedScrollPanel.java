/*
 * Holds TypeFragment's tag grid and comic grid and owns the lists behind them. TypeFragment passes
 * presenter results in through updateTypes and updateContent. Requests go out through the
 * presenter given to the constructor: refresh reloads the tags and page 1, load-more asks for the
 * next page while contentList is shorter than totalCount, and selectType switches the tag.
 * loading, currentPage and totalCount link onLoadMore to updateContent, so one next-page request
 * is pending at a time.
 */
package com.pelvelor.app.booktype;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BaseNestedScrollPanel;
import unnamed.ComicPageBox;
import unnamed.ComicTag;
import unnamed.IContentPresenter;
import unnamed.MultiItemTypeAdapter;
import unnamed.TypeAdapter;
import unnamed.TypeContentAdapter;

/**
 * 包含分類列表與內容列表的Panel
 */
public class TypeNestedScrollPanel extends BaseNestedScrollPanel<IContentPresenter> {
    @BindView(R.id.rv_type)
    public RecyclerView rvType;
    @BindView(R.id.rv_type_context)
    public RecyclerView rvTypeContext;
    @BindView(R.id.foot_text)
    public TextView foot_text;

    public TypeAdapter typeAdapter;
    public TypeContentAdapter contentAdapter;

    /**
     * -1 is the id TypeFragment gives the 「全部」 tag it puts first.
     */
    public int selectedType = -1;
    public int totalCount;
    public int currentPage;
    /**
     * Set when a next page is requested and cleared by updateContent, whatever list it receives,
     * null included.
     */
    public boolean loading = false;

    public final List<ComicTag> typeList = new ArrayList<>();
    /**
     * Shared with contentAdapter, so item clicks read the comic at the clicked position straight
     * from this list.
     */
    public final List<ComicPageBox.ComicItem> contentList = new ArrayList<>();

    public TypeNestedScrollPanel(final Context context, final IContentPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setEnableLoadMore(true);
        rvType.setLayoutManager(new GridLayoutManager(mContext, 6));
        typeAdapter = new TypeAdapter(mContext, typeList);
        rvType.setNestedScrollingEnabled(false);
        rvType.setAdapter(typeAdapter);

        rvTypeContext.setLayoutManager(new GridLayoutManager(mContext, 3));
        contentAdapter = new TypeContentAdapter(mContext, contentList);
        rvTypeContext.setNestedScrollingEnabled(false);
        rvTypeContext.setAdapter(contentAdapter);
        // Copies the clicked item's fields into a ComicDTO and opens DetailsActivity with that id
        // and DTO; long clicks are not consumed.
        contentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                NewDetailsBox.ComicDTO comicDTO = new NewDetailsBox.ComicDTO();
                comicDTO.setId(contentList.get(position).getId());
                comicDTO.setComicStatus(contentList.get(position).getComicStatus());
                comicDTO.setCategory(contentList.get(position).getCategory());
                comicDTO.setComicName(contentList.get(position).getComicName());
                comicDTO.setCoin(contentList.get(position).getCoin());
                comicDTO.setComicDescribe(contentList.get(position).getComicDescribe());
                comicDTO.setComicAuthorName(contentList.get(position).getComicAuthorName());
                comicDTO.setCoverImageUrl(contentList.get(position).getCoverImageUrl());
                comicDTO.setUpdateDate(contentList.get(position).getUpdateDate());
                comicDTO.setNewestComicChapterId(contentList.get(position).getNewestComicChapterId());
                comicDTO.setNewestComicChapterName(contentList.get(position).getNewestComicChapterName());
                DetailsActivity.launchWithComic(mContext, comicDTO.getId(), comicDTO);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Example: with 15 items of 40 and no request pending, page currentPage+1 is asked for;
        // at the end the footer text is shown.
        if (!loading && contentList.size() < totalCount) {
            mPresenter.loadDetail(selectedType, currentPage + 1, false);
            loading = true;
            foot_text.setVisibility(View.GONE);
        } else if (!loading) {
            foot_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pull-to-refresh reloads the tag list as well as page 1 of the selected tag.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadList();
        mPresenter.loadDetail(selectedType, 1, true);
    }

    /**
     * Only page 1 is requested here; the old items stay until updateContent receives it with fresh
     * = true and clears contentList.
     */
    public void selectType(final int type) {
        selectedType = type;
        mPresenter.loadDetail(type, 1, true);
    }

    /**
     * Example: with 20 items, a non-fresh page of 20 makes 40 and stores the given page and total,
     * while a fresh page replaces the list. A null list only clears loading and keeps page, total
     * and items.
     */
    public void updateContent(final boolean fresh, final List<ComicPageBox.ComicItem> comics, final int total, final int page) {
        loading = false;
        if (comics == null) {
            return;
        }
        if (fresh) {
            contentList.clear();
        }
        contentList.addAll(comics);
        this.currentPage = page;
        this.totalCount = total;
        contentAdapter.notifyDataSetChanged();

    }

    /**
     * Copies the data into typeList, which the tag adapter reads. Null is ignored; an empty list
     * empties the grid.
     */
    public void updateTypes(List<ComicTag> data) {
        if (data == null)
            return;
        typeList.clear();
        typeList.addAll(data);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_type_content;
    }


}
