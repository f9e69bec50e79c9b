/*
 * Full-height list of periods shown in a PopupWindow, forwarding the tapped period's text and
 * index to a listener. The constructor stores the data, inflates the layout and passes the list to
 * the adapter, so the items must be ready before construction. A separate mask view is made
 * visible when the popup is shown with showAtLocation and hidden again on dismissal, giving a
 * backdrop tied to the popup's lifetime.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.PeriodicalWindowAdapter;
import com.evdabex.apply.bean.PeriodicalListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选期数的popup
 */
public class PeriodicalPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * The constructor always replaces this, so the empty default list is never the one used.
     */
    private List<PeriodicalListData.PeriodicalNumBean> items = new ArrayList<>();
    private Activity activity;
    private View contentView;
    private LayoutInflater inflater;
    private TextView titleView;
    private PeriodicalSelectListener listener;
    private PeriodicalWindowAdapter adapter;
    private RecyclerView recyclerView;
    private View anchorView;

    public void setListener(PeriodicalSelectListener listener) {
        this.listener = listener;
    }

    /**
     * constructor
     *
     * @param items    期数数据源
     */
    public PeriodicalPopup(Activity activity, List<PeriodicalListData.PeriodicalNumBean> items, View maskView) {
        super(activity);
        this.items = items;
        this.activity = activity;
        // Stored as anchorView but used only as the mask whose visibility follows the popup.
        this.anchorView = maskView;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_periodical_window, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.PeriodicalWindow);
        setBackgroundDrawable(new ColorDrawable());
        // The window is focusable and outside touch is on, so a tap outside or the back key closes
        // it and onDismiss hides the mask.
        setOutsideTouchable(true); // 设置外部区域是否可以点击。
        setOnDismissListener(this);
        setFocusable(true);
        setTouchable(true);
        bindViews();
        setupRecycler();
    }

    private void bindViews() {
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
    }

    private void setupRecycler() {
        adapter = new PeriodicalWindowAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // listener is read at tap time, so setListener can be called any time before the first
        // selection.
        adapter.setListener(
                new PeriodicalWindowAdapter.OnPeriodSelectListener() {
                    @Override
                    public void onPeriodSelected(String string, int index) {
                        listener.onItemSelected(string, index);
                    }
                });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask is made visible before the window, so it is already there when the popup
        // animates in.
        anchorView.setVisibility(View.VISIBLE);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onDismiss() {
        anchorView.setVisibility(View.GONE);
    }


    /**
     * 选择期数点击事件
     */
    public interface PeriodicalSelectListener {
        void onItemSelected(String string, int index);
    }
}
