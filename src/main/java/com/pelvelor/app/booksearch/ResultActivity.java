/*
 * Hosts a search result list. initPresenter creates a ComicListPresenter, initAdapter builds a
 * SearchResultAdapter over that presenter, and initData asks the presenter to refresh. The
 * presenter then drives the screen through the ResultView callbacks, handing keywords and results
 * on to the adapter and setting the title view.
 */
package com.pelvelor.app.booksearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelor.app.appbase.activity.BaseActivity;

import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.ComicListPresenter;
import unnamed.ComicPageBox;
import unnamed.ResultPresenterContract;
import unnamed.ResultView;
import unnamed.SearchResultAdapter;
import unnamed.StatusBarHelper;

@SuppressLint("NonConstantResourceId")
public class ResultActivity extends BaseActivity<ResultPresenterContract> implements ResultView{

    @BindView(R.id.v_top)
    public View vTop;

    @BindView(R.id.fl_panel)
    public FrameLayout flPanel;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Puts searchId under "id", type under "title" and innerID under "from"; these keys are what
     * any reader of the intent has to use.
     */
    public static void start(Context context, int searchId, String type, int innerID) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("id", searchId);
        intent.putExtra("title", type);
        intent.putExtra("from", innerID);
        context.startActivity(intent);
    }

    @Override
    public void searchKeyword(String keyword) {
        adapter.setKeyword(keyword);
    }


    @Override
    public void initData() {
        super.initData();
        presenter.refresh();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarHelper.setTopPadding(vTop);
        StatusBarHelper.setStatusBar(activity, true, true, true);

        flPanel.addView(createPanel(0));
    }

    public SearchResultAdapter adapter;

    @Override
    public void initAdapter() {
        super.initAdapter();

        // The presenter is handed to the adapter here, so initPresenter must already have set it.
        adapter = new SearchResultAdapter(activity, presenter);
        setContentAdapter(adapter);
    }

    @Override
    public void showResults(boolean desc, List<ComicPageBox.Item> items, int type, int total) {
        // The sort flag, items, type and total go to the adapter unchanged; the adapter does the
        // rendering.
        adapter.showResults(desc, items, type, total);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    public void initPresenter() {
        presenter = new ComicListPresenter(activity, this);
    }

    /**
     * Bound to the back image by the view binding. What leaving means is left to the presenter.
     */
    @OnClick
    public void back() {
        presenter.goBack();
    }

    @Override
    public void showTitle(String title) {
        // The null check keeps a call that arrives before the views are bound from failing.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }


}
