/*
 * A sectioned message list. Beans that are section headers go to convertHead with the
 * item_msg_head layout; all others go to convert with the item_home_msg layout. Body rows take
 * their text, background resource and icon resource from the bean.
 */
package com.evdabex.apply.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.HomeMsgBean;

import java.util.List;

/**
 * 消息列表
 */
public class HomeMsgAdapter extends BaseSectionQuickAdapter<HomeMsgBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, HomeMsgBean homeMsgBean) {
        bindMsg(holder, homeMsgBean);
    }

    @Override
    public void convertHead(BaseViewHolder holder, HomeMsgBean homeMsgBean) {
        bindHeader(holder, homeMsgBean);
    }

    public HomeMsgAdapter(List homeMsgBeanList) {
        super(R.layout.item_home_msg, R.layout.item_msg_head, homeMsgBeanList);
    }

    protected void bindMsg(BaseViewHolder holder, HomeMsgBean item) {
        holder.setText(R.id.msg_title, item.getText());

        // getBg and getIcon are used as drawable resource ids, not as colours or URLs.
        holder.setBackgroundRes(R.id.ll_bg, item.getBg());

        holder.setImageResource(R.id.icon, item.getIcon());
    }

    protected void bindHeader(BaseViewHolder holder, HomeMsgBean item) {
        //列表头部

        if (!TextUtils.isEmpty(item.getText())) {
            // A header with text shows its arrow, name and icon. With empty text the else branch
            // hides all three with setVisible(false), which makes them invisible, so the header
            // keeps its height.
            holder.setVisible(R.id.img_arrow, true);
            holder.setVisible(R.id.name, true);
            holder.setVisible(R.id.icon, true);

            holder.setText(R.id.name, item.getText());
            holder.setImageResource(R.id.icon, item.getIcon());

        } else {
            holder.setVisible(R.id.img_arrow, false);
            holder.setVisible(R.id.name, false);
            holder.setVisible(R.id.icon, false);
        }


    }

}
