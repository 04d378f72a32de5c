/*
 * Runs a vertically scrolling comic reader: each loaded chapter's images are appended to dataList
 * and bound by two row delegates, pages (type 0) and ads (type -2). A scroll listener watches the
 * first visible row, and scrolling down into a chapter with a higher id than savedChapterId asks
 * the model for nextChapterId. The reply arrives through setComic, loadChapterData and
 * updateChapterData. updateChapterData passes each load through a preload slot into a current
 * slot, which onViewStopped persists. Downloads are tracked in a ten-entry LRU cache, and an
 * AutoScroller reposts itself on the main-thread handler while the menu's auto-scroll is on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.pelvelor.app.appmodel.net.box.TwentyDataBox;
import com.pelvelor.app.bookcomic.ComicLoadPosePanel;
import com.pelvelor.app.bookcomic.ComicMenuPanel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

/**
 * 漫畫内容頁面presenter
 */
@SuppressLint({"NonConstantResourceId"})
public class ComicReadPanel extends BaseModelListPanel<ImageInfo, IComicPresenter> {
    /** 當前閱讀的圖片所屬的唯一章節Id */
    public long chapterId = 0; // 所有章節的唯一id
    /**
     * 漫畫id
     */
    public int bookId = 0;

    /** 當前加載的章節Id */
    public long savedChapterId;

    /** 加載下一章節的位置Id */
    public int nextChapterId;

    // Set by jumpToChapter just before it scrolls, and cleared by the scroll listener at the next
    // change of the first visible row.
    public boolean isChapterJumping = false;

    /** 本次是否為第一次加載數據 */
    public boolean isFirstLoad = true;

    /** 当前书籍的章节列表 */
    public final List<ChapterInfo> chapterList = new ArrayList<>();

    /**
     * 漫畫详情
     */
    public ComicInfo book;

    /** 自動滾動任務 */
    public final AutoScroller scroller = new AutoScroller();

    /** 滾動位置刷新 */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** 畫質 */
    public int definition = 2;

    /**
     * 错误码
     **/
    public int errorCode = -1;

    // Null until initPanels creates it. onItemClick, onViewResumed and the scroll listener call it
    // without a null check, so initPanels must run first.
    public ComicMenuPanel comicMenuPanel;

    /**
     * 是否第一次保存章節數據
     */
    public boolean isFirstSave = true;

    /**
     * 顯示圖片對應的章節数据
     */
    public ChapterInfo currentChapter = new ChapterInfo();

    // Holds the newest chapter given to updateChapterData. On the next call it becomes
    // currentChapter, so after the first load currentChapter trails it by one load.
    public ChapterInfo preloadChapter = new ChapterInfo();
    // Holds the arguments of the load before the newest one; until a second load arrives, it holds
    // the first load's own arguments. onViewStopped serializes it.
    public TwentyDataBox savedBookData = new TwentyDataBox();
    // Holds the arguments of the newest load, copied field by field into savedBookData when the
    // next load arrives.
    public TwentyDataBox preloadBookData = new TwentyDataBox();

    // Runs on the main looper: what 1 goes to onLoadDone and what 2 goes to onSaveDone.
    // updateChapterData and onViewDestroyed remove both kinds of pending message, so none is
    // handled after the view is destroyed.
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    onLoadDone();
                    break;

