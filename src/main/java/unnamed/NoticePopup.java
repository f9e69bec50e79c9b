/*
 * Wrap-content notice window that dims the host activity and, when its send button is tapped,
 * closes and opens a screen chosen by type. The dimming is applied in the constructor, not on
 * show, so the activity darkens as soon as the popup is built. onDismiss restores full opacity.
 * Title and button text are set through setTitle and setSendText after construction, which works
 * because init has already found the views.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.ui.LearnInterestActivity;
import com.evdabex.apply.ui.MyInfoActivity;

public class NoticePopup extends PopupWindow implements PopupWindow.OnDismissListener {
    private TextView sendView;
    private TextView titleView;
    private Activity activity;
    private View contentView;
    private LayoutInflater inflater;
    /**
     * Selects the send action: 1 starts MyInfoActivity for a result with request code 200, 2
     * starts LearnInterestActivity, and any other value only dismisses.
     */
    private int type;

    public void setTitle(String content) {
        titleView.setText(content);
    }

    public void setSendText(String content) {
        sendView.setText(content);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * constructor
     */
    public NoticePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_notice_first_window, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PeriodicalWindow);
        setBackgroundDrawable(new ColorDrawable());
        setActivityAlpha(activity, 0.5f);
        // Outside touches and focus are off, so taps outside do not close the window and the send
        // button is its only built-in way to close.
        setOutsideTouchable(false); // 设置外部区域是否可以点击。
        setOnDismissListener(this);
        setFocusable(false);
        setTouchable(true);
        bindViews();
        bindClicks();
    }

    private void bindViews() {
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        sendView = (TextView) contentView.findViewById(R.id.tv_send);
    }


    private void bindClicks() {
        sendView.setOnClickListener(view -> onSendClick(view));
    }

    private void onSendClick(View view) {
        // Dismissing first runs onDismiss, so the activity is back to full opacity before the next
        // screen starts.
        dismiss();
        if (type == 1) {
            Intent intent = new Intent(activity, MyInfoActivity.class);
            intent.putExtra("from", "windown");
            activity.startActivityForResult(intent, 200);
        } else if (type == 2) {
            Intent intent = new Intent(activity, LearnInterestActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void showAtLocation(View view, int x, int y, int z) {
        super.showAtLocation(view, x, y, z);
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void setActivityAlpha(Activity act, float bgAlpha) {
        // bgAlpha 范围为0~1 1为不透明 0为全透明
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        // Lowering the activity window's alpha makes it translucent behind the popup. The
        // dim-behind flag is added on every call and is not cleared in this class.
        lp.alpha = bgAlpha;
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        act.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setActivityAlpha(activity, 1f);
    }
}
