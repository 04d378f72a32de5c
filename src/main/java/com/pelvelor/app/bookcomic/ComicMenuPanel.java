/*
 * Drives the reader's overlay menu against a ComicReadPanel given through setPresenter, which must
 * have run before any method that touches readPanel. setCurrentImage follows the page being read:
 * it works out the chapter's page span from readPanel.dataList, moves the page seek bar and adds
 * one catalog row for each new chapter. The bottom-bar entries open one sub-panel at a time
 * through showOnly, while the catalog replaces both bars. Seek bar releases and catalog taps send
 * positions, speeds and chapter ids back to readPanel.
 */
package com.pelvelor.app.bookcomic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BasePanel;
import unnamed.ComicReadPanel;
import unnamed.IComicPresenter;
import unnamed.ImageInfo;
import unnamed.ItemDelegate;
import unnamed.MultiTypeAdapter;
import unnamed.ViewHolder;

/**
 * The reader's menu over the pages: top bar (back, chapter name) and bottom bar whose five entries
 * open the catalog, the page progress, auto-scroll, the definition and the brightness.
 */
@SuppressLint("NonConstantResourceId")
public class ComicMenuPanel extends BasePanel<IComicPresenter> implements MultiTypeAdapter.OnItemClickListener {
    public FrameLayout flTop;
    public TextView tvChapterName;
    public TextView tvChapterVar;
    public LinearLayout llBottom;
    public LinearLayout llAuto;
    public BubbleSeekBar bsbAuto;
    public LinearLayout llProgress;
    public BubbleSeekBar mBsb;
    public TextView tvChapterVar2;
    public RecyclerView rvCatalog;
    public ImageView imgAuto;
    public ImageView imgDefinition;
    public LinearLayout llDefinition;
    public LinearLayout llBrightness;
    public View vBrightness;
    public BubbleSeekBar bsbBrightness;
    public ImageView imgCatalogXu;
    public TextView tvCatalogXu;
    public LinearLayout llCatalog;

    /**
     * Provides the page list, the scroller with its handler, and the current definition code.
     */
    public ComicReadPanel readPanel;
    public boolean autoScroll;
    /** Catalog rows: one image per chapter read (its first page). */
    public final List<ImageInfo> catalog = new ArrayList<>();
    /**
     * When true, new catalog rows are inserted at the front, so the reversed order holds as more
     * chapters are added.
     */
    public boolean catalogReversed;

