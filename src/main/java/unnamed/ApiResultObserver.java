/*
 * Base RxJava observer for API calls that links request progress to the UI and turns results and
 * failures into callbacks. A constructor can show a loading dialog or start a SwipeRefreshLayout
 * spinner. onNext disposes the subscription, hides the indicator, handles an expired login for
 * HttpResponse payloads and otherwise passes the entity to onSuccess. onError maps the throwable
 * to a code and message, taking the server's message from an HTTP error body, then calls
 * handleError. Both paths return early when the context is null or a finishing Activity.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.NetworkOnMainThreadException;
import android.support.annotation.CallSuper;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.evdabex.apply.response.HttpResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import retrofit2.HttpException;

public abstract class ApiResultObserver<T> implements Observer<T> {

    private final String tag = ApiResultObserver.class.getSimpleName();

    private LoadingDialog loadingDialog;

    private Context context;

    SwipeRefreshLayout refreshLayout;

    private final int defaultCode = 0;

    private final int noResultCode = -1;

    /**
     * errorCode and errorMessage persist across calls, so a throwable that matches no branch keeps
     * the previous values, which start as these defaults.
     */
    private int errorCode = -1111;

    private String errorMessage = "未知的错误！";

    private static Gson gson = new Gson();

    private Disposable disposable;

    public ApiResultObserver(Context context) {
        this.context = context;
    }

    public ApiResultObserver(Context context, boolean isLoading) {
        this.context = context;
        if (isLoading) {
            loadingDialog = LoadingDialog.create(this.context, null, false);
            loadingDialog.show();
        }
    }

    public ApiResultObserver(Context context, SwipeRefreshLayout refreshLayout) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        // The spinner starts at construction, so refreshLayout must be non-null; dismissLoading
        // stops it later.
        this.refreshLayout.setRefreshing(true);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public final void onNext(T entity) {
        // Disposing on the first item treats the stream as a single result.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        if (isContextGone()) return;
        dismissLoading();

        if (entity instanceof HttpResponse) {
            HttpResponse response = (HttpResponse) entity;
            // Failed responses with any code other than 110 still reach onSuccess, so subclasses
            // must check isSuccess themselves.
            if (!response.isSuccess()) {
                if (response.getCode() == 110) {   //登录过期
                    // For an expired login, playback is released only if something is playing;
                    // user data is then cleared, the login screen is opened, and onSuccess is
                    // never called.
                    if (isPlayerPlaying()) {
                        XmPlayerManager.release();
                        PlaybackManager.getInstance().setReady(false);
                    }

                    UserPrefs.getInstance().logout(context);
                    UserPrefs.getInstance().clearCategory(context);
                    UserPrefs.getInstance().gotoLogin(context);

                    return;
                }
            }
        }

        onSuccess(entity);
    }

    private boolean isPlayerPlaying() {
        XmPlayerManager mPlayerManager = XmPlayerManager.getInstance(context);
        return mPlayerManager != null && mPlayerManager.isPlaying();
    }

    private boolean isContextGone() {
        if (this.context == null) {
            return true;
        }
        // Contexts that are not an Activity, such as an application context, never count as gone.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public final void onError(Throwable e) {
        Log.e(tag, e.toString());

        // Branch order matters. Retrofit's HttpException and NetworkOnMainThreadException are both
        // RuntimeExceptions, and the four socket, host and service exceptions are IOExceptions, so
        // each must be tested before its superclass branch. For example, a ConnectException gets
        // noResultCode with the connection message rather than the generic IOException message.
        if (e instanceof HttpException) {
            HttpException he = (HttpException) e;
            errorCode = he.code();
            errorMessage = he.getMessage();
            parseHttpError(he);
        } else if (e instanceof SocketTimeoutException) {
            errorCode = noResultCode;
            errorMessage = "服务器响应超时";
        } else if (e instanceof ConnectException) {
            errorCode = noResultCode;
            errorMessage = "网络连接异常，请检查网络";
        } else if (e instanceof UnknownHostException) {
            errorCode = noResultCode;
            errorMessage = "无法解析主机，请检查网络连接";
        } else if (e instanceof UnknownServiceException) {
            errorCode = noResultCode;
            errorMessage = "未知的服务器错误";
        } else if (e instanceof IOException) {
            errorCode = noResultCode;
            errorMessage = "没有网络，请检查网络连接";
        } else if (e instanceof NetworkOnMainThreadException) {
            errorCode = noResultCode;
            errorMessage = "主线程不能网络请求";
        } else if (e instanceof RuntimeException) {
            errorCode = noResultCode;
            errorMessage = "运行时错误";
        }

        if (context == null) {
            return;
        }
        if (isContextGone()) return;
        dismissLoading();
        handleError(errorCode, errorMessage);
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    abstract public void onSuccess(T o);

    @Override
    public final void onComplete() {

    }

    /**
     * Subclasses that override this must call super. Code noResultCode with a context present
     * shows nothing; any other code goes to showError.
     */
    @CallSuper
    public void handleError(int code, String message) {
        if (code == noResultCode && context != null) {

        } else {
            showError(message, code);
        }
    }

    private void showError(String message, int code) {
    }

    /**
     * Starts from the HttpException message that onError already set, and replaces it with the msg
     * field of the error body parsed as an HttpResponse; if reading or parsing fails, or yields
     * null, the earlier message stays.
     */
    private final void parseHttpError(final HttpException e) {
        String errorBodyStr = "";
        try {
            errorBodyStr = ErrorBodyParser.parse(e.response().errorBody().string());
        } catch (Exception e1) {
            Log.e("errorBodyStr ioe:", e1.toString());
        }

        try {
            HttpResponse  response = gson.fromJson(errorBodyStr, HttpResponse.class);
            if (response != null) {
                errorMessage = response.getMsg();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



}
