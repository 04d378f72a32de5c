/*
 * Shows a paged three-column grid of one module's comics. initView reads the module id and title
 * from the intent, builds the RecyclerView in code and places it in llPanel, and initData asks for
 * page 1. loadPage checks the loading flag and the total, requests the page from
 * ComicListRepository with from = 2, and on success appends one ComicCell per comic. The scroll
 * listener requests page + 1 whenever the list can no longer scroll down. page and total change
 * only on a successful response, so after a failure the next scroll asks for the same page again.
 */
package com.pelvelor.app.bookmore;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvelor.app.appbase.activity.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import tggggggh.c.gfg.R;

import unnamed.ApiResponse;
import unnamed.CellAdapter;
import unnamed.ComicCell;
import unnamed.ComicListRepository;
import unnamed.ComicPageBox;

/**
 * The whole comic list of a home module (extras "id" and "title"; ComicListRepository from 2),
 * a three-column grid that loads the next page at its end; a tap opens the comic's details.
 */
@SuppressLint("NonConstantResourceId")
public class MoreActivity extends BaseActivity<Object> {
    @BindView(R.id.ll_panel)
    public LinearLayout llPanel;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.v_top_0)
    public View vTop0;
    @BindView(R.id.v_top_1)
    public View vTop1;

    /**
     * Holds the cells of every page loaded so far. Cells are only appended, never cleared, so the
     * grid grows page by page and its item count is what loadPage compares against total.
     */
    public final CellAdapter adapter = new CellAdapter();
    public int moduleId;
    /**
     * The last page that loaded successfully, or 0 before the first response.
     */
    public int page;
    /**
     * The comic count the server gave in the last response. It stays 0 until then, which is why
     * page 1 is never held back by it.
     */
    public int total;
    /**
     * True while a request is in flight, so the many onScrolled calls at the bottom start only one
     * request.
     */
    public boolean loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        super.initView();
        // Falls back to 0 when the extra is missing.
        moduleId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(getIntent().getStringExtra("title"));
        final RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A false result means the list is at its bottom. This fires on every scroll event
                // there, and loadPage's guards make the repeats harmless.
                if (!list.canScrollVertically(1)) {
                    loadPage(page + 1);
                }
            }
        });
        llPanel.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initListener() {
        super.initListener();
        imgBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        loadPage(1);
    }

    public void loadPage(final int p) {
        // For example, with total 45 and 45 cells loaded, loadPage(4) returns at once. p == 1
        // skips the total check.
        if (loading || (p > 1 && adapter.getItemCount() >= total)) {
            return;
        }
        // Set before the request starts, so scroll events arriving meanwhile return early.
        loading = true;
        new ComicListRepository().getComicList(2, moduleId, p, new Observer<ApiResponse<ComicPageBox>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<ComicPageBox> response) {
                // Cleared on every outcome, a non-200 code included, so a later scroll can retry.
                loading = false;
                if (response.getCode() != 200 || response.getData() == null) {
                    showMessage(response.getMessage());
                    return;
                }
                // Advanced only here; on failure page keeps its old value and the next scroll
                // retries p.
                page = p;
                total = response.getData().getTotal();
                for (ComicPageBox.ComicItem comic : response.getData().getComics()) {
                    adapter.addCell(new ComicCell(MoreActivity.this, comic));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                loading = false;
                showMessage("數據獲取異常");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
