package com.pelvelor.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.pelvelor.app.appmodel.net.box.AppUpdataBox;
import com.pelvelor.app.bookfind.FindFragment;
import com.pelvelor.app.bookshelf.BookShelfFragment;
import com.pelvelor.app.booktype.NewTypeFragment;
import com.pelvelor.app.mainindex.MianIndexFragment;
import com.pelvelor.app.user.UserFragment;
import com.pelvelor.sdk.activity.ViewPagerFragmentActivity;

import java.util.Arrays;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import tggggggh.c.gfg.R;
import unnamed.ComicHomeApi;

/**
 * The main screen and the root of the task: the bottom tabs and their pages. Other screens return
 * here after login, activation and payment.
 */
public class MainActivity extends ViewPagerFragmentActivity {
    /**
     * Names the tab to select by its title, not its index; onNewIntent matches it against
     * tabTitles.
     */
    private static final String EXTRA_TAB = "tab";

    /** The newest version the server offers, fetched at start-up; read by the update checks. */
    public static AppUpdataBox latestUpdateInfo;

    /** Brings the main screen back to the front, on the tab with the given title if there is one. */
    public static void start(Context context, String tabTitle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tabTitle);
        // CLEAR_TOP with SINGLE_TOP finishes the screens above and hands the intent to onNewIntent
        // of the running instance instead of creating another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A context that is not an activity has no task to start into, so Android requires
        // NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initPages() {
        // The tabs are indexed in the order they are added here. Titles must stay distinct,
        // because indexOf always selects the first match.
        addPage(new MianIndexFragment(), "首頁", R.mipmap.tab_home, R.mipmap.tab_home_sel);
        addPage(new NewTypeFragment(), "分類", R.mipmap.tab_type, R.mipmap.tab_type_sel);
        addPage(new FindFragment(), "發現", R.mipmap.tab_find, R.mipmap.tab_find_sel);
        addPage(new BookShelfFragment(), "書架", R.mipmap.tab_shelf, R.mipmap.tab_shelf_sel);
        addPage(new UserFragment(), "我的", R.mipmap.tab_user, R.mipmap.tab_user_sel);
    }

    @Override
    public void afterInit() {
        // every tab keeps its view: the tabs register on the event bus when their view is built
        viewPager.setOffscreenPageLimit(fragments.size());
        // Errors are dropped, so latestUpdateInfo stays null until a reply arrives. Readers must
        // handle null.
        new ComicHomeApi().checkAppUpdate(AppUtils.getAppVersionCode(), new Observer<AppUpdataBox>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AppUpdataBox box) {
                latestUpdateInfo = box;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An absent or unknown title gives -1 and leaves the current tab selected.
        int index = Arrays.asList(tabTitles).indexOf(intent.getStringExtra(EXTRA_TAB));
        if (index >= 0) {
            tabMenu.setCurrentTab(index);
        }
    }
}
