/*
 * A full-screen popup where the user picks one sort order out of four criteria and, for the video
 * type only, any number of source categories and academies, then reports the choice through
 * OnFilterConfirmListener. The constructor inflates the layout, looks up the views and wires the
 * listeners. setData must run before the confirm or reset button is pressed, because both iterate
 * the two lists. Sort state lives in four active/desc flag pairs: onTabClicked clears every active
 * flag, sets one, and flips that criterion's direction, and buildOrderParam reads the flags on
 * confirm. applyType shows or hides the category lists, and confirm checks that visibility before
 * deciding whether to send ids.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FromAdapter;
import com.evdabex.apply.bean.SortBean;

import java.util.List;

public class FilterPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    private LayoutInflater inflater;
    private View contentView;
    /**
     * Confirm reads rcySort's visibility, as set by applyType, to decide whether the selected
     * category ids are sent.
     */
    private RecyclerView rcySort, rcyAcademy; //来源分类 学院分类
    TextView tvFrom, tvAcademy;
    /**
     * setData stores the caller's list references, so the selection flags toggled here are set on
     * the caller's own SortBean objects.
     */
    List<SortBean> sortList, academyList;
    FromAdapter sortAdapter, academyAdapter;
    TextView tvClickNum, tvMsgNum, tvOnlineTime, tvScores; //排序条件栏目
    TextView btnOkFilter, btnResetFilter;
    /**
     * Publish time starts active, matching the state reset restores. After any tab click or reset
     * exactly one of these flags is true.
     */
    boolean clickNumActive = false, commentNumActive = false, publishTimeActive = true, rateNumActive = false; //某个排序条件是否激活
    /**
     * These flags are flipped on each click of their tab and are not cleared by resetTabStyles, so
     * a criterion keeps its direction while another tab is active. For example, clicking click
     * count (true), then comments, then click count again leaves clickNumDesc false.
     */
    boolean clickNumDesc = false, commentNumDesc = false, publishTimeDesc = false, rateNumDesc = false; //某个排序条件是升序还是降序
    /**
     * applyType compares against this exact string, and only that type shows the category and
     * academy lists.
     */
    String videoType = "视频"; //视频类型 - 区别于其他类型

    /**
     * Rebuilds both adapters from the new lists.
     */
    public void setData(List<SortBean> sortList, List<SortBean> academyList) {
        this.sortList = sortList;
        this.academyList = academyList;
        refreshAdapters();
    }

    public interface OnFilterConfirmListener {
        /**
         * sortId and academyId are comma-joined ids of the selected items, or empty strings.
         * orderParam comes from buildOrderParam.
         */
        void onFilterConfirmed(String sortId, String orderParam, String academyId);
    }

    private OnFilterConfirmListener filterListener;

    public void setFilterListener(OnFilterConfirmListener listener) {
        this.filterListener = listener;
    }

    private Context context;

    /**
     * The order is required: findViews needs the contentView inflated by initView, and
     * bindListeners needs the views that findViews looks up.
     */
    public FilterPopup(Context context) {
        super(context);
        this.context = context;
        initView();
        findViews();
        bindListeners();
    }

    private void initView() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_resource, null);
        // A tap on the dimmed full-screen area around the panel dismisses the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Setting a click listener, even a null one, makes the container clickable. Taps inside
        // the panel are therefore consumed there and never reach contentView's dismiss handler.
        contentView.findViewById(R.id.container).setOnClickListener(null);

        setContentView(contentView);
        // The popup covers the whole window so that the surrounding area of contentView can catch
        // taps outside the panel.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);

        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.bg_transparent));
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
    }

    private void findViews() {
        rcySort = contentView.findViewById(R.id.rcy_sort);
        rcyAcademy = contentView.findViewById(R.id.rcy_academy);
        tvFrom = contentView.findViewById(R.id.tv_from);
        tvAcademy = contentView.findViewById(R.id.tv_academy);
        tvClickNum = contentView.findViewById(R.id.click_num);
        tvMsgNum = contentView.findViewById(R.id.msg_num);
        tvOnlineTime = contentView.findViewById(R.id.online_time);
        tvScores = contentView.findViewById(R.id.scores);
        btnOkFilter = contentView.findViewById(R.id.btn_ok_filter);
        btnResetFilter = contentView.findViewById(R.id.btn_reset_filter);

        // refreshAdapters turns off nested scrolling again for both lists. This line covers the
        // sort list before any data is set.
        rcySort.setNestedScrollingEnabled(false);
    }

    private void bindListeners() {
        tvClickNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab indices: 0 click count, 1 comment count, 2 publish time, 3 rate.
                // onTabClicked maps each index to its flag pair and view.
                onTabClicked(0); //调用方法处理点击事件
            }
        });
        tvMsgNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(1); //调用方法处理点击事件
            }
        });
        tvOnlineTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(2); //调用方法处理点击事件
            }
        });
        tvScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(3); //调用方法处理点击事件
            }
        });

        btnOkFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each selected id is appended with a trailing comma. For example, selected ids 3
                // and 7 give "3,7,", which is trimmed below to "3,7".
                StringBuffer stringBuilder = new StringBuffer();
                for (int i = 0; i < sortList.size(); i++) {
                    if (sortList.get(i).isSelected()) {
                        stringBuilder.append(sortList.get(i).getId() + ",");
                    }
                }
                StringBuffer academyBuilder = new StringBuffer();
                for (int i = 0; i < academyList.size(); i++) {
                    if (academyList.get(i).isSelected()) {
                        academyBuilder.append(academyList.get(i).getId() + ",");
                    }
                }
                String resIds = stringBuilder.toString();
                // The last comma is cut only when something was selected. With no selection the
                // string stays "", and substring is never called on it.
                if (!TextUtils.isEmpty(resIds)) {
                    resIds = resIds.substring(0, resIds.length() - 1);
                }
                String academyIds = academyBuilder.toString();
                if (!TextUtils.isEmpty(academyIds)) {
                    academyIds = academyIds.substring(0, academyIds.length() - 1);
                }
                if (filterListener != null) {
                    // When the category section is hidden (any type other than video), empty ids
                    // are sent even if items are still marked selected.
                    if (rcySort.getVisibility() == View.VISIBLE) {
                        filterListener.onFilterConfirmed(resIds, buildOrderParam(), academyIds); //传递所选分类和学院
                    } else {
                        filterListener.onFilterConfirmed("", buildOrderParam(), ""); //不带分类筛选条件
                    }
                }
                // The popup closes after confirm whether or not a listener is set.
                dismiss();
            }
        });
        btnResetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置排序条件按钮
                resetTabStyles();
                // Reset returns the sort to publish time with its desc flag false. It does not
                // notify the listener; that only happens on confirm.
                selectPublishTab();

                for (int i = 0; i < sortList.size(); i++) {
                    // Only the first source item stays selected after reset. An empty list skips
                    // the loop.
                    if (i == 0) {
                        sortList.get(i).setSelected(true);
                    } else {
                        sortList.get(i).setSelected(false);
                    }
                }
                for (int i = 0; i < academyList.size(); i++) {
                    academyList.get(i).setSelected(false);
                }
                // The adapters exist only once refreshAdapters has run, so they are checked before
                // refreshing.
                if (sortAdapter != null) {
                    sortAdapter.notifyDataSetChanged();
                }
                if (academyAdapter != null) {
                    academyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Each active check overwrites the result, so if several flags were set, the last one wins in
     * the order click, comment, publish, rate. A true desc flag gives the bare field name and
     * false gives it with a leading "-". For example, the state after reset yields
     * "-publish_time". With no active flag the result is "".
     */
    private String buildOrderParam() {
        String orderParam = "";
        if (clickNumActive) {
            orderParam = clickNumDesc ? "click_num" : "-click_num";
        }
        if (commentNumActive) {
            orderParam = commentNumDesc ? "comment_num" : "-comment_num";
        }
        if (publishTimeActive) {
            orderParam = publishTimeDesc ? "publish_time" : "-publish_time";
        }
        if (rateNumActive) {
            orderParam = rateNumDesc ? "rate_num" : "-rate_num";
        }
        return orderParam;
    }

    /**
     * resetTabStyles clears every active flag first, so only the clicked criterion is active. Then
     * that criterion's stored direction is flipped. From the initial state, a first click on
     * comments gives commentNumDesc true and an order of "comment_num". An index outside 0–3
     * leaves nothing active.
     */
    private void onTabClicked(int index) {
        resetTabStyles();//每次点击都是重置act布尔值和样式
        switch (index) {
            case 0:  //点击点击量条件
                clickNumActive = true; //按钮被点击激活
                clickNumDesc = !clickNumDesc; //按钮状态
                updateTabStyle(tvClickNum, clickNumActive, clickNumDesc); //按钮样式变化
                break;
            case 1: //点击评论量条件
                commentNumActive = true;
                commentNumDesc = !commentNumDesc;
                updateTabStyle(tvMsgNum, commentNumActive, commentNumDesc);
                break;
            case 2: //点击发布时间条件
                publishTimeActive = true;
                publishTimeDesc = !publishTimeDesc;
                updateTabStyle(tvOnlineTime, publishTimeActive, publishTimeDesc);
                break;
            case 3: //点击分值条件
                rateNumActive = true;
                rateNumDesc = !rateNumDesc;
                updateTabStyle(tvScores, rateNumActive, rateNumDesc);
                break;
        }
    }

    /**
     * All four category views are hidden first, so a switch away from video hides them again.
     * currentResType must not be null, because equals is called on it.
     */
    public void applyType(String currentResType) {
        tvFrom.setVisibility(View.GONE);
        rcySort.setVisibility(View.GONE);  //filter中自定义分类里文字不显示
        tvAcademy.setVisibility(View.GONE);
        rcyAcademy.setVisibility(View.GONE);

        if (currentResType.equals(videoType)) {
            tvFrom.setVisibility(View.VISIBLE);
            rcySort.setVisibility(View.VISIBLE); //如果选择视频类型，出现filter中自定义分类文字
            tvAcademy.setVisibility(View.VISIBLE);
            rcyAcademy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When active, desc true shows the up arrow and false shows the down arrow. When inactive, the
     * gray style with the neutral arrow is used. setBounds is required because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void updateTabStyle(TextView tabView, boolean isActive, boolean isDesc) {
        if (isActive) {
            tabView.setBackgroundResource(R.drawable.shape_source_blue);
            tabView.setTextColor(context.getResources().getColor(R.color.color_0085D0));
            if (isDesc) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_arrow_source_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tabView.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_arrow_source_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tabView.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            tabView.setBackgroundResource(R.drawable.shape_source_gray);
            tabView.setTextColor(context.getResources().getColor(R.color.color_6));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_arrow_source_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tabView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Only the active flags are cleared; the desc flags keep their values. One drawable instance
     * is shared by all four tabs.
     */
    private void resetTabStyles() {
        clickNumActive = false;
        commentNumActive = false;
        publishTimeActive = false;
        rateNumActive = false;

        tvClickNum.setBackgroundResource(R.drawable.shape_source_gray);
        tvMsgNum.setBackgroundResource(R.drawable.shape_source_gray);
        tvOnlineTime.setBackgroundResource(R.drawable.shape_source_gray);
        tvScores.setBackgroundResource(R.drawable.shape_source_gray);

        tvClickNum.setTextColor(context.getResources().getColor(R.color.color_6));
        tvMsgNum.setTextColor(context.getResources().getColor(R.color.color_6));
        tvOnlineTime.setTextColor(context.getResources().getColor(R.color.color_6));
        tvScores.setTextColor(context.getResources().getColor(R.color.color_6));

        Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_arrow_source_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tvClickNum.setCompoundDrawables(null, null, drawable, null);
        tvMsgNum.setCompoundDrawables(null, null, drawable, null);
        tvOnlineTime.setCompoundDrawables(null, null, drawable, null);
        tvScores.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Used by reset. It sets desc to false and shows the down arrow, the same style updateTabStyle
     * gives an active tab with desc false.
     */
    private void selectPublishTab() {
        publishTimeActive = true;
        publishTimeDesc = false;
        tvOnlineTime.setBackgroundResource(R.drawable.shape_source_blue);
        tvOnlineTime.setTextColor(context.getResources().getColor(R.color.color_0085D0));

        Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_arrow_source_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvOnlineTime.setCompoundDrawables(null, null, drawable, null);
    }

    public void show() {
        // Shown at the top-left with no gravity. The MATCH_PARENT size makes it fill the window.
        showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Each call creates new adapters and click handlers, replacing the previous ones. Both lists
     * use a two-column staggered grid.
     */
    public void refreshAdapters() {
        sortAdapter = new FromAdapter(sortList);
        rcySort.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rcySort.setAdapter(sortAdapter);
        rcySort.setNestedScrollingEnabled(false);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the item's flag, so any number of categories can be selected at
                // once. The same applies to academies below.
                sortList.get(position).setSelected(!sortList.get(position).isSelected());
                sortAdapter.notifyDataSetChanged();
            }
        });
        academyAdapter = new FromAdapter(academyList);
        rcyAcademy.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rcyAcademy.setAdapter(academyAdapter);
        rcyAcademy.setNestedScrollingEnabled(false);
        academyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                academyList.get(position).setSelected(!academyList.get(position).isSelected());
                academyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDismiss() {

    }
}
