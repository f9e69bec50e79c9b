/*
 * Shows departments as expandable rows. Tapping a department with children fills its nested list
 * with a SecondAdapter and toggles that list open or shut, while tapping one whose children are
 * null opens DepartmentStaffsActivity for that department.
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.Departments;
import com.evdabex.apply.ui.DepartmentStaffsActivity;

import java.util.List;

public class CollegeListAdapter extends BaseQuickAdapter<Departments, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, Departments item) {
        bindDepartment(helper, item);
    }

    public CollegeListAdapter(List data) {
        super(R.layout.item_list_first, data);
    }

    protected void bindDepartment(BaseViewHolder holder, Departments item) {
        holder.setText(R.id.tv_first_name, item.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.rec_first);
        // Bind resets the nested adapter, its visibility and the arrow, because a recycled row
        // could still hold another department's expanded children.
        recyclerView.setAdapter(null);
        recyclerView.setVisibility(View.GONE);
        holder.setBackgroundRes(R.id.tv_first_arrow, R.mipmap.arrow_right_list);
        // The listener captures this bind's item, holder and recyclerView, so it acts on the
        // department the row showed when it was last bound.
        holder.setOnClickListener(R.id.ll_first, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getChildren() != null) {
                    // A new SecondAdapter and layout manager are set on every tap, whether opening
                    // or closing; a non-null but empty children list still takes this branch and
                    // expands to nothing.
                    SecondAdapter mAdapter = new SecondAdapter(item.getChildren());
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(mAdapter);
                    // The row's own nested list, hidden at bind, decides whether a tap expands or
                    // collapses it.
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        recyclerView.setVisibility(View.GONE);
                        holder.setBackgroundRes(R.id.tv_first_arrow,R.mipmap.arrow_right_list);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        holder.setBackgroundRes(R.id.tv_first_arrow,R.mipmap.arrow_button_list);
                    }
                } else {
                    // The staff screen is keyed by the department id in the "id" extra.
                    Intent intent = new Intent(mContext, DepartmentStaffsActivity.class);
                    intent.putExtra("id", item.getId());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
