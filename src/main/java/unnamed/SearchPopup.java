/*
 * A popup listing search types in a vertical list with single selection. The constructor copies
 * the given items into its own list and builds the adapter over it. Tapping a row marks only that
 * item checked, passes the whole list to the listener, and dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SearchPopAdapter;
import com.evdabex.apply.bean.SearchPopData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索类型弹窗
 */

public class SearchPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private LayoutInflater inflater;
    private View contentView;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * The constructor copies the caller's list into this one, so later changes to the caller's
     * list do not appear here. The SearchPopData objects themselves are shared with the caller.
     */
    private List<SearchPopData> items = new ArrayList<>();
    private SearchPopAdapter adapter;
    private OnSearchItemSelectListener listener;

    public interface OnSearchItemSelectListener {
        void onItemSelected(List<SearchPopData> items);
    }

    public void setListener(OnSearchItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The items must be filled before initView, because initAdapter builds the adapter from this
     * list.
     */
    public SearchPopup(Context context, List<SearchPopData> items) {
        super(context);
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
        initView();
    }

    private void initView() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_search_pop, null);

        setContentView(contentView);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_pop_bg));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);

        findViews();
        initAdapter();
    }

    private void findViews() {
        recyclerView = contentView.findViewById(R.id.recycleView);
    }

    private void initAdapter() {
        adapter = new SearchPopAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Single selection: the tapped item is set checked and every other item unchecked. For
        // example, tapping position 2 of 4 leaves only index 2 checked. setListener must be called
        // before any row is tapped, since the listener is invoked without a null check.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //通过适配器点击事件切换选中状态
                items.get(position).setChecked(true); //设置选中状态为true

                // 遍历所有item，未被选中的设置选中状态为false
                for (int i = 0; i < items.size(); i++) {
                    if (position != i) {
                        items.get(i).setChecked(false); //未被选中的设置为false
                    }
                }
                listener.onItemSelected(items); //回调选中事件
                adapter.notifyDataSetChanged();
                dismiss();
                adapter.notifyDataSetChanged(); //通知适配器刷新视图
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onDismiss() {

    }
}
