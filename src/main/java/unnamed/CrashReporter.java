/*
 * 全局异常处理器：用线程名把未捕获的异常写入日志，然后把异常交给 install 调用时的默认处理器（如果有的话）。
 */
package unnamed;

import android.app.Application;
import android.util.Log;

/**
 * 全局异常捕获：记录崩溃日志后交给系统原有的处理器
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private CrashReporter(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public static CrashReporter install(Application application) {
        // 保存调用时的默认处理器；application 参数没有被使用。
        return new CrashReporter(Thread.getDefaultUncaughtExceptionHandler());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashReporter", "crash in " + thread.getName(), throwable);
        // 没有原处理器时，只写日志就返回。
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
