/*
 * Copies each outgoing request and adds the token header only when UserSession holds a non-empty
 * token, so signed-out requests go without it.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends the stored login token with every request (header "token"). */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = UserSession.getToken();
        if (!token.isEmpty()) builder.header("token", token);
        return chain.proceed(builder.build());
    }
}
