/*
 * Builds a Retrofit instance for the given base URL that returns RxJava 2 types and converts
 * bodies with the supplied Gson, backed by a newly built OkHttpClient.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局API工厂
 *
 */

public class ApiFactory {

	public static Retrofit createApi(String baseUrl, Gson gson) {
		Retrofit.Builder builder = new Retrofit.Builder();
		builder.baseUrl(baseUrl);
		builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		builder.addConverterFactory(GsonConverterFactory.create(gson));
		// Each createApi call gets its own freshly built client.
		builder.client(createHttpClient());
		return builder.build();
	}

	public static OkHttpClient createHttpClient() {
		OkHttpClient client = new OkHttpClient();
		OkHttpClient.Builder builder = client.newBuilder();
		builder.addInterceptor(new LoggingInterceptor());
		builder.addInterceptor(new HeaderInterceptor());
		// Connect, read and write each time out after 10 seconds.
		builder.connectTimeout(10, TimeUnit.SECONDS);
		builder.readTimeout(10, TimeUnit.SECONDS);
		builder.writeTimeout(10, TimeUnit.SECONDS);
		return builder.build();
	}
	
}
