package unnamed;

/**
 * Callbacks of a FileDownloader download. Progress is a percentage; 100 means the whole file has
 * been read.
 */
public interface DownloadListener {

    default void onDownloadStart() {
    }

    void onDownloadProgress(int progress);

    default void onDownloadEnd(String filename) {
    }

    default void onDownloadError(String error) {
    }

    default void onStatusChanged(String status) {
    }

    default void onEmptyAction() {
    }
}
