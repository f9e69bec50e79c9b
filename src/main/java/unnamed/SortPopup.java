/*
 * A full-screen category picker made of a two-column grid of SortBean items plus two fixed "all"
 * entries. setSortList and then bindData must run before the popup is used, because bindData
 * builds the adapter from sortList and installs every click handler. Each pick dismisses the popup
 * first and then passes a SortBean to the listener. The two "all" entries pass a newly created
 * SortBean carrying only its title, and a tap outside the panel just dismisses.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SortAdapter;
import com.evdabex.apply.bean.SortBean;

import java.util.List;

public class SortPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    private LayoutInflater inflater;
    private View contentView;
    private RecyclerView recyclerView;
    private TextView tvTitle;
    private TextView tvClassAll, tvColumnAll;
    /**
     * Stored by reference. bindData reads it, and item clicks pass the listener the bean at the
     * tapped position.
     */
    List<SortBean> sortList;
    SortAdapter adapter;

    public void setSortList(List<SortBean> sortList) {
        this.sortList = sortList;
    }

    public interface OnSortSelectListener {
        void onSortSelected(SortBean item);
    }

    OnSortSelectListener listener;

    public void setListener(OnSortSelectListener listener) {
        this.listener = listener;
    }

    private Context context;

    public SortPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_sort, null);
        // A tap on the area around the panel dismisses the popup without calling the listener.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Giving the container a click listener, even a null one, makes it clickable. Taps inside
        // the panel then stop there instead of reaching the dismiss handler above.
        contentView.findViewById(R.id.container).setOnClickListener(null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setAnimationStyle(R.style.sort_anim);

        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.bg_transparent));
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);

        findViews();
    }

    private void findViews() {
        recyclerView = contentView.findViewById(R.id.rcy_sort);
        tvTitle = contentView.findViewById(R.id.title);
        // Both included rows use a child with the id name, so each is looked up through its
        // include's id to get the right one.
        tvClassAll = contentView.findViewById(R.id.include_class).findViewById(R.id.name);
        tvColumnAll = contentView.findViewById(R.id.include_column).findViewById(R.id.name);
        tvClassAll.setText(context.getResources().getString(R.string.all_class));
        tvColumnAll.setText(context.getResources().getString(R.string.all_column));
    }

    public void show() {
        showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Each call replaces the adapter and all three click handlers. sortList must already be set,
     * because the adapter is built from it.
     */
    public void bindData() {
        tvTitle.setText("分类");
        adapter = new SortAdapter(sortList);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is dismissed before the listener runs, so the listener sees it closed.
                dismiss();
                if (listener != null) {
                    listener.onSortSelected(sortList.get(position));
                }
            }
        });
        tvColumnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // This fresh bean has only its title set here, so a listener can tell the "all
                // column" entry apart only by that title, not by any id.
                SortBean item = new SortBean();
                item.setTitle(context.getString(R.string.all_column));
                if (listener != null) {
                    listener.onSortSelected(item);
                }
            }
        });
        tvClassAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SortBean item = new SortBean();
                item.setTitle(context.getString(R.string.all_class));
                if (listener != null) {
                    listener.onSortSelected(item);
                }
            }
        });
    }
}
