/*
 * Binds search results to rows and drives paging. showResults replaces or extends the rows and
 * records the page and total. When convert binds the last row and fewer rows than total are shown,
 * it asks the presenter for page + 1. loading holds off further requests until the next
 * showResults arrives. A tap opens the comic's details.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelor.app.bookdetail.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

/**
 * ResultActivity's list: rows (cover, name, 作者, 更新, status) page by page; showing the last row
 * asks the presenter for the next page while the total is not reached; a tap opens the comic.
 */
public class SearchResultAdapter extends SingleTypeAdapter<ComicPageBox.Item> {
    public final ResultPresenterContract presenter;
    public String keyword;
    /**
     * The last page delivered; the next request is for this plus one.
     */
    private int page;
    private int total;
    /**
     * Set when a page is requested and cleared only in showResults, so each page is asked for once
     * however often the last row is bound.
     */
    private boolean loading;

    public SearchResultAdapter(final Activity activity, ResultPresenterContract presenter) {
        super(activity, R.layout.layout_search_history, new ArrayList<ComicPageBox.Item>());
        this.presenter = presenter;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mDatas directly, so the rows on screen must match that
                // list.
                ComicPageBox.Item item = mDatas.get(position);
                DetailsActivity.launchWithComic(activity, item.getId(), item);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void showResults(boolean refresh, List<ComicPageBox.Item> items, int page, int total) {
        if (refresh) {
            // A refresh replaces the rows; otherwise the new items go after the ones already
            // shown.
            mDatas.clear();
        }
        mDatas.addAll(items);
        this.page = page;
        this.total = total;
        // Clearing the flag here lets the next last-row bind request the page after this one.
        loading = false;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, ComicPageBox.Item item, int position) {
        holder.<TextView>getView(R.id.tv_title).setText(item.getTitle());
        holder.<TextView>getView(R.id.tv_arth).setText("作者：" + item.getAuthor());
        holder.<TextView>getView(R.id.tv_time).setText("更新：" + item.getUpdateTime());
        TextView status = holder.getView(R.id.tv_status);
        // A status of 0 means 更新中, and any other value shows as 已完結.
        status.setText(item.getStatus() == 0 ? "更新中" : "已完結");
        status.setTextColor(item.getStatus() == 0 ? 0xFFFC784F : 0xFF333333);
        ImageLoader.load(holder.getView(R.id.img_book), item.getCover());
        // Example: on page 1 with 20 rows and a total of 45, binding row index 19 requests page 2.
        // Once 45 rows are shown, no more pages are requested.
        if (position == mDatas.size() - 1 && mDatas.size() < total && !loading) {
            loading = true;
            presenter.loadNextPage(page + 1);
        }
    }
}
