/*
 * Lists departments as expandable rows. Tapping a row that has children shows or hides a nested
 * ThirdAdapter list under it and swaps the arrow icon. Tapping a row without children opens
 * DepartmentStaffsActivity with the department id. Each bind resets the row to collapsed.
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

public class SecondAdapter extends BaseQuickAdapter<Departments, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, Departments item) {
        bindItem(helper, item);
    }

    public SecondAdapter(List<Departments> data) {
        super(R.layout.item_list_second, data);
    }

    protected void bindItem(BaseViewHolder holder, Departments departments) {

        holder.setText(R.id.tv_second_name, departments.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.rec_second);
        // Clears the nested adapter, hides the list and restores the right arrow, so a reused row
        // starts collapsed rather than showing another department's children.
        recyclerView.setAdapter(null);
        recyclerView.setVisibility(View.GONE);
        holder.setBackgroundRes(R.id.tv_second_arrow, R.mipmap.arrow_right_list);
        holder.setOnClickListener(R.id.ll_second, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null children list, even an empty one, makes the row expandable. Only null
                // sends the tap to the staff screen.
                if (departments.getChildren() != null) {
                    // A fresh ThirdAdapter is attached on every tap, including the tap that
                    // collapses the list.
                    ThirdAdapter adapter = new ThirdAdapter(departments.getChildren());
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(adapter);

                    // The row's own nested list visibility decides whether a tap expands or
                    // collapses it. The arrow icon follows it.
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        recyclerView.setVisibility(View.GONE);
                        holder.setBackgroundRes(R.id.tv_second_arrow, R.mipmap.arrow_right_list);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        holder.setBackgroundRes(R.id.tv_second_arrow, R.mipmap.arrow_button_list);
                    }
                } else {
                    Intent intent = new Intent(mContext, DepartmentStaffsActivity.class);
                    // Passes the department id under the "id" extra.
                    intent.putExtra("id", departments.getId());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
