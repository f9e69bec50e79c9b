package unnamed;

/**
 * 选取选项监听器
 */
public interface SelectListener {

    /**
     * Called with which and selected for the option that was picked.
     */
    void onSelected(int which, String selected);

}
