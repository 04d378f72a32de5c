/*
 * Hosts a single-tab category screen whose content lives in a TypeNestedScrollPanel placed into
 * fl_panel. Presenter results arrive here through IContentView and are passed on to the panel.
 * onTypeList first puts the 「全部」 tag in front; onComicList hands pages through unchanged.
 * nestedPanel, created in initPanels, must exist before any presenter result or tag event arrives,
 * since those handlers call it directly.
 */
package com.pelvelor.app.booktype;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BaseMvpFragment;
import unnamed.ComicPageBox;
import unnamed.ComicTag;
import unnamed.ComicTagEvent;
import unnamed.ContentPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.IContentPresenter;
import unnamed.IContentView;
import unnamed.StatusBarUtil;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class TypeFragment extends BaseMvpFragment<IContentPresenter> implements IContentView {

    @BindView(R.id.ll_error)
    public LinearLayout llerror;
    @BindView(R.id.ll_timeout)
    public LinearLayout lltimeout;
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.tv_reload)
    public TextView tvReload;
    @BindView(R.id.fl_panel)
    public FrameLayout flPanel;
    @BindView(R.id.stateview)
    public FrameLayout stateview;
    @BindView(R.id.rv_empty)
    public RelativeLayout rvempty;

    public TypeNestedScrollPanel nestedPanel;

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.loadList();
        // -1 is the id that onTypeList gives the 「全部」 tag, so the first page starts on that tag.
        mPresenter.loadDetail(-1, 1, true);
    }

    @Override
    public void initView() {
        super.initView();

        EventBus.getDefault().register(this);
        StatusBarUtil.adjustTopView(vTop);

        // Only one tab is created, and panel 0 is placed into fl_panel.
        TabLayout.Tab tab = mTabLayout.newTab();
        tab.setText("分類");
        mTabLayout.addTab(tab);
        flPanel.addView(getPanelView(0));
    }

    @Override
    public void initPanels() {
        super.initPanels();
        nestedPanel = new TypeNestedScrollPanel(mContext, mPresenter);
        addPanel(nestedPanel);
    }

    @Override
    public void createPresenter() {
        mPresenter = new ContentPresenter(mActivity, this);
    }

    @Override
    public void onFailure(final int code, final String msg) {
        lltimeout.setVisibility(View.VISIBLE);
    }

    /**
     * The received list is changed in place, gaining the 「全部」 tag, before the panel copies it into
     * its own typeList.
     */
    @Override
    public void onTypeList(ArrayList<ComicTag> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        // 在最前面加入「全部」分類
        ComicTag allTag = new ComicTag();
        allTag.setId(-1);
        allTag.setName("全部");
        allTag.setUrl("url");
        data.add(0, allTag);

        nestedPanel.updateTypes(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onComicList(final boolean fresh, final List<ComicPageBox.ComicItem> comics, final int total, final int page) {
        stateview.setVisibility(View.GONE);
        // Empty pages reach the panel too, which clears its loading flag and shows the empty page.
        nestedPanel.updateContent(fresh, comics, total, page);
    }

    @Subscribe
    public void onEvent(ComicTagEvent comicTagEvent) {
        // The panel stores the id, so onreload and later load-more requests use the new tag.
        nestedPanel.selectType(comicTagEvent.getComicTag().getId());
    }

    @OnClick
    public void search() {
        // The search icon only cancels the presenter's pending requests.
        mPresenter.cancelRequests();
    }

    @OnClick
    public void onreload() {
        stateview.setVisibility(View.VISIBLE);
        lltimeout.setVisibility(View.GONE);
        mPresenter.loadList();
        // Reloads the tag the panel last selected, not always -1 as loadData does.
        mPresenter.loadDetail(nestedPanel.selectedType, 1, true);
    }

    @Override
    public void showMessage(final String msg) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_2;
    }
}