    public ComicMenuPanel(Context context, IComicPresenter model) {
        super(context, model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comic_menu;
    }

    public void setPresenter(ComicReadPanel readPanel) {
        this.readPanel = readPanel;
    }

    @Override
    public void initView() {
        // The page bar starts with a one-value range until setCurrentImage sets the chapter's real
        // first and last index.
        mBsb.getConfigBuilder().min(1).max(1).progress(1).build();
        // Auto-scroll speed runs from 1 to 10, default 3, and is copied into the scroller's
        // scrollStep.
        bsbAuto.getConfigBuilder().min(1).max(10).progress(3).build();
        // Brightness starts at 100, which gives the dimming view zero alpha.
        bsbBrightness.getConfigBuilder().min(0).max(100).progress(100).build();
        rvCatalog.setLayoutManager(new LinearLayoutManager(context));
        MultiTypeAdapter<ImageInfo> adapter = new MultiTypeAdapter<>(context, catalog);
        adapter.addItemDelegate(new ItemDelegate<ImageInfo>() {
            @Override
            public int getLayoutId() {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public boolean isForViewType(ImageInfo item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, ImageInfo item, int position) {
                ((TextView) holder.getView(android.R.id.text1)).setText(item.getChapterName());
            }
        });
        adapter.setOnItemClickListener(this);
        rvCatalog.setAdapter(adapter);
        showDefinition();
    }

    @Override
    public void initListener() {
        mBsb.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bar, int progress, float progressFloat) {
                // The progress lies between the current chapter's first and last page index and is
                // passed to scrollToPosition unchanged.
                readPanel.scrollToPosition(progress);
            }
        });
        bsbAuto.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bar, int progress, float progressFloat) {
                // Only scrollStep is set here; the scroller is neither started nor stopped.
                readPanel.getScroller().scrollStep = progress;
            }
        });
        bsbBrightness.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
                // Alpha is (100 - progress) * 0.008: 100 gives 0, 50 gives 0.4 and 0 gives 0.8, so
                // the overlay never fully covers the page.
                vBrightness.setAlpha((100 - progress) * 0.008f);
            }
        });
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void show() {
        flTop.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
    }

    public void hide() {
        flTop.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        llCatalog.setVisibility(View.GONE);
    }

    public void toggle() {
        // An open catalog counts as showing, so a tap closes it instead of bringing the bars back
        // over it.
        if (llBottom.getVisibility() == View.VISIBLE || llCatalog.getVisibility() == View.VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    /** Shows the page's chapter and its place in the chapter; a new chapter joins the catalog. */
    public void setCurrentImage(ImageInfo image) {
        // Pages with no chapter (id -1) and entries whose type is not 0 leave the menu unchanged.
        if (image.getChapterId() == -1 || image.getType() != 0) {
            return;
        }
        // Scans every loaded page of the same chapter for its lowest and highest index; for
        // example, indexes 40 to 59 with the current page at 45 show 6 of 20.
        int first = Integer.MAX_VALUE;
        int last = 0;
        for (ImageInfo item : readPanel.dataList) {
            if (item.getChapterId() == image.getChapterId() && item.getType() == 0) {
                first = Math.min(first, item.getIndex());
                last = Math.max(last, item.getIndex());
            }
        }
        tvChapterName.setText(image.getChapterName());
        tvChapterVar.setText(String.valueOf(image.getIndex() - first + 1));
        tvChapterVar2.setText(String.valueOf(last - first + 1));
        mBsb.getConfigBuilder().min(first).max(last).progress(image.getIndex()).build();
        // A chapter already in the catalog is not added again; the first page seen from it stays
        // as its row.
        for (ImageInfo item : catalog) {
            if (item.getChapterId() == image.getChapterId()) {
                return;
            }
        }
        // Appended in normal order, prepended when the catalog is reversed.
        catalog.add(catalogReversed ? 0 : catalog.size(), image);
        rvCatalog.getAdapter().notifyDataSetChanged();
    }

    /** Opens one sub-panel of the bottom bar and closes the others. */
    public void showOnly(View panel) {
        // Passing any view other than these four closes all of them.
        llProgress.setVisibility(panel == llProgress ? View.VISIBLE : View.GONE);
        llAuto.setVisibility(panel == llAuto ? View.VISIBLE : View.GONE);
        llDefinition.setVisibility(panel == llDefinition ? View.VISIBLE : View.GONE);
        llBrightness.setVisibility(panel == llBrightness ? View.VISIBLE : View.GONE);
    }

    /**
     * The cast holds only when the panel was built with an Activity as its context.
     */
    public void back() {
        ((Activity) context).finish();
    }

    public void openCatalog() {
        llBottom.setVisibility(View.GONE);
        flTop.setVisibility(View.GONE);
        llCatalog.setVisibility(View.VISIBLE);
    }

    public void openProgress() {
        showOnly(llProgress);
    }

    /** Auto-scroll on or off; on, the list moves by the chosen speed until its end. */
    public void toggleAutoScroll() {
        showOnly(llAuto);
        autoScroll = !autoScroll;
        imgAuto.setSelected(autoScroll);
        // Any queued scroll is removed first, so turning auto-scroll on never leaves two scroll
        // callbacks running, and turning it off stops the current one.
        readPanel.handler.removeCallbacks(readPanel.getScroller());
        if (autoScroll) {
            readPanel.getScroller().scrollStep = bsbAuto.getProgress();
            // No limit is set, so the scroll runs until the list ends.
            readPanel.getScroller().scrollLimit = Integer.MAX_VALUE;
            readPanel.postScroll();
        }
    }

    public void openDefinition() {
        showOnly(llDefinition);
    }

    public void openBrightness() {
        showOnly(llBrightness);
    }

    public void showDefinition() {
        // Definition codes 1, 2 and 3 select the low, middle and high marker; any other value
        // selects none.
        rootView.findViewById(R.id.img_definition_low).setSelected(readPanel.definition == 1);
        rootView.findViewById(R.id.img_definition_middle).setSelected(readPanel.definition == 2);
        rootView.findViewById(R.id.img_definition_high).setSelected(readPanel.definition == 3);
    }

    public void setDefinitionLow() {
        readPanel.setDefinitionLow();
        showDefinition();
    }

    public void setDefinitionMiddle() {
        readPanel.setDefinitionMiddle();
        showDefinition();
    }

    public void setDefinitionHigh() {
        readPanel.setDefinitionHigh();
        showDefinition();
    }

    /** 正序/倒序 of the catalog. */
    public void toggleCatalogOrder() {
        catalogReversed = !catalogReversed;
        // The list is reversed in place and the flag flipped together, so rows added later keep
        // the same direction.
        Collections.reverse(catalog);
        tvCatalogXu.setText(catalogReversed ? "倒序" : "正序");
        rvCatalog.getAdapter().notifyDataSetChanged();
    }

    /** Closes the catalog. */
    public void catalogAll() {
        // Only the catalog is hidden; the top and bottom bars stay as they were, which is hidden
        // if openCatalog closed them.
        llCatalog.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Jumps to the row's chapter id, then hides the whole menu.
        readPanel.jumpToChapter(catalog.get(position).getChapterId());
        hide();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long clicks are not consumed.
        return false;
    }
}
