/*
 * Centered, wrap-content questionnaire window that dims the host and shows a count title above a
 * QuestionCycleView of question items. The constructor inflates the views, wires the close icon
 * and creates the window, so setQuestions and show can follow in either order. The context must be
 * an Activity, because dimming casts it to one to reach its window.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.bean.QuestionItems;
import com.evdabex.apply.view.QuestionCycleView;

import java.util.List;

/**
 * 问卷调查popup
 */
public class QuestionnairePopup implements PopupWindow.OnDismissListener {
    private Context context;
    private PopupWindow popupWindow;
    private View popupView;
    private ImageView iconShut;
    private TextView titleView;
    private QuestionCycleView cycleView;
    private View anchorView;

    /**
     * constructor
     *
     * @param context 所在context
     * @param view   锚点view
     */
    public QuestionnairePopup(Context context, View view) {
        this.context = context;
        this.anchorView = view;
        inflateView();
        initData();
        bindClicks();
        createPopup();
    }

    @SuppressLint("InflateParams")
    public void inflateView() {
        popupView =
                LayoutInflater.from(context)
                        .inflate(R.layout.pop_questionnaire, null);
        cycleView = (QuestionCycleView) popupView.findViewById(R.id.rcy);
        iconShut = (ImageView) popupView.findViewById(R.id.icon_shut);
        titleView = (TextView) popupView.findViewById(R.id.title);
    }

    public void initData() {
    }

    public void setQuestions(List<QuestionItems> list, int count) {
        // count is formatted into the string resource pattern, so the resource must hold one
        // placeholder that accepts an int.
        String text = String.format(context.getResources().getString(R.string.text_str_question), count);
        titleView.setText(text);
        cycleView.setImageResources(list);
    }


    /**
     * Goes through onDismiss, which restores alpha and dismisses the window. Dismissing then calls
     * onDismiss again as the dismiss listener.
     */
    private void onShutClick(View view) {
        onDismiss();
    }


    public void bindClicks() {
        iconShut.setOnClickListener(view -> onShutClick(view));
    }

    private void createPopup() {
        // -2 by -2 wraps the content. The window is focusable with outside touch on, so outside
        // taps or the back key also close it and run onDismiss.
        popupWindow = new PopupWindow(popupView, -2, -2, true);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public void show() {
        // Alpha is lowered before showing and restored only in onDismiss.
        setWindowAlpha(0.5f);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1.0f);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
