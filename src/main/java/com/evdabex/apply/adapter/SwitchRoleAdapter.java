/*
 * Shows one role title per row in the tvSwitchRole text view of item_switch_role, writing an empty
 * string when the item is null or its title is null or empty.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.SwitchRoleBean;

import java.util.List;

public class SwitchRoleAdapter extends BaseQuickAdapter<SwitchRoleBean, BaseViewHolder> {

    Context context;

    public SwitchRoleAdapter(Context context, @Nullable List<SwitchRoleBean> data) {
        super(R.layout.item_switch_role, data);

        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchRoleBean item) {

        /**
         * 核心方法 :绑定数据到 ItemView上,
         */
        bindRoleTitle(helper, item);
    }

    protected void bindRoleTitle(BaseViewHolder helper, SwitchRoleBean item) {
        // Both empty cases set "" explicitly, so a recycled row never keeps the previous role's
        // title; TextUtils.isEmpty treats null and "" alike.
        if (item != null) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                helper.setText(R.id.tvSwitchRole, item.getTitle());
            } else {
                helper.setText(R.id.tvSwitchRole, "");
            }

        } else {
            helper.setText(R.id.tvSwitchRole, "");
        }
    }

}
