/*
 * OkHttp interceptor that lets the call run, then logs the method, URL and status code at debug
 * level under the tag "http".
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Logs each request and the reply code. */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The log line is written only after proceed returns, so a call that throws logs nothing.
        Response response = chain.proceed(chain.request());
        Log.d("http", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
        return response;
    }
}
