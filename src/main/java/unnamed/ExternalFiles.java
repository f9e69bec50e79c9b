/*
 * Builds File handles under the external storage root for books, as <root>/zj/book/<id>.txt, and
 * for words, as <root>/zj/word/<id> with no extension; it returns null when storage is not mounted
 * and creates nothing on disk.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * desc : external files manager
 */

public class ExternalFiles {

    public static File getBookFile(Context ctx, String bookId) {
        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(String.format("%s/zj/book/%s.txt", Environment.getExternalStorageDirectory().getAbsolutePath(),
                    bookId));
        }
        return file;
    }

    public static File getWordFile(Context ctx, String wordId) {
        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(String.format("%s/zj/word/%s", Environment.getExternalStorageDirectory().getAbsolutePath(),
                    wordId));
        }
        return file;
    }

}
