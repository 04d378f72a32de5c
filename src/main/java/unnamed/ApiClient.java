/*
 * Declares the Retrofit endpoints together with a shared, lazily built instance. getInstance
 * caches the service in Holder along with the base URL it was built for, and rebuilds it when
 * ApiConfig.getBaseUrl() returns a different value. The static reportAdClick uses that instance to
 * post a click on the io scheduler. Most endpoints return ApiResponse wrappers, but
 * getComicDetails and the two update checks return their box types directly.
 */
package unnamed;

import com.google.gson.Gson;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;
import com.pelvelor.app.appmodel.net.box.AppUpdataBox;
import com.pelvelor.app.appmodel.net.box.ComicImgBox;
import com.pelvelor.app.appmodel.net.box.DownAppBox;
import com.pelvelor.app.appmodel.net.box.IndexBox;
import com.pelvelor.app.appmodel.net.box.NewComicImgBox;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.appmodel.net.box.OrderBox;
import com.pelvelor.app.appmodel.net.box.OrderStatus;
import com.pelvelor.app.appmodel.net.box.PayTypeBox;
import com.pelvelor.app.appmodel.net.box.RankingBox;
import com.pelvelor.app.appmodel.net.box.RecommendBox;
import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.appmodel.net.req.Objkey;
import com.pelvelor.app.appmodel.net.req.ReqClickStatistics;
import com.pelvelor.app.appmodel.net.req.ReqCollect;
import com.pelvelor.app.appmodel.net.req.ReqFeedback;
import com.pelvelor.app.appmodel.net.req.ReqLog;
import com.pelvelor.app.appmodel.net.req.ReqLoginPwd;
import com.pelvelor.app.appmodel.net.req.ReqOrder;
import com.pelvelor.app.appmodel.net.req.ReqOrderStatus;
import com.pelvelor.app.appmodel.net.req.ReqRecharge;
import com.pelvelor.app.appmodel.net.req.ReqRegister;
import com.pelvelor.app.appmodel.net.req.ReqToBanner;
import com.pelvelor.app.appmodel.net.req.ReqToJi;
import com.pelvelor.app.appmodel.net.req.ReqUpdatAccount;
import com.pelvelor.app.appmodel.net.req.ReqUpdatPwd;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server API: one Retrofit method per call the code makes, relative to
 * ApiConfig.getBaseUrl(). Requests carry the stored token (HeaderInterceptor).
 */
public interface ApiClient {

    /**
     * Fields declared in an interface are implicitly static final constants, so the mutable cache
     * lives in this nested class.
     */
    final class Holder {
        static String url;
        static ApiClient api;
    }

    /** The service for the current base URL (rebuilt when the setting changes). */
    static ApiClient getInstance() {
        // Locking on Holder.class makes concurrent callers see url and api change together and
        // build one service per URL change.
        synchronized (Holder.class) {
            String base = ApiConfig.getBaseUrl();
            // For example, if the base URL moves from A to B, Holder.url "A" no longer equals "B",
            // so a service is built for B and stored with it.
            if (Holder.api == null || !base.equals(Holder.url)) {
                Holder.api = ApiFactory.createApi(base, new Gson()).create(ApiClient.class);
                Holder.url = base;
            }
            return Holder.api;
        }
    }

    /** Fire-and-forget ad click report. */
    static void reportAdClick(int id, int type, int position) {
        // Runs on the io scheduler. The empty handlers discard both result and error, and the
        // returned Disposable is dropped, so the call cannot be cancelled.
        getInstance().reportAdClick(new ReqClickStatistics(id, type, position))
                .subscribeOn(Schedulers.io()).subscribe(r -> { }, e -> { });
    }

    // content
    @GET("api/index") Observable<ApiResponse<IndexBox>> getIndex();
    @GET("api/comic/tags") Observable<ApiResponse<ArrayList<ComicTag>>> getComicTags();
    @GET("api/comic/page") Observable<ApiResponse<ComicPageBox>> getComicPage(@Query("type") int type, @Query("tagId") int tagId, @Query("page") int page);
    /**
     * MoreActivity calls this with from = 2 and its module id.
     */
    @GET("api/comic/list") Observable<ApiResponse<ComicPageBox>> getComicList(@Query("from") int from, @Query("id") int id, @Query("page") int page);
    /**
     * This hits the same path as getComicPage but sends only page and parses the body as FindBean.
     */
    @GET("api/comic/page") Observable<ApiResponse<FindBean>> getFindList(@Query("page") int page);
    @GET("api/comic/search") Observable<ApiResponse<ComicPageBox>> search(@Query("keyword") String keyword, @Query("page") int page);
    @GET("api/comic/ranking") Observable<ApiResponse<RankingBox>> getRanking(@Query("type") int type, @Query("page") int page);
    @GET("api/comic/recommend") Observable<ApiResponse<ArrayList<NewDetailsBox.ComicDTO>>> getRecommendList();
    @GET("api/comic/recommendFeed") Observable<ApiResponse<ArrayList<RecommendBox>>> getRecommendFeed();
    /**
     * Returns NewDetailsBox without the ApiResponse wrapper, so callers read its own fields
     * instead of a response code.
     */
    @GET("api/comic/detail") Observable<NewDetailsBox> getComicDetails(@Query("comicId") int comicId);
    @GET("api/comic/firstChapters") Observable<ApiResponse<ArrayList<ComicImgBox>>> getComicImgList(@Query("comicId") int comicId);
    @GET("api/chapter/images") Observable<ApiResponse<NewComicImgBox>> getComicImages(@Query("chapterId") int chapterId);
    @GET("api/collect/list") Observable<ApiResponse<ArrayList<NewDetailsBox.ComicDTO>>> getCollections();
    @POST("api/collect") Observable<ApiResponse<Boolean>> addCollection(@Body ReqCollect body);
    /**
     * Posts to the same path as addCollection, but passes the comic id as the collectionId query
     * parameter instead of a body.
     */
    @POST("api/collect") Observable<ApiResponse<Boolean>> addFavorite(@Query("collectionId") int comicId);

