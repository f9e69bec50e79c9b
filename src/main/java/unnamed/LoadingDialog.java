/*
 * Builds a loading dialog in code: a centered vertical column with a progress spinner and, when a
 * message is given, a text line below it. show() builds one with no message and displays it at
 * once.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * 创建加载框，message为空时只显示进度圈
     */
    public static LoadingDialog create(Context context, String message, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        // TextUtils.isEmpty treats null and an empty message alike, so the dialog from show() has
        // a spinner only.
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
        }
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        // Touches outside never close it; back closes it only when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 创建并显示加载框
     */
    public static LoadingDialog show(Context context, boolean cancelable) {
        LoadingDialog dialog = create(context, null, cancelable);
        dialog.show();
        return dialog;
    }
}
