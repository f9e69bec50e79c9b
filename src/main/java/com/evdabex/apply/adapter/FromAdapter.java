/*
 * Shows a list of SortBean entries as text chips in the item_from layout. convert hands each bind
 * to applyItemStyle, which sets the title and then picks a blue or gray background and text color
 * from the item's selected flag.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.SortBean;

import java.util.List;

public class FromAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {




    public FromAdapter(@Nullable List<SortBean> data) {
        super(R.layout.item_from, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        applyItemStyle(helper, item);
    }
    /**
     * Both branches set the background and the text color, so a recycled row that was last shown
     * as selected is reset when it is bound to an unselected item.
     */
    protected void applyItemStyle(BaseViewHolder helper,SortBean item){
        helper.setText(R.id.name,item.getTitle());

        if(item.isSelected()){
            //选择
            helper.setBackgroundRes(R.id.name, R.drawable.shape_source_blue);
            helper.setTextColor(R.id.name,mContext.getResources().getColor(R.color.color_0085D0));
        }else{
            helper.setBackgroundRes(R.id.name, R.drawable.shape_source_gray);
            helper.setTextColor(R.id.name,mContext.getResources().getColor(R.color.color_6));
        }
    }

}