    // reports
    @POST("api/log/read") Observable<ApiResponse<Boolean>> addFavoriteByType(@Query("comicId") int comicId);
    @POST("api/log/paidChapter") Observable<ApiResponse<Boolean>> removeFavorite(@Query("comicId") int comicId);
    @POST("api/log/visit") Observable<ApiResponse<Boolean>> reportVisit(@Body ReqLog body);
    @POST("api/log/banner") Observable<ApiResponse<Boolean>> reportBanner(@Body ReqToBanner body);
    /**
     * This is the Retrofit call that the static reportAdClick above wraps; the two are told apart
     * by their parameter types.
     */
    @POST("api/log/adClick") Observable<ApiResponse<Boolean>> reportAdClick(@Body ReqClickStatistics body);
    @POST("api/log/memberPage") Observable<ApiResponse<Boolean>> reportMemberPage(@Body ReqToJi body);

    // ads, app
    @GET("api/ad") Observable<ApiResponse<ADLuanchBox>> getAd(@Query("slot") int slot);
    /**
     * The list form of getAd: it returns every ad of the slot rather than one.
     */
    @GET("api/ads") Observable<ApiResponse<ArrayList<ADLuanchBox>>> getAds(@Query("slot") int slot);
    @GET("api/app/config") Observable<ApiResponse<DownAppBox>> getAppConfig();
    @GET("api/app/update") Observable<AppUpdataBox> checkAppUpdate(@Query("versionCode") int version);
    /**
     * Hits the same path as checkAppUpdate but sends type instead of versionCode.
     */
    @GET("api/app/update") Observable<AppUpdataBox> checkAppUpdateById(@Query("type") int type);

    // user
    @GET("api/user/loginState") Observable<ApiResponse<Boolean>> getLoginState();
    @GET("api/user/info") Observable<ApiResponse<UserBox.MemberInfoDTO>> getMemberInfo();
    @POST("api/user/login") Observable<ApiResponse<UserBox>> login(@Body ReqLoginPwd body);
    @POST("api/user/register") Observable<ApiResponse<UserBox>> register(@Body ReqRegister body);
    @POST("api/user/account") Observable<ApiResponse<Object>> modifyAccount(@Body ReqUpdatAccount body);
    @POST("api/user/password") Observable<ApiResponse<Object>> modifyPassword(@Body ReqUpdatPwd body);
    @POST("api/user/feedback") Observable<ApiResponse<Object>> submitFeedback(@Body ReqFeedback body);
    @POST("api/user/activate") Observable<ApiResponse<Object>> activate(@Body Objkey body);
    /** way: "app" (partner app installed), "ad" (reward ad), "vip" (details screen). */
    @POST("api/user/unlock") Observable<ApiResponse<Boolean>> unlock(@Query("way") String way);

    // pay
    @GET("api/pay/types") Observable<ApiResponse<ArrayList<PayTypeBox>>> getPayTypes();
    @GET("api/pay/products") Observable<ApiResponse<ArrayList<MemberProduct>>> getProducts();
    /**
     * Sends the order in the body and the channel as a query parameter.
     */
    @POST("api/pay/order") Observable<ApiResponse<OrderBox>> createOrder(@Body ReqOrder body, @Query("channel") int channel);
    @POST("api/pay/status") Observable<ApiResponse<OrderStatus>> getOrderStatus(@Body ReqOrderStatus body);
    /**
     * The order is named by its sn in the query; there is no body.
     */
    @POST("api/pay/cancel") Observable<ApiResponse<Object>> cancelOrder(@Query("sn") String sn);
    @POST("api/pay/recharge") Observable<ApiResponse<Object>> recharge(@Body ReqRecharge body);
}
