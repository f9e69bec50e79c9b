/*
 * Shows a drop-down list below an anchor view with three lecture filters and reports the chosen
 * label and its index to a listener. The constructor inflates the layout, finds the three text
 * views, wires the clicks and builds the PopupWindow in that order, so show can be called right
 * away. Each item click notifies the listener first and then dismisses. The dismiss callback then
 * tells the listener the popup closed, so onItemSelected is followed by onDismissed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdabex.apply.R;

/**
 * 开班筛选popup
 */
public class LectureSelectPopup implements PopupWindow.OnDismissListener {
    private Context context;
    private PopupWindow popupWindow;
    private View popupView;
    private TextView wantText;
    private TextView recommendText;
    private TextView otherText;
    private View anchorView;
    /**
     * The listener is optional: every callback checks it for null, so clicks still close the popup
     * without one.
     */
    private LectureSelectListener listener;

    public void setListener(LectureSelectListener listener) {
        this.listener = listener;
    }

    /**
     * constructor
     *
     * @param context 所在context
     * @param anchor  下拉的锚点view
     */
    public LectureSelectPopup(Context context, View anchor) {
        this.context = context;
        this.anchorView = anchor;
        inflateViews();
        initData();
        bindClicks();
        createPopup();
    }

    @SuppressLint("InflateParams")
    public void inflateViews() {
        popupView =
                LayoutInflater.from(context)
                        .inflate(R.layout.pop_lecture_select, null);
        wantText = (TextView) popupView.findViewById(R.id.tvWantToLecture);
        recommendText = (TextView) popupView.findViewById(R.id.tvRecommendLecture);
        otherText = (TextView) popupView.findViewById(R.id.tvOtherLecture);
    }

    public void initData() {
    }

    public void bindClicks() {
        // Tapping the root layout outside the three items closes the popup without a selection,
        // and onDismissed still fires.
        popupView.setOnClickListener(view -> onRootClick(view));
        wantText.setOnClickListener(view -> onWantClick(view));
        recommendText.setOnClickListener(view -> onRecommendClick(view));
        otherText.setOnClickListener(view -> onOtherClick(view));
    }

    private void onRootClick(View view) {
        if (popupWindow != null) popupWindow.dismiss();
    }

    /**
     * Indices 0, 1 and 2 follow the order want, recommend, other. Each label is read from string
     * resources, so it matches the current locale.
     */
    private void onWantClick(View view) {
        if (null != listener) {
            listener.onItemSelected(context.getString(R.string.text_want_to_lecture), 0);
        }
        if (popupWindow != null) popupWindow.dismiss();
    }

    private void onRecommendClick(View view) {
        if (null != listener) {
            listener.onItemSelected(context.getString(R.string.text_recommend_lecture_teacher), 1);
        }
        if (popupWindow != null) popupWindow.dismiss();
    }

    private void onOtherClick(View view) {
        if (null != listener) {
            listener.onItemSelected(context.getString(R.string.text_lecture_other), 2);
        }
        if (popupWindow != null) popupWindow.dismiss();
    }

    private void createPopup() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The final true makes the
        // window focusable, so it takes touch and back-key focus.
        popupWindow = new PopupWindow(popupView, -1, -2, true);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public void show() {
        // On API 19 and up the list appears 5 px below the anchor. Older versions use the plain
        // drop-down position.
        if (Build.VERSION.SDK_INT >= 19) {
            int margin = 5;
            popupWindow.showAsDropDown(anchorView, 0, margin);
        } else {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    @Override
    public void onDismiss() {
        if (null != listener) {
            listener.onDismissed();
        }
    }

    public interface LectureSelectListener {
        void onItemSelected(String string, int index);

        void onDismissed();

    }
}
