/*
 * Downloads a file from a URL to a local path once, skipping the request when the file already
 * exists. The constructor builds a Retrofit client with the progress interceptor and stores it and
 * the listener in static fields. One instance must therefore exist before the static download() is
 * called, and each new instance replaces both for every caller. download() opens the stream on the
 * IO scheduler and writes it to disk on the computation scheduler through writeStream. It reports
 * failures to the listener and delivers the observer's events on the main thread.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.support.annotation.NonNull;

import com.evdabex.apply.base.BaseApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 下载器
 */
public class FileDownloader {

    private String baseUrl; //域名
    /**
     * The Retrofit client and the listener are static and overwritten by every constructor call.
     * download() reads both, so a FileDownloader must have been constructed first.
     */
    private static Retrofit retrofit;
    private static DownloadListener downloadListener;

    public FileDownloader(String url, DownloadListener listener){

        baseUrl = url;

        downloadListener = listener;

        // 下载拦截器
        DownloadInterceptor interceptor = new DownloadInterceptor(downloadListener);

        // 创建OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();

        // Retrofit needs a base URL even though each call supplies its own URL. The RxJava2
        // adapter is what lets downloadFile return an Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 下载文件
     */
    public static void download(@NonNull String fileUrl, String path, Observer observer){

        // A null path aborts with a toast. The observer is never subscribed, so it gets no
        // callback.
        if(path == null){

            ToastUtil.show(BaseApplication.appContext, "文件创建失败");
            return;
        }

        File file = new File(path);
        // An existing file counts as already downloaded. The method returns without notifying the
        // listener or the observer.
        if(file.exists()){

            return;
        }

        // Fired on the calling thread, before the request is made.
        downloadListener.onDownloadStart();

        // Thread hops: the request and stream opening run on io, the file write on computation,
        // and the observer's callbacks on the main thread. The observer's onNext receives the
        // InputStream after writeStream has read it to the end and closed it.
        retrofit.create(FileDownloadApi.class).downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>(){
                    @Override
                    public InputStream apply(ResponseBody responseBody) {
                        // The stream is only opened here; it is read later, in doOnNext, on
                        // another scheduler.
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Writing inside doOnNext means a RuntimeException thrown by writeStream
                        // becomes onError for the observer and also triggers doOnError.
                        save((InputStream) o);
                    }

                    public void save(InputStream inputStream) {

                        writeStream(inputStream, path);
                    }
                })
                .doOnError(new Consumer(){
                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e){

                        // The listener gets a fixed failure message. The Throwable itself reaches
                        // only the observer.
                        downloadListener.onDownloadError("下载失败");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(String path){

        // Any exception while checking, such as from a null path, yields false instead of
        // propagating.
        boolean result = false;
        try{
            // 读取路径中的文件
            File file = new File(path);

            result = file.exists();
        }catch(Exception e){
            result = false;
        }

        return result;
    }

    /**
     * 写入文件
     */
    private static void writeStream(InputStream inputStream, String path){
        File file = new File(path);
        // Checked again at write time, so an existing file is never overwritten.
        if(file.exists()){
            return;
        }

        File tempFile = file.getParentFile();
        // The result of mkdirs is ignored. If the folders cannot be made, the failure surfaces as
        // a FileNotFoundException from FileOutputStream.
        tempFile.mkdirs();
        FileOutputStream fos = null;
        try{
            fos = new FileOutputStream(file);
            // Copies in 1 KB chunks until read returns -1. For example, a 2,500-byte body takes
            // writes of 1024, 1024 and 452 bytes if each read fills the buffer.
            byte[] buf = new byte[1024];
            int ch;

            while((ch = inputStream.read(buf)) != -1){

                fos.write(buf, 0, ch);
            }

            inputStream.close();
            fos.close();

        }catch(FileNotFoundException e){
            // Reported once to the listener by doOnError in download().
            throw new RuntimeException(e);
        }catch(IOException e){
            // On a read or write failure the partly written file is deleted, so later existence
            // checks do not treat it as a finished download.
            closeQuietly(fos);
            file.delete();
            throw new RuntimeException(e);
        }finally{
            // The finally block closes both streams on every path, including the
            // FileNotFoundException path, where fos is still null.
            closeQuietly(inputStream);
            closeQuietly(fos);
        }

    }

    /**
     * Close that accepts null and discards any IOException, so cleanup never replaces the error
     * being thrown.
     */
    private static void closeQuietly(Closeable c){
        if(c == null){
            return;
        }
        try{
            c.close();
        }catch(IOException ignored){
        }
    }

}
