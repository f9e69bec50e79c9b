/*
 * A full-width popup inflated from pop_sex and shown at the bottom of the window that holds the
 * anchor. Tapping either option dismisses the popup and then reports the option's displayed text
 * with 0 for the first view or 1 for the second. Cancel only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdabex.apply.R;

/**
 * 性别选择弹窗：男 / 女，选中后回调 onSexSelected(性别, 序号)
 */
public class SexPopup extends PopupWindow {
    private Activity activity;
    private View anchor;
    private OnSexSelectedListener listener;

    public SexPopup(Activity activity, View anchor) {
        // The final true makes the popup focusable, so it receives key events such as back.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_sex, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.anchor = anchor;
        // A background drawable is set so that touches outside and back can dismiss the popup on
        // older Android versions.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        View contentView = getContentView();
        TextView male = (TextView) contentView.findViewById(R.id.tv_sex_male);
        TextView female = (TextView) contentView.findViewById(R.id.tv_sex_female);
        male.setOnClickListener(view -> select(male.getText().toString(), 0));
        female.setOnClickListener(view -> select(female.getText().toString(), 1));
        contentView.findViewById(R.id.tv_sex_cancel).setOnClickListener(view -> dismiss());
    }

    public void setListener(OnSexSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Gravity.BOTTOM with zero offsets puts the popup at the bottom edge of the anchor's
        // window; the anchor only supplies that window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void select(String sex, int which) {
        // Dismissed before the callback, so the popup is already closed when the listener runs.
        dismiss();
        if (listener != null) {
            listener.onSexSelected(sex, which);
        }
    }

    public interface OnSexSelectedListener {
        void onSexSelected(String sex, int which);
    }
}
