/*
 * Drives a comic detail screen. The comic id and a serialized comic are read from the launching
 * Activity's intent, and requests go out through the comic and chapter models. Callbacks either
 * call the view directly (errors, toasts, login or VIP prompts, chapter images) or post events
 * (details, collect results, comic images, recommendations) for other listeners. A chapter-image
 * response becomes one ChapterInfo with an ImageInfo per page plus a trailing end image. The
 * shared isFirstLoad flag keeps visit reports going out until one succeeds.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.pelvelor.app.appmodel.net.box.ComicImgBox;
import com.pelvelor.app.appmodel.net.box.DownAppBox;
import com.pelvelor.app.appmodel.net.box.NewComicImgBox;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookcomic.ComicActivity;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ComicDetailPresenter extends BasePresenter<ComicDetailViewImpl> implements ComicDetailContract {

    public final ComicModel comicModel;
    public final ComicChapterApi comicImageModel;
    /**
     * -1 when the intent has no comicId extra. The details, image, chapter and visit requests all
     * use this value.
     */
    public int comicId;
    public final FavoriteManager favoriteManager;
    /**
     * Comic read from the intent's "book" extra, or null if that extra is absent. openComicDetail
     * hands it to the view unchanged.
     */
    public NewDetailsBox.ComicDTO comicInfo;

    /**
     * Stays true until a reportVisit call succeeds, so each loadDetails call reports a visit until
     * then. Nothing sets it back to true.
     */
    public boolean isFirstLoad = true;

    public ComicDetailPresenter(Activity activity, ComicDetailViewImpl view) {
        super(activity, view);
        comicId = activity.getIntent().getIntExtra("comicId", -1);
        comicInfo = (NewDetailsBox.ComicDTO) activity.getIntent().getSerializableExtra("book");
        comicModel = new ComicModel();
        comicImageModel = new ComicChapterApi();
        new ShareHelper(activity);
        favoriteManager = new FavoriteManager(activity);
    }

    /**
     * Looks up the book by id and reports the outcome only through a CollectResultEvent; the view
     * is not called.
     */
    @Override
    public void collectChapter(long comicId,int type) {
        // The event takes comicId narrowed to int, so ids above Integer.MAX_VALUE wrap to a
        // different value.
        favoriteManager.getBookInfo(comicId, new Callback<BookInfo>() {
            @Override
            public void onSuccess(BookInfo book) {
                // On success the event carries the looked-up book's id and the caller's type
                // unchanged.
                new CollectResultEvent(book.getId(),type, "成功",(int) comicId).post();
            }

            @Override
            public void onError(Throwable t) {
                // A failed lookup still posts an event, with null id and type -1, so listeners
                // can tell failure from success.
                new CollectResultEvent(null,-1, "失敗",(int) comicId).post();
            }
        });
    }

    /**
     * Success needs a non-null response with code 200. A null response or any other code shows a
     * fixed unlock-failure message, while a transport error shows the exception's own message.
     * Completion and subscription callbacks do nothing.
     */
    @Override
    public void unlockVip() {
        comicModel.unlockVip(new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(ApiResponse<Boolean> response) {
                if (response!= null && response.getCode() == 200){
                    view.onVipUnlocked();
                }else {
                    view.showError("解鎖vip失敗，請稍後重試");
                }
            }

            @Override
            public void onComplete() {}
            @Override
            public void onSubscribe(Disposable d) {}
        });
    }

    @Override
    public void openComicDetail() {
        view.showComicDetail(comicInfo);
    }

    /**
     * Requests only when chapterId is not 1; for 1 nothing is sent and the view gets no callback.
     * chapterId is narrowed to int for the request.
     */
    @Override
    public void loadChapterImages(long chapterId) {
        if (chapterId != 1){
            comicImageModel.getComicImages(comicId, (int)chapterId, new Callback<ApiResponse<NewComicImgBox>>() {
                @Override
                public void onError(Throwable t) {
                    t.printStackTrace();
                    if (t instanceof LoginException // 抛出异常时
                            || t instanceof ConnectException
                            || t instanceof UnknownHostException
                            || t instanceof InterruptedIOException
                            || t instanceof JsonParseException
                            || t instanceof JSONException
                            || t instanceof ParseException) {}
                    // Every error, whatever its type, ends in showError with the exception
                    // message.
                    view.showError(t.getMessage());

                }
                @Override
                public void onSuccess(ApiResponse<NewComicImgBox> response) {
                    // A null response is dropped without any view update.
                    if (response == null) return;
                    // 200 builds the chapter, 40118 asks for login, 40100 asks for VIP, and any
                    // other code shows a generic load-failure message.
                    if (response.getCode() == 200){
                        // Only comicId comes from presenter state. Title, cover, counts,
                        // description, status, rating, author, time, subtitle, read count and tags
                        // are fixed literals.
                        ComicInfo model = new ComicInfo();
                        model.setComicId(comicId);
                        model.setTitle("假數據");
                        model.setCoverUrl("www.wwww.wwww");
                        model.setChapterCount("10");
                        model.setDescription("我可以為自己的青春負責嗎？我可以滴");
                        model.setStatus("9");
                        model.setRating("8");
                        model.setAuthor("中國小男人");
                        model.setUpdateTime(1564564785);
                        model.setSubtitle("我要離家出走");
                        model.setReadCount(4);
                        List<String> tags = new ArrayList<>();
                        tags.add("玄幻");
                        tags.add("好笑");
                        tags.add("無聊");
                        model.setTags(tags);

                        ArrayList<ChapterInfo> chapters = new ArrayList<>();
                        // A null payload returns here after the ComicInfo is built, so the view
                        // receives nothing.
                        if (response.getData() == null)return;
                        // The loop runs only for i = 1, so chapters ends up with exactly one
                        // chapter at index 0.
                        for (int i = 1; i < 2; i++) {
                            ChapterInfo chapter = new ChapterInfo();
                            chapter.setId(response.getData().getComicChapterId());
                            chapter.setIndex(0);
                            // The server's chapter number plus one forms the title, so number 0
                            // becomes 第1話. The image titles below repeat the same formula.
                            chapter.setTitle("第" + (response.getData().getComicChapterNum()+1) + "話");


                            ArrayList<ImageInfo> imageList = new ArrayList<>();
                            // One ImageInfo per server image: page j+1, order 10+j, and the high,
                            // middle and low URLs go to preview, thumb and image. Three images
                            // give pages 1..3 and orders 10..12.
                            for (int j = 0; j < response.getData().getImgList().size(); j++) {
                                ImageInfo image = new ImageInfo();
                                image.setChapterId(response.getData().getComicChapterId());
                                image.setChapterTitle("第" + (response.getData().getComicChapterNum() + 1) + "話");
                                image.setPage(j + 1);
                                image.setOrder(10 + j);
                                image.setPreviewUrl(response.getData().getImgList().get(j).getImgHigh());
                                image.setThumbUrl(response.getData().getImgList().get(j).getImgMiddle());
                                image.setImageUrl(response.getData().getImgList().get(j).getImgLow());
                                image.setState(0);
                                image.setWidth(response.getData().getImgList().get(j).getImgWidth());
                                image.setHeight(response.getData().getImgList().get(j).getImgHeight());
                                image.setVisible(true);
                                image.setLoadable(true);
                                imageList.add(image);
                            }
                            // The appended end image has empty URLs, state -2 (the pages use 0), a
                            // fixed 400x600 size, page 1 and order 10. Its chapter id and title
                            // match the pages.
                            ImageInfo endImage = new ImageInfo();//結尾圖片
                            endImage.setChapterId(response.getData().getComicChapterId());
                            endImage.setChapterTitle("第" + (response.getData().getComicChapterNum() + 1) + "話");
                            endImage.setPage(1);
                            endImage.setOrder(10);
                            endImage.setPreviewUrl("");
                            endImage.setThumbUrl("");
                            endImage.setImageUrl("");
                            endImage.setState(-2);
                            endImage.setWidth(400);
                            endImage.setHeight(600);
                            endImage.setVisible(true);
                            endImage.setLoadable(true);
                            imageList.add(endImage);

                            chapter.setImages(imageList);
                            chapters.add(chapter);
                        }
                        // Hands over the single-chapter list with true and the payload's last and
                        // next chapter ids.
                        view.showChapterImages(model, chapters,true, response.getData().getLastComicChapterId(), response.getData().getNextComicChapterId());
                    }else if (response.getCode() == 40118) {
                        view.showLoginRequired();
                    }else if (response.getCode() == 40100){
                        view.showVipRequired();
                    }else {
                        view.showError("獲取數據失敗");
                    }
                }
            });

        }

    }

    /**
     * Sends a one-element list holding the model's id, with two 0 arguments. On 200 it shows a
     * toast, marks the view collected and posts VipStatusEvent(true) on the default EventBus. On
     * 40118 it shows the collect-VIP prompt, and other codes toast the server message. A null
     * response gives no feedback.
     */
    @Override
    public void addFavorite(ComicInfo model) {
        List<Integer> comicIds = new ArrayList<>();
        comicIds.add(model.getId());
        comicModel.addCollection(comicIds,0,0, new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable t) {
                view.showToast("Error:" + t.getMessage());
            }
            @Override
            public void onSuccess(ApiResponse<Boolean> response) {
                if (response != null){
                    if (response.getCode() == 200){
                        view.showToast("收藏成功！");
                        view.setCollected(true);
                        EventBus.getDefault().post(new VipStatusEvent(true));
                    }else if (response.getCode() == 40118){
                        view.showCollectVipRequired();
                    }else {
                        view.showToast("Error:" +response.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Results go only to a ComicImagesEvent: a failure posts null data with the failure status. A
     * non-200 code posts nothing, so listeners hear only of success or transport failure.
     */
    @Override
    public void loadComicImages() {
          comicModel.getComicImgList(comicId, new Callback<ApiResponse<ArrayList<ComicImgBox>>>() {
              @Override
              public void onError(Throwable e) {
                  new ComicImagesEvent(null,"失敗", comicId).post();
              }

              @Override
              public void onSuccess(ApiResponse<ArrayList<ComicImgBox>> response) {
                  if (response.getCode() == 200) {
                      new ComicImagesEvent(response.getData(),"成功", comicId).post();
                  }
              }
          });
    }

    /**
     * Starts the details request, and on first load the visit report too. The report does not wait
     * for or depend on the details result.
     */
    @Override
    public void loadDetails() {

        comicModel.getComicDetails(comicId, new Callback<NewDetailsBox>() {
            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                if (t instanceof ApiException // 抛出异常时
                        || t instanceof ConnectException
                        || t instanceof UnknownHostException
                        || t instanceof InterruptedIOException
                        || t instanceof JsonParseException
                        || t instanceof JSONException
                        || t instanceof java.text.ParseException) {
                }
                // Every error, whatever its type, posts a ComicDetailEvent with null data and
                // collection state -1.
                new ComicDetailEvent(null,null,-1,"失敗").post();
            }

            @Override
            public void onSuccess(NewDetailsBox response) {
                // An event is posted only when both the response and its chapter data are
                // non-null; otherwise listeners get nothing.
                if (response != null){
                    if (response.getComicChapter() != null){
                        new ComicDetailEvent(response,response.getComicChapter(),response.getCollectionState(),"成功").post();
                    }
                }
            }
        });
        // isFirstLoad is cleared only in the success callback. A failed report, or a second
        // loadDetails before the first report returns, therefore sends another report.
        if (isFirstLoad){
            comicModel.reportVisit(comicId, new Callback<ApiResponse<Boolean>>() {
                @Override
                public void onError(Throwable e) { }
                @Override
                public void onSuccess(ApiResponse<Boolean> response) {
                    isFirstLoad = false;
                }
            });
        }

    }

    /**
     * Only a non-null response with code 200 calls onMemberInfoLoaded. A null response or other
     * code shows a fixed message, and a transport error shows the exception message.
     */
    @Override
    public void loadMemberInfo() {
        comicModel.getMemberInfo(new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(ApiResponse<Boolean> response) {
                if (response!= null && response.getCode() == 200){
                    view.onMemberInfoLoaded();
                }else {
                    view.showError("獲取會員數據失敗");
                }
            }

            @Override
            public void onComplete() {}
            @Override
            public void onSubscribe(Disposable d) {}
        });
    }

    /**
     * A code-200 response with null data updates nothing and shows no error. Transport errors and
     * non-200 codes show the same config-failure message.
     */
    @Override
    public void loadAppConfig() {
        comicModel.getAppConfig(new Observer<ApiResponse<DownAppBox>>() {
            @Override
            public void onError(Throwable e) {
                view.showError("配置信息獲取失敗");
            }

            @Override
            public void onNext(ApiResponse<DownAppBox> response) {
                if (response.getCode() == 200){
                    if (response.getData() != null){
                        view.showAppConfig(response.getData());
                    }
                }else {
                    view.showError("配置信息獲取失敗");
                }
            }
            @Override
            public void onComplete() {}
            @Override
            public void onSubscribe(Disposable d) {}
        });
    }

    @Override
    public void loadRecommendList() {
        // Posts a RecommendEvent with null data on error and the list on code 200 with data. Any
        // other result posts nothing.
        comicModel.getRecommendList(new Callback<ApiResponse<ArrayList<NewDetailsBox.ComicDTO>>>() {
            @Override
            public void onError(Throwable e) {
                new RecommendEvent(null,"失敗").post();
            }

            @Override
            public void onSuccess(ApiResponse<ArrayList<NewDetailsBox.ComicDTO>> result) {
                if (result.getCode() == 200 && result.getData() != null){
                    new RecommendEvent(result.getData(),"成功").post();
                }
            }
        });

    }

    @Override
    public void goBack() {
        activity.finish();
    }

    /**
     * Forwards every argument unchanged to ComicActivity.launch, with the presenter's activity as
     * the starting context.
     */
    @Override
    public void openChapter(long chapterId,ComicInfo comic,ArrayList<ChapterInfo> chapters , boolean first , int lastId ,int nextId) {
        ComicActivity.launch(activity, chapterId,comic,chapters,first,lastId,nextId);
    }
}
