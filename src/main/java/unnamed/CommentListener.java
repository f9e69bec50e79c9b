/*
 * Callback for acting on a comment in a list, plus floating-player display.
 */
package unnamed;

import com.evdabex.apply.bean.CommentBean;

public interface CommentListener {

    void onComment(int position, CommentBean bean);

    void showFloatingPlayerIfAllowed();
}
