/*
 * Shows one web page in a full-screen WebView with a title bar and a progress bar, started through
 * a static helper that packs the URL and title into the intent extras. initView reads those
 * extras, sets up the WebView and starts the load. The WebViewClient then handles each link the
 * page navigates to: it hands app-launch and payment-gateway style URLs to openExternalApp and
 * loads all other URLs in the same view. The WebChromeClient drives the progress bar and finishes
 * the activity when the page closes its window, while the back button delegates to the presenter.
 */
package com.pelvelor.app.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelor.app.appbase.activity.BaseActivity;

import tggggggh.c.gfg.R;

import unnamed.StatusBarUtils;
import unnamed.WebviewPresenter;
import unnamed.WebviewPresenterImpl;
import unnamed.WebviewView;

public class WebviewActivity extends BaseActivity<WebviewPresenter> implements WebviewView{

    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.wv_content)
    public WebView wvContent;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.pb_webview_progress)
    public ProgressBar pbWebviewProgress;
    public String url;
    public String title;




    /**
     * Same as startWebview; both entry points build an identical intent.
     */
    public static void start(Context context, String url, String title){
        startWebview(context, url, title);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, such as the application
     * context. The keys "url" and "title" must match the keys that initView reads back.
     */
    public static void startWebview(Context context, String url, String title){
        Intent intent=new Intent(context, WebviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.fitTopView(vTop);
        StatusBarUtils.setStatusBarStyle(activity, true, true, true);

        // Expects the activity to have been started through startWebview, which always attaches a
        // bundle holding both keys.
        url= getIntent().getExtras().getString("url");
        title=getIntent().getExtras().getString("title");
        tv_title.setText(title);

        // Both clients are attached before loadUrl, so the first page's navigations and progress
        // updates already pass through them.
        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(webChromeClient);
        wvContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wvContent.getSettings().setLoadWithOverviewMode(true);

        WebSettings webSettings = wvContent.getSettings();
        if (Build.VERSION.SDK_INT >= 8) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
        }

        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // No HTTP cache is used, and the existing cache and saved form data are wiped, so each
        // launch fetches the page fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvContent.clearCache(true);
        wvContent.clearFormData();
        wvContent.requestFocusFromTouch();

        // 加载url链接
        wvContent.loadUrl(url);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initPresenter() {
        presenter=new WebviewPresenterImpl(activity,this);
    }

    @OnClick
    public void back(){
        presenter.onBack();
    }

    public WebViewClient webViewClient = new WebViewClient() {

        // Returning true for every URL stops the WebView from navigating on its own, so each URL
        // either goes to an external app or is loaded explicitly here. For example, a link
        // containing "paygateway" always goes to handleExternalUrl. On API 24 and above, a link
        // that contains "platformapi" and "startapp" anywhere also goes there. Anything else is
        // loaded in wvContent.
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String s="將要執行的攔截操作"+url;
            if(url.contains("platformapi/startapp") || url.contains("paygateway") || url.contains("platformapi/startApp")){
                handleExternalUrl(WebviewActivity.this,url);
            }else {
                if (Build.VERSION.SDK_INT > 23) {
                    // 处理intent协议
                    if (url.contains("platformapi") && url.contains("startapp")) {
                        handleExternalUrl(WebviewActivity.this, url);
                    } else {
                        // Loading the URL by hand and then returning true keeps the WebView from
                        // loading every other link a second time.
                        wvContent.loadUrl(url);
                    }
                } else {
                    wvContent.loadUrl(url);
                }
            }
            return true;
        }

        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        // 改方法是在网页加载完毕后回调的函数。
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        public void onReceivedError(WebView webView, int errorCode, String error, String url) {
            super.onReceivedError(webView, errorCode, error, url);
        }

        /**
         * 证书错误时拒绝加载
         */
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden but keeps its layout space (INVISIBLE). Any value from 1 to
            // 99 shows the bar and sets its level. A value of 0 changes nothing.
            if(newProgress == 100){
                pbWebviewProgress.setVisibility(View.INVISIBLE);
            }else if (newProgress > 0) {
                if (pbWebviewProgress.getVisibility() == View.GONE || pbWebviewProgress.getVisibility() == View.INVISIBLE) {
                    pbWebviewProgress.setVisibility(View.VISIBLE);
                }
                pbWebviewProgress.setProgress(newProgress);
            }
        }

        //  当关闭窗口时调用
        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            // Finishing the activity here means a window close requested by the page dismisses the
            // whole screen.
            closeWindow(WebviewActivity.this);
        }
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks each console message as handled, so it is not passed on to
            // default logging.
            return true;
        }

    };


    /**
     * These static wrappers let the anonymous clients call back into the activity instance
     * explicitly.
     */
    public static void handleExternalUrl(WebviewActivity browserActivity, String url) {
        browserActivity.openExternalApp(url);
    }

    public static void closeWindow(WebviewActivity browserActivity) {
        browserActivity.closeWebView();
    }
    /**
     * 关闭WebView
     */
    public final void closeWebView(){
        // Clears the display and stops any in-progress load before the activity finishes.
        wvContent.clearView();
        wvContent.stopLoading();
        finish();
    }

    /**
     * 以intent协议打开外部应用，然后关闭WebView
     */
    public final void openExternalApp(String url){
        try {
            // URI_INTENT_SCHEME decodes an intent: URI into its encoded action, data and extras;
            // other schemes become a plain VIEW intent on the URI. Adding BROWSABLE and clearing
            // the component and selector leaves the target to system intent matching rather than
            // to a class named inside the URL.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            closeWebView();
        } catch (Exception e) {
            e.printStackTrace();

            closeWebView();
        }
    }



}
