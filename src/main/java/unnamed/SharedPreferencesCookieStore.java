/*
 * Persists cookies in the private SharedPreferences file "CookiePersistence", one string entry per
 * cookie, keyed by cookieUrl and holding CookieSerializer's form. Saving overwrites any entry with
 * the same key, and removal deletes by key. Both write synchronously with commit.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@SuppressLint("CommitPrefEdits")
public class SharedPreferencesCookieStore implements CookieStorage {

    public final SharedPreferences prefs;

    public SharedPreferencesCookieStore(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPreferencesCookieStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public List<WebCookie> getCookies() {
        List<WebCookie> cookies = new ArrayList<>(prefs.getAll().size());
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Every value in the file is cast to String, and entries that fail to deserialize are
            // skipped.
            String serializedCookie = (String) entry.getValue();
            WebCookie cookie = new CookieSerializer().deserialize(serializedCookie);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveCookies(Collection<WebCookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (WebCookie cookie : cookies) {
            editor.putString(cookieUrl(cookie), new CookieSerializer().serialize(cookie));
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<WebCookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (WebCookie cookie : cookies) {
            editor.remove(cookieUrl(cookie));
        }
        editor.commit();
    }


    public static String cookieUrl(WebCookie cookie) {
        return (cookie.isSecure() ? "https" : "http") + "://" +
                cookie.getDomain() + cookie.getPath() + "|" + cookie.getName();
    }
}
