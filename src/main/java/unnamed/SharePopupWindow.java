/*
 * Shows a full-width, content-high popup that lists the given share items as tappable rows. A tap
 * dismisses the popup first and then reports the item and its platform to the listener. The click
 * handler reads the listener field at tap time, so setItemSelectListener can be called after
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * The share board: one row per platform; picking a row closes the board and tells the listener.
 */
public class SharePopupWindow extends PopupWindow {
    private ShareItemSelectListener itemSelectListener;

    public SharePopupWindow(Activity activity, List<ShareItem> items, PopupStyle style) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null style falls back to a default PopupStyle, so the colors below have a source.
        if (style == null) {
            style = new PopupStyle();
        }
        LinearLayout board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(style.backgroundColor);
        // Converts sixteen density-independent pixels to device pixels; for example, density 2.0
        // gives 32 px of padding on every side of each row.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        for (final ShareItem item : items) {
            TextView row = new TextView(activity);
            row.setText(item.label);
            row.setTextColor(style.textColor);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelect(item, item.platform);
                    }
                }
            });
            board.addView(row);
        }
        setContentView(board);
        setOutsideTouchable(true);
    }

    public void setItemSelectListener(ShareItemSelectListener listener) {
        this.itemSelectListener = listener;
    }
}
