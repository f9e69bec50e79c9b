/*
 * Shows one medal's image, title and type title in a full-screen popup centred over an anchor
 * view, and dims the host window while the popup is open. show inflates fresh views, binds the
 * medal given to setMedal, and makes a tap anywhere on the content dismiss the popup. The
 * PopupWindow is created on the first show, and later calls only swap its content. Every dismissal
 * restores window alpha through onDismiss. The context must be an Activity, because the dimming
 * code casts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.MedalBean;

public class MedalDetailPopup implements PopupWindow.OnDismissListener {

    private Context context;

    private View anchorView;

    private PopupWindow popupWindow;

    private LinearLayout contentView;

    /**
     * Must be set through setMedal before show, because bindData reads it without a null check.
     */
    private MedalBean.Results medal;

    private ImageView headImage;

    private TextView titleView;

    private TextView descView;

    public MedalDetailPopup(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    private void inflateView() {
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_show_medal_detail, null);
        headImage = (ImageView) contentView.findViewById(R.id.img_head);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        descView = (TextView) contentView.findViewById(R.id.tv_desc);
    }

    private void bindData() {
        titleView.setText(medal.getTitle());
        descView.setText(medal.getActivity_type_title());

        Glide.with(context).load(medal.getImg()).into(headImage);
    }

    private void bindClickListener() {
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1.0F);
    }

    private void createPopup() {
        // Focusable and full screen, so the popup receives all touches until it is dismissed.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(contentView);
        // A background drawable is set, here fully transparent, so that outside touches can
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public void show() {
        inflateView();
        bindData();
        bindClickListener();

        if (popupWindow == null) {
            createPopup();
        } else {
            popupWindow.setContentView(contentView);
        }

        // Dims before showing; onDismiss resets alpha to 1.0, so every way of closing the popup
        // undims the window.
        setWindowAlpha(0.1F);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void setMedal(MedalBean.Results medal) {
        this.medal = medal;
    }

}
