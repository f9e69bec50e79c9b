package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Where the share module keeps its files, and the mark that it has been initialized.
 */
public class StorageUtils {
    static final String INITIALIZED_MARK = "initialized";

    public static File getDataDir(Context context) {
        File dir = new File(context.getFilesDir(), "share");
        dir.mkdirs();
        return dir;
    }

    public static void markInitialized(Context context) {
        try {
            new File(getDataDir(context), INITIALIZED_MARK).createNewFile();
        } catch (IOException e) {
            ShareLog.logException(e);
        }
    }
}
