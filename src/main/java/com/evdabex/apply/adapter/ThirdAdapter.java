/*
 * Lists departments by title in item_list_third rows. Tapping a row opens DepartmentStaffsActivity
 * with that department's id under the extra key "id".
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.Departments;
import com.evdabex.apply.ui.DepartmentStaffsActivity;

import java.util.List;

public class ThirdAdapter extends BaseQuickAdapter<Departments, BaseViewHolder> {

    public ThirdAdapter(List data) {
        super(R.layout.item_list_third, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Departments item) {

        bindDepartment(helper, item);
    }

    protected void bindDepartment(BaseViewHolder helper, Departments item) {
        // 业务数据
        helper.setText(R.id.tv_third_name, item.getTitle());

        // A new listener is set at every bind and captures this row's item, so a recycled view
        // opens the department it currently shows; mContext is the context held by
        // BaseQuickAdapter.
        helper.setOnClickListener(R.id.ll_third, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DepartmentStaffsActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });

    }

}
