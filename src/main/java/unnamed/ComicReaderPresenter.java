/*
 * Drives a comic reader: reads the comic, chapter list and neighbour chapter ids from the
 * launching intent and hands them to the view. loadChapterWithAds asks AdRepository for ads, then
 * calls loadChapterPages whether or not that succeeds. loadChapterPages turns the image response
 * into one ChapterInfo of pages, ad pages and an optional end marker, and posts the outcome as a
 * ChapterLoadEvent instead of calling the view. lastRequestId ties reload to the latest chapter
 * request. Shelf saves and paid-chapter reports are fire-and-forget calls whose failures are
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.net.ParseException;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonParseException;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;
import com.pelvelor.app.appmodel.net.box.NewComicImgBox;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ComicReaderPresenter extends BasePresenter<ComicReaderView> implements IComicReaderPresenter {
    /**
     * Local store used by addToShelf to save the comic with its current chapter.
     */
    public final FavoriteManager localStore;
    public final ComicChapterApi model = new ComicChapterApi();
    public int comicId;
    public int chapterId;
    /**
     * lastComicChapterId and nextComicChapterId come from the intent, default to -1, and are
     * passed unchanged to initReader.
     */
    public int lastComicChapterId;
    public int nextComicChapterId;
    public boolean firstChapter;
    public ComicInfo book;
    public ArrayList<ChapterInfo> chapterList;
    /** The chapter last asked for, which reload() asks for again. */
    public int lastRequestId = -1;

    public ComicReaderPresenter(Activity activity, ComicReaderView comicReaderView) {
        super(activity, comicReaderView);
        localStore = new FavoriteManager(activity);
        comicId = activity.getIntent().getIntExtra("comic_id",-1);
        chapterId = activity.getIntent().getIntExtra("chapter_id",-1);
        // book and chapterList are whatever the intent carried; a missing extra leaves them null,
        // and getFirstChapterId needs a non-empty chapterList.
        book = (ComicInfo) activity.getIntent().getSerializableExtra("book");
        chapterList = (ArrayList<ChapterInfo>) activity.getIntent().getSerializableExtra("chapterList");
        firstChapter = activity.getIntent().getBooleanExtra("first",true);

        lastComicChapterId = activity.getIntent().getIntExtra("lastComicChapterId",-1);
        nextComicChapterId = activity.getIntent().getIntExtra("nextComicChapterId",-1);

    }

    @Override
    public void loadComicData() {
        // 加载漫画基本信息回调
        view.initReader(book, chapterList,firstChapter,lastComicChapterId,nextComicChapterId);
        // Both callbacks are empty, so this request's result and failures have no effect on the
        // reader.
        model.addFavoriteByType(comicId, new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onNext(ApiResponse<Boolean> isCollected) {
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void loadChapterWithAds(final int comicId, final int chapterId, boolean isAutoNext) {
        // Recorded before the ad request starts, so reload repeats this chapter even if the ad or
        // image request fails.
        lastRequestId = chapterId;
        // 加载广告数据：有广告时传给 loadChapterPages，否则传 null
        new AdRepository().getAds(9, new ResponseObserver<ApiResponse<ArrayList<ADLuanchBox>>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ApiResponse<ArrayList<ADLuanchBox>> adLaunchBox) {
                // A null or empty ad list is treated the same as no ads; isAutoNext is passed on
                // as gotoFirstPage and ends up in the posted ChapterLoadEvent.
                if (adLaunchBox.getData() == null || adLaunchBox.getData().size()<= 0) {
                    loadChapterPages(comicId, chapterId, isAutoNext, null);
                } else {

                    loadChapterPages(comicId, chapterId, isAutoNext, adLaunchBox.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An ad failure still loads the chapter, just without ad pages.
                loadChapterPages(comicId, chapterId, isAutoNext, null);
            }

            @Override
            public void onSubscribe(RequestHandle d) {

            }
        });
    }

    @Override
    public void addToShelf(ComicInfo book, ChapterInfo chapter) {
        // On success the ShelfUpdateEvent carries true and the id of the book passed in; save
        // errors are ignored.
        localStore.saveComic(book,chapter,new Callback<BookInfo>() {
            @Override
            public void onNext(BookInfo bookInfo) {
                EventBus.getDefault().post(new ShelfUpdateEvent(true, book.getId()));
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public List<ImageInfo> buildPageList(ChapterInfo chapter) {
        // A chapter that already has images is returned as is, so the list below is built at most
        // once per chapter until its images are reset.
        if (chapter.getImages() != null) {
            return chapter.getImages();
        }
        // 章节没有图片列表时，按页码范围生成并缓存到章节中
        List<ImageInfo> resultImages = new ArrayList<>();
        int startId;
        int endId;
        endId = chapter.getEndPage();
        startId = chapter.getStartPage();

        // One entry per page from startPage to endPage inclusive; for pages 3 to 5 this yields
        // pages 3, 4 and 5, each with pageCount 3. When endPage is below startPage, an empty list
        // is cached.
        for (int order = startId; order <= endId; order++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setChapterId(chapter.getChapterId());
            imageInfo.setChapterName(chapter.getChapterName());
            imageInfo.setType(chapter.getType());
            imageInfo.setOriginalUrl(chapter.getOriginalUrl(order));
            imageInfo.setLinkUrl(chapter.getLinkUrl(order));
            imageInfo.setImageUrl(chapter.getImageUrl(order));
            imageInfo.setPage(order);
            imageInfo.setPageCount(endId - startId + 1);
            resultImages.add(imageInfo);
        }
        chapter.setImages(resultImages);
        return resultImages;
    }

    @Override
    public void closePage() {
        // Finishes the activity this presenter was created with.
        ActivityUtils.finishActivity(activity);
    }

    @Override
    public void recordPaidChapter(int id) {
        // Sends the chapter id through removeFavorite; errors are ignored and nothing from the
        // response reaches the view.
        model.removeFavorite(id, new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onNext(ApiResponse<Boolean> response) {
                String message = "統計閱讀到付費章節記錄---成功" + String.valueOf(response.getData());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public int getComicId() {
        // This reads "comic_id" with a default of 0, while the constructor's comicId field
        // defaults to -1.
        return activity.getIntent().getIntExtra("comic_id", 0);
    }

    @Override
    public void reload() {
        // Before any loadChapterWithAds call, lastRequestId is still -1, and that is the chapter
        // id sent.
        loadChapterWithAds(getComicId(), lastRequestId, false);
    }

    @Override
    public int getFirstChapterId() {
        // Takes the first chapter's id, narrowed to int; an empty list throws here.
        return (int) chapterList.get(0).getChapterId();
    }

    public void loadChapterPages(final int comicId, final int chapterId, boolean gotoFirstPage, ArrayList<ADLuanchBox> adLaunchBox) {

        model.getComicImages(comicId, chapterId, new Callback<ApiResponse<NewComicImgBox>>() {
            @Override
            public void onNext(ApiResponse<NewComicImgBox> box) {
                // A null response ends the callback without posting any event.
                if (box == null) {
                    return;
                }
                if (box.getCode() == 200) {

                    // The ComicInfo sent on success carries comicId plus fixed values for the
                    // other fields, not data from the response.
                    ComicInfo bookDetail = new ComicInfo();
                    bookDetail.setId(comicId);
                    bookDetail.setName("假數據");
                    bookDetail.setCoverUrl("www.wwww.wwww");
                    bookDetail.setScore("10");
                    bookDetail.setDescription("我可以為自己的青春負責嗎？我可以滴");
                    bookDetail.setReadCount("9");
                    bookDetail.setLikeCount("8");
                    bookDetail.setAuthor("中國小男人");
                    bookDetail.setUpdateTime(1564564785L);
                    bookDetail.setLatestChapterName("我要離家出走");
                    bookDetail.setChapterCount(4L);
                    List<String> classify = new ArrayList<>();
                    classify.add("玄幻");
                    classify.add("好笑");
                    classify.add("無聊");
                    bookDetail.setTags(classify);
                    ArrayList<ChapterInfo> list = new ArrayList<>();
                    ChapterInfo chapterInfo;
                    int nowIndex=1;
                    // Missing data also returns without posting an event, so listeners receive
                    // nothing for this request.
                    if (box.getData() == null) {
                        return;
                    }
                    // The loop bounds are 1 to 1, so it runs exactly once and the event's list
                    // holds one chapter.
                    for (int i = nowIndex; i < nowIndex + 1; i++) {
                        chapterInfo = new ChapterInfo();
                        chapterInfo.setChapterId(box.getData().getComicChapterId());
                        chapterInfo.setType(0);
                        // The chapter name shows the response's chapter number plus one, so number
                        // 4 gives "第5話".
                        String name = "第" + (box.getData().getComicChapterNum() + 1) + "話";
                        chapterInfo.setChapterName(name);
                        ArrayList<ImageInfo> images = new ArrayList<>();

                        // Pages are numbered from 1, and the low, middle and high image URLs map
                        // to imageUrl, linkUrl and originalUrl. For 3 images, the pages are 1, 2
                        // and 3.
                        for (int index = 0; index < box.getData().getImgList().size(); index++) {
                            final ImageInfo image = new ImageInfo();
                            image.setChapterId(box.getData().getComicChapterId());
                            image.setChapterName(name);
                            image.setPage(index + 1);
                            // Every page of the chapter carries the chapter's image total.
                            image.setPageCount(box.getData().getImgList().size());
                            image.setImageUrl(box.getData().getImgList().get(index).getImgLow());
                            image.setLinkUrl(box.getData().getImgList().get(index).getImgMiddle());
                            image.setOriginalUrl(box.getData().getImgList().get(index).getImgHigh());
                            image.setType(0);
                            image.setWidth(box.getData().getImgList().get(index).getImgWidth());
                            image.setHeight(box.getData().getImgList().get(index).getImgHeight());
                            image.setVisible(true);
                            image.setClickable(true);
                            images.add(image);
                        }
                        // Ads are appended after all real pages. Each ad page takes the ad's id as
                        // its page, a pageCount of 10, a fixed 400 by 600 size, type -2 and an
                        // empty originalUrl.
                        if(adLaunchBox!=null){
                            if (adLaunchBox.size()>0){
                                for (ADLuanchBox item : adLaunchBox) {
                                    final ImageInfo image = new ImageInfo();
                                    image.setChapterId(box.getData().getComicChapterId());
                                    image.setChapterName(name);
                                    image.setPage(item.getId());
                                    image.setPageCount(10);
                                    image.setImageUrl(item.getOpeningDisplayImageUrl());
                                    image.setLinkUrl(item.getOpeningDisplayPath());
                                    image.setOriginalUrl("");
                                    image.setType(-2);
                                    image.setWidth(400);
                                    image.setHeight(600);
                                    image.setVisible(true);
                                    image.setClickable(true);
                                    images.add(image);
                                }
                            }

                        }
                        // 最後一章以結束圖收尾 (chapter id -1)
                        if (box.getData().getNextComicChapterId() == -1) {
                            // The end marker sets only the chapter id and is added after any ad
                            // pages.
                            ImageInfo end = new ImageInfo();
                            end.setChapterId(-1);
                            images.add(end);
                        }
                        chapterInfo.setImages(images);
                        list.add(chapterInfo);
                    }

                    // The last and next chapter ids are taken from the response, not from the
                    // intent values used at start-up.
                    new ChapterLoadEvent(bookDetail, list, gotoFirstPage, box.getData().getLastComicChapterId(), box.getData().getNextComicChapterId(), 200, "成功").post();
                } else if (box.getCode() == 40100) {
                    new ChapterLoadEvent(null, null, gotoFirstPage, -1, -1, 40100, "需要vip").post();
                } else if (box.getCode() == 40118) {
                    new ChapterLoadEvent(null, null, gotoFirstPage, -1, -1, 40118, "未登錄").post();
                } else {


                    new ChapterLoadEvent(null, null, gotoFirstPage, -1, -1, 1000, box.getMessage()).post();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures share status 1000 with unknown response codes, so
                // listeners cannot tell them apart by status alone.
                e.printStackTrace();

                // All error branches post the same event with the error's message, so the result
                // for listeners does not depend on the exception type.
                if (e instanceof LoginException) {
                    new ChapterLoadEvent(null, null, gotoFirstPage, -1, -1, 1000, e.getMessage()).post();
                } else if (e instanceof ConnectException
                        || e instanceof UnknownHostException
                        || e instanceof InterruptedIOException
                        || e instanceof JsonParseException
                        || e instanceof JSONException
                        || e instanceof ParseException) {
                    new ChapterLoadEvent(null, null, gotoFirstPage, -1, -1, 1000, e.getMessage()).post();
                } else {
                    new ChapterLoadEvent(null, null, gotoFirstPage, -1, -1, 1000, e.getMessage()).post();
                }
            }
        });
    }
}