                case 2:
                    onSaveDone();
                    break;
            }
        }
    };

    /**
     * 缓存上10张图片对象
     */
    public final LruCache<String, CustomTarget<File>> imageCache = new LruCache<String, CustomTarget<File>>(10) {
        @Override
        public void entryRemoved(boolean evicted, String key, CustomTarget<File> oldValue, CustomTarget<File> newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
            if (oldValue != null) {
                ImageLoader.cancel(context, oldValue);
            }
        }
    };

    public ComicReadPanel(Activity activity, Context context, IComicPresenter model) {
        super(context, model);
    }

    @Override
    public void addItemProviders(List<ItemDelegate<ImageInfo>> providerList) {
        // 註冊漫畫圖片加載列表項
        providerList.add(new ItemDelegate<ImageInfo>() {

            @Override
            public int getLayoutId() {
                return R.layout.layout_comic_image;
            }

            @Override
            public boolean isForViewType(ImageInfo item, int position) {
                return item.getType() == 0;
            }

            @Override
            public void convert(ViewHolder helper, ImageInfo item, int position) {
                ImageView imgComic = helper.getView(R.id.img_comic);
                // 章節id為-1時顯示結束圖
                if (item.getChapterId() == -1) {
                    ImageLoader.loadResource(imgComic, R.mipmap.pic_comic_end, new DrawableImageViewTarget(imgComic));
                } else {
                    //漫畫需要購買
                    if (item.getType() > 0) {
                        ImageLoader.loadResource(imgComic, R.mipmap.pic_need_money, new DrawableImageViewTarget(imgComic));
                    } else {
                        // Both dimensions must be positive to resize the row; otherwise the row
                        // keeps the size from layout_comic_image.
                        int imgWidth = item.getWidth();
                        int imgHeight = item.getHeight();
                        if (imgWidth > 0 && imgHeight > 0) {
                            int newWidth = DisplayHelper.getScreenWidth(imgComic.getContext());
                            ViewGroup.LayoutParams params = imgComic.getLayoutParams();
                            params.width = newWidth;
                            // Scales the row to the screen width while keeping the aspect ratio.
                            // The float cast keeps the fraction: an 800x1200 image on a 1080-pixel
                            // screen gets round(1080 * 1.5) = 1620, where integer division would
                            // give 1080.
                            params.height = Math.round(newWidth * ((float) imgHeight / imgWidth));
                            imgComic.setLayoutParams(params);
                        }
                        // The URL follows the current definition, so after a quality change
                        // refreshVisibleItems rebinds the visible rows and they request the new
                        // URL.
                        ImageRequest request = new ImageRequest(item, imgComic, getImageUrlByDefinition(item));
                        request.load();

                    }


                }

            }
        });

        // 註冊廣告加載列表項
        providerList.add(new ItemDelegate<ImageInfo>() {


            @Override
            public int getLayoutId() {
                return R.layout.ad_item;
            }

            @Override
            public boolean isForViewType(ImageInfo item, int position) {
                return item.getType() == -2;
            }

            @Override
            public void convert(ViewHolder helper, final ImageInfo item, int position) {
                ImageView imgAd = helper.getView(R.id.im_ad);
                // The ad picture comes from the low-quality URL field, and its click target comes
                // from the middle URL field.
                ImageLoader.load(imgAd, item.getLowUrl());
                imgAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click is reported before the link check, so a tap on an ad without a
                        // link is still reported.
                        ApiClient.reportAdClick(item.getIndex(), 3, 3);
                        if (item.getMiddleUrl() == null || item.getMiddleUrl().equals("")) {
                            return;
                        }
                        Intent intent = new Intent();
                        // Hands the link to whatever activity handles ACTION_VIEW for that URI.
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(item.getMiddleUrl()));
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void onViewStarted() {

    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void onViewRecycled(ViewHolder helper) {
        super.onViewRecycled(helper);
        // Passes the recycled row's img_comic to ImageLoader.clear before the view is reused for
        // another item.
        ImageLoader.clear(helper.getView(R.id.img_comic));
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        super.onItemClick(view, holder, position);
        // A tap on any row, page or ad, shows or hides the menu.
        comicMenuPanel.toggle();
    }

    @Override
    public void initPanels() {
        super.initPanels();
        // The menu panel exists only from here on, and it gets this panel as its presenter.
        addPanel(comicMenuPanel = new ComicMenuPanel(context, model));
        comicMenuPanel.setPresenter(this);
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // 移除未處理的消息
        messageHandler.removeMessages(1);
        messageHandler.removeMessages(2);
    }

    /**
     * 加載章節數據完成
     */
    public final void onLoadDone() {

    }

    /**
     * 存儲章節數據完成
     */
    public final void onSaveDone() {
    }


    @Override
    public void onViewPaused() {
        super.onViewPaused();
        // Stops auto-scrolling while paused. The scroller keeps its offset, limit and step, so
        // onViewResumed continues the same run if the menu is still in auto-scroll mode.
        handler.removeCallbacks(scroller);
    }


    /**
     * 滾動到指定章節id
     */
    public void jumpToChapter(long chapterId) {
        // chapterId is stored even when no loaded row belongs to that chapter; in that case
        // nothing scrolls.
        this.chapterId = chapterId;
        // 遍歷查找漫畫圖片的集合中對應章節id的第一個位置，跳轉到該位置
        int targetIndex = -1;
        // Finds the first row of the chapter. For example, if rows 0-11 belong to chapter 101 and
        // rows 12-30 belong to chapter 102, a jump to 102 targets row 12.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getChapterId() == chapterId) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex == -1) {
            return;
        }
        // While set, the scroll listener does not treat passing into another chapter as reading
        // forward, so the jump itself never triggers a next-chapter load.
        isChapterJumping = true;
        scrollToItem(targetIndex);
    }


    @Override
    public void onViewResumed() {
        super.onViewResumed();

        // 說明啟動了自動連續播放
        if (comicMenuPanel.isAutoScroll()) {
            // Restarts the scroller with its kept state.
            postScroll();
        }
    }

    /**
     * 刷新可见范围内的图片
     */
    public final void refreshVisibleItems() {
        // Reads the adapter positions of the first and last attached children. For example, if
        // rows 4 to 7 are attached, 7 - 4 + 1 = 4 rows are rebound with the current definition.
        int firstIndex = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int lastIndex = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // A child whose adapter position is unknown gives -1, and then nothing is rebound.
        if (firstIndex != -1 && lastIndex != -1) {
            adapter.notifyItemRangeChanged(firstIndex, lastIndex - firstIndex + 1);
        }
    }

    @Override
    public void onViewStopped() {
        super.onViewStopped();
        // Saves history through the model, then stores savedBookData as JSON under the prefix plus
        // the current chapter id, for example "comic102" for chapter 102.
        if (currentChapter != null && book != null && savedBookData != null) {
            String saveId = "執行保存章節操作,保存id=============" + currentChapter.getId();
            String saveDataId = "執行保存章節操作,保存數據章節id============"
                    + savedBookData.getChapterList().get(0).getId();
            String preloadId = "執行保存章節操作,保存id" + preloadChapter.getId();
            // 保存歷史記錄數據庫
            model.saveHistory(book, currentChapter);
            // 保存章節内容數據
            KeyValueStore.put(comic + currentChapter.getId(), GsonUtils.toJson(savedBookData));
            // Runs only after the history and the JSON have been written.
            new ChapterPreloader(savedBookData).preload();
        }
    }

    /**
     * 发送滚动消息
     */
    public void postScroll() {
        // Each tick of the scroller is queued 5 ms after the previous one.
        handler.postDelayed(scroller, 5L);
    }

    /**
     * 预加载图片对象
     */
    public final void preloadImage(ImageInfo item) {
        // The end marker (chapter -1) and locked items (type above 0) have no URL worth
        // downloading.
        if (item.getChapterId() == -1) {
            return;
        }
        if (item.getType() > 0) {
            return;
        }
        if (item.getWidth() > 0 && item.getHeight() > 0) {
            return;
        }
        String url = getImageUrlByDefinition(item);
        CustomTarget<File> cache = imageCache.get(url);

        // A download starts only for an item that is neither loaded nor loading, so repeated calls
        // for the same row do not start a second download.
        if (!item.isLoaded() && !item.isLoading()) {
            ImageCacheEntry entry = new ImageCacheEntry(item);
            // The entry goes into the cache before the download starts, so evicting it or calling
            // evictAll can cancel it.
            imageCache.put(url, entry);
            ImageLoader.download(context, url, entry);
        }
    }

    /**
     * 预加载相邻项目的图片
     *
     * @param images   图片集合
     * @param position 当前所在加载位置
     */
    public final void preloadAround(List<ImageInfo> images, int position) {
        int around = 7;
        for (int i = 0; i < around; i++) {
            // For i = 0 to 6 the offsets come out as 0, -1, +1, -2, +2, -3, +3. That is the
            // position itself, then three neighbours on each side, nearest first.
            int offset = (i + 1) / 2;
            int sign = (i % 2 == 0) ? 1 : -1;
            int index = position + offset * sign;
            // Neighbours outside the list are skipped, so position 0 preloads only indices 0 to 3.
            if (index < 0 || index >= images.size()) {
                continue;
            }
            preloadImage(images.get(index));
        }
    }

    /**
     * 滚动到指定item位置
     */
    public void scrollToPosition(int position) {
        int firstPos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        if (firstPos == -1) {
            return;
        }

        // position is compared with the image index stored in the first visible row, not with its
        // adapter position. This works when the rows from firstPos onward carry consecutive index
        // values.
        int offset = position - dataList.get(firstPos).getIndex();
        if (offset == 0) {
            return;
        }

        // For example, if row 20 is visible and shows image index 3, a request for image 8 gives
        // offset 5 and scrolls to row 25.
        int targetPos = firstPos + offset;
        scrollToItem(targetPos);
    }


    /**
     * 设置漫畫的分辨率
     */
    public void setDefinitionHigh() {
        // The values 3, 2 and 1 pick the high, middle and low URLs in getImageUrlByDefinition.
        // Each setter rebinds only the visible rows; other rows pick up the quality when they are
        // next bound.
        definition = 3;
        refreshVisibleItems();
        ToastUtils.showShort("已切換到高清畫質");
    }

    public void setDefinitionLow() {
        definition = 1;
        refreshVisibleItems();
        ToastUtils.showShort("已切換到流暢畫質");

    }

    public void setDefinitionMiddle() {
        definition = 2;
        refreshVisibleItems();
        ToastUtils.showShort("已切換到標清畫質");
    }

    @Override
    public void initData() {
        super.initData();
        chapterId = model.getChapterId();
        bookId = model.getBookId();
        // Starting savedChapterId at the opening chapter means that scrolling within that chapter
        // never triggers a load.
        savedChapterId = chapterId;

    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // This starts at 0, so row 0 counts as already seen and only a move to another row
            // updates the menu.
            public int lastFirstPosition = 0;

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Shows or hides the menu only for scrolls the user drives: not during auto-scroll
                // and not while a fling settles. Moves of up to 10 pixels either way are ignored.
                if (!comicMenuPanel.isAutoScroll() && view.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                    if (dy > 10) {
                        comicMenuPanel.hide();
                    } else if (dy < -10) {
                        comicMenuPanel.show();
                    }
                }

                // Adapter position of the top row, or -1 while it is not bound.
                int firstPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
                if (firstPosition != -1) {
                    if (firstPosition != lastFirstPosition) {
                        lastFirstPosition = firstPosition;
                        comicMenuPanel.setCurrentImage(dataList.get(firstPosition));
                        long itemChapterId = dataList.get(firstPosition).getChapterId();
                        // A load is requested only when scrolling down into a chapter whose id is
                        // above savedChapterId. For example, with savedChapterId 101, entering
                        // chapter 102 sets it to 102 and loads nextChapterId once, and scrolling
                        // back into 101 loads nothing.
                        if (savedChapterId != itemChapterId) {
                            if (!isChapterJumping && dy > 0) {
                                if (itemChapterId > savedChapterId) {
                                    savedChapterId = itemChapterId;
                                    model.loadChapter(bookId, nextChapterId, false);
                                }
                            }
                        }
                        // The jump's own scroll has been seen; reading on loads chapters again.
                        isChapterJumping = false;
                    }
                }
            }
        });

    }

    /**
     * 滾動到指定索引項
     */
    public final void scrollToItem(int targetIndex) {
        // Out-of-range indices, including -1, are ignored.
        if (targetIndex < 0 || targetIndex > dataList.size() - 1) {
            return;
        }

        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager != null) {
            // An offset of 0 puts the item's top edge at the top of the list.
            manager.scrollToPositionWithOffset(targetIndex, 0);
        }
    }

    /**
     * 執行加載漫画章节数据
     */
    public void loadChapterData(ComicInfo comicInfo, ArrayList<ChapterInfo> chapterInfoArrayList, boolean first, int lastComicNovelChapterId, int nextComicNovelChapterId) {
        isFirstLoad = false;
        // Stores the id that the scroll listener and onDataLoaded use for the next request.
        nextChapterId = nextComicNovelChapterId;

        if (null != comicInfo) {
            book = comicInfo;
        }

        // A null or empty list keeps the chapters from the previous load.
        if (null != chapterInfoArrayList && chapterInfoArrayList.size() > 0) {
            chapterList.clear();
            chapterList.addAll(chapterInfoArrayList);
        }
        // 章節id為0時取第一個章節的id
        if (this.chapterId == 0) {
            this.chapterId = chapterList.get(0).getId();
        }
        updateChapterData(comicInfo, chapterInfoArrayList, first, lastComicNovelChapterId, nextComicNovelChapterId);


    }

    public final void updateChapterData(ComicInfo comicInfo, ArrayList<ChapterInfo> chapterInfoArrayList, boolean first, int lastComicNovelChapterId, int nextComicNovelChapterId) {
        // Drops queued done-messages from an earlier load before this one changes the state.
        messageHandler.removeMessages(1);
        messageHandler.removeMessages(2);

        List<ImageInfo> images = new ArrayList<>();
        // Only the first chapter of chapterList supplies the images. If it has none, the method
        // returns before the cache, the list or the slots change.
        ChapterInfo chapter = chapterList.get(0);
        images.addAll(model.getImages(chapter));
        if (images.size() <= 0) {
            return;
        }
        // 清除之前数据缓存
        imageCache.evictAll();
        // 预加载两边图片
        preloadAround(images, 0);
        // oldSize is read before any clearing, so the removal notice covers every row that was
        // shown. Before this, evictAll cancels the previous chapter's pending downloads and
        // preloadAround starts the first four images of this chapter.
        int oldSize = dataList.size();
        if (isFirstLoad) {
            // 清空已有数据
            dataList.clear();
            adapter.notifyItemRangeRemoved(0, oldSize);
        }
        // 添加新增数据
        dataList.addAll(images);
        // 第一次加载
        if (isFirstSave) {
            // On the first save, the current slot and the preload slot both get this chapter and
            // these arguments.
            comicMenuPanel.setCurrentImage(images.get(0));
            currentChapter = chapter;
            preloadChapter = chapter;
            String preSaveId = "執行保存章節操作,當前id------" + currentChapter.getId();
            String preloadId = "執行保存章節操作,預加載id------" + preloadChapter.getId();
            //  保存歷史記錄需要的參數
            savedBookData.setBook(comicInfo);
            savedBookData.setChapterList(chapterInfoArrayList);
            savedBookData.setFirst(first);
            savedBookData.setLastComicChapterId(lastComicNovelChapterId);
            savedBookData.setNextComicChapterId(nextComicNovelChapterId);
            //  預加載章節需要的參數
            preloadBookData.setBook(comicInfo);
            preloadBookData.setChapterList(chapterInfoArrayList);
            preloadBookData.setFirst(first);
            preloadBookData.setLastComicChapterId(lastComicNovelChapterId);
            preloadBookData.setNextComicChapterId(nextComicNovelChapterId);
            isFirstSave = false;
        } else {
            // On later loads the slots shift by one: the previous preload becomes current and
            // saved, and this load becomes the preload. For example, after loads A, B and C,
            // currentChapter is B and preloadChapter is C.
            currentChapter = preloadChapter;
            String currentId = "執行保存章節操作,當前id+++++++" + currentChapter.getId();
            String preloadId = "執行保存章節操作,預加載id+++++++" + preloadChapter.getId();
            //  保存歷史記錄需要的參數
            savedBookData.setBook(preloadBookData.getBook());
            savedBookData.setChapterList(preloadBookData.getChapterList());
            savedBookData.setFirst(preloadBookData.isFirst());
            savedBookData.setLastComicChapterId(preloadBookData.getLastComicChapterId());
            savedBookData.setNextComicChapterId(preloadBookData.getNextComicChapterId());
            String lastChapterId = "預加載後的上一章節" + savedBookData.getChapterList().get(0).getId();
            //  預加載章節需要的參數
            preloadChapter = chapter;
            String reloadId = "執行保存章節操作,重新賦值後的預加載id+++++++" + preloadChapter.getId();
            preloadBookData.setBook(comicInfo);
            preloadBookData.setChapterList(chapterInfoArrayList);
            preloadBookData.setFirst(first);
            preloadBookData.setLastComicChapterId(lastComicNovelChapterId);
            preloadBookData.setNextComicChapterId(nextComicNovelChapterId);

        }

        // The new rows follow the old ones. For example, 30 existing rows and 12 new images give
        // notifyItemRangeInserted(30, 12).
        adapter.notifyItemRangeInserted(dataList.size() - images.size(), images.size());
    }

    @Override
    public void initView() {
        super.initView();
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        comicMenuPanel.setTitle("");
        container.addView(createView(0));
        refreshLayout.setEnableLoadMore(true);
        // With no animator, inserts, removals and quality rebinds take effect without animation.
        recyclerView.setItemAnimator(null);
    }


    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        // errorCode keeps its value after this method, so each later call acts on the same code
        // again until setErrorCode changes it.
        if (errorCode == 40118) {
            new ErrorDialogTask(errorCode).show();
        }

        if (errorCode == 40100) {
            new ErrorDialogTask(errorCode).show();
        }
        // For -2 the next chapter is requested again with the same nextChapterId.
        if (errorCode == -2) {
            model.loadChapter(bookId, nextChapterId, false);
        }
        // A nextChapterId of -1 means there are no more chapters.
        if (nextChapterId == -1) {
            ToastUtils.showShort("沒有更多內容，已經到底了哦~");
        }

    }

    public void onStop() {
        super.onStop();
    }


    /**
     * 各個動漫的觀看歷史id加上前綴
     */

    private final static String comic = "comic";

    // The cases map 1 to the low URL, 2 to the middle URL and 3 to the high URL.
    public final String getImageUrlByDefinition(ImageInfo item) {
        switch (this.definition) {
            case 1:
                return item.getLowUrl();

            case 2:
                return item.getMiddleUrl();

            case 3:
                return item.getHighUrl();

            default:
                // Any other definition value gives an empty URL.
                return "";
        }
    }


    public AutoScroller getScroller() {
        return scroller;
    }

    // The fields are public and start at zero, so run only resets them until a caller sets
    // scrollLimit and scrollStep.
    public class AutoScroller implements Runnable {
        public int scrollLimit;
        public int scrollOffset;
        public int scrollStep;

        @Override
        public void run() {
            // Continues while the total is under the limit and the list can still move down. For
            // example, a limit of 300 with a step of 10 takes 30 ticks, at least 5 ms apart.
            if (scrollOffset < scrollLimit && recyclerView.canScrollVertically(1)) {
                scrollOffset += scrollStep;
                int lastScrollY = recyclerView.getScrollY();
                recyclerView.scrollBy(0, lastScrollY + scrollStep);

                // Each tick schedules the next one, so the run keeps going until the else branch
                // ends it.
                postScroll();
            } else {
                // Reaching the limit or the bottom clears all three fields, so a new run must set
                // them again.
                scrollOffset = scrollStep = scrollLimit = 0;

                handler.removeCallbacks(scroller);
            }
        }
    }

    // Returns the id last set by initData, loadChapterData or jumpToChapter.
    public long getChapterId() {
        return chapterId;
    }

    /* The reader screen's names for this panel (ComicActivity). */

    public ComicLoadPosePanel loadPosePanel;

    /** A loaded chapter: it replaces the locked page or the load-failed panel and joins the list. */
    public void setComic(ComicInfo comicInfo, ArrayList<ChapterInfo> chapters, boolean first, int lastChapterId, int nextChapterId) {
        if (loadPosePanel != null) {
            loadPosePanel.getView().setVisibility(View.GONE);
        }
        // A trailing locked placeholder is removed before the chapter's pages are appended. After
        // the removal, size() equals the removed index: for 31 rows, row 30 goes and
        // notifyItemRemoved(30) is sent.
        if (dataList.size() > 0 && dataList.get(dataList.size() - 1).getType() > 0) {
            dataList.remove(dataList.size() - 1);
            adapter.notifyItemRemoved(dataList.size());
        }
        loadChapterData(comicInfo, chapters, first, lastChapterId, nextChapterId);
    }

    /** 40100 locked, 40118 login expired, -2 unlocked (the chapter is asked for again). */
    public void updateState(int code) {
        // The code must be set before onDataLoaded reads it.
        setErrorCode(code);
        onDataLoaded();
    }

    /** Ends the list with the locked page (pic_need_money) until the chapter is unlocked. */
    public void onChapterLocked() {
        // Only one locked placeholder is kept at the end of the list.
        if (dataList.size() > 0 && dataList.get(dataList.size() - 1).getType() > 0) {
            return;
        }
        ImageInfo locked = new ImageInfo();
        // The placeholder takes the last row's chapter id, or nextChapterId when the list is
        // empty.
        locked.setChapterId(dataList.size() > 0 ? dataList.get(dataList.size() - 1).getChapterId() : nextChapterId);
        locked.setType(1);
        dataList.add(locked);
        adapter.notifyItemInserted(dataList.size() - 1);
    }

    /** Shows the load-failed panel; its tap asks for the chapter again. */
    public void showLoadFailed() {
        // The panel is created, registered and added to the container only on the first failure;
        // later calls only show it again.
        if (loadPosePanel == null) {
            loadPosePanel = new ComicLoadPosePanel(context, model);
            addPanel(loadPosePanel);
            container.addView(loadPosePanel.getView());
        }
        loadPosePanel.getView().setVisibility(View.VISIBLE);
    }

    public void refresh() {
        // Rebinds every row, unlike refreshVisibleItems.
        adapter.notifyDataSetChanged();
    }


}
