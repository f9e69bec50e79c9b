package unnamed;

/**
 * Forwards the reader screen's lifecycle to the page engine: on return the page is redrawn, as the
 * clock's TIME_TICK is missed while the screen is away; on destroy the engine lets the book go.
 */
public class ReaderLifecycleHelper {
    private final DataManager dataManager;

    public ReaderLifecycleHelper(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void onResume() {
        dataManager.updateTime();
    }

    public void onStop() {
    }

    public void onDestroy() {
        dataManager.close();
    }
}
