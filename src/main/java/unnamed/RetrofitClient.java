/*
 * Builds one shared Retrofit lazily under the class lock, so concurrent first calls still get the
 * same instance; getInstance is another name for getRetrofit. Its OkHttp client adds the token
 * header to each request and waits at most 15 seconds to connect. Responses go through the lenient
 * Gson converter and the RxJava2 call adapter.
 */
package unnamed;

import android.text.TextUtils;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's one Retrofit, built on first use against the server named by the string resource
 * base_url. Every request carries the signed-in user's token as "Authorization: Token ...".
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder request = chain.request().newBuilder();
                            // The token is read on each request rather than when the client is
                            // built, so signing in or out takes effect without rebuilding it. A
                            // null or empty token sends no header.
                            String token = UserPrefs.getInstance().getUserToken();
                            if (!TextUtils.isEmpty(token)) {
                                request.header("Authorization", "Token " + token);
                            }
                            return chain.proceed(request.build());
                        }
                    })
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .build();
            // The base URL is read once, on first build; Retrofit throws here if it does not end
            // in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseApplication.appContext.getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(LenientGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getInstance() {
        return getRetrofit();
    }
}
