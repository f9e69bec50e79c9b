/*
 * Binds each interest group as a title over an InterestTagLayout in multi-select mode. There is
 * one tag per structure entry, preselected when its is_check is "1". A tag click writes the tag's
 * selected state back into the matching structure entry as "1" or "0", so the InterestBean list
 * follows the user's choices.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.InterestBean;
import com.evdabex.apply.bean.TagMenu;
import com.evdabex.apply.view.InterestTagLayout;

import java.util.ArrayList;
import java.util.List;

public class LearnInterestAdapter extends BaseQuickAdapter<InterestBean, BaseViewHolder> {

    public LearnInterestAdapter(@Nullable List<InterestBean> data) {
        super(R.layout.item_adapter_interest, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InterestBean interestBean) {
        bindInterest(helper, interestBean);
    }

    protected void bindInterest(BaseViewHolder holder, final InterestBean item) {
        //兴趣列表

        holder.setText(R.id.tv_title, item.getTitle());
        InterestTagLayout platformTag = (InterestTagLayout) holder.getView(R.id.platform_tag);

        platformTag.setSingleCheck(false);

        // tags is built in the same order as item.structure, so one position indexes both lists;
        // the click listener relies on this.
        final List<TagMenu> tags = new ArrayList<>();
        for (InterestBean.StructureBean structureBean : item.structure) {
            TagMenu tagMenu = new TagMenu();
            tagMenu.setId(structureBean.getId());
            tagMenu.setTitle(structureBean.getTitle());

            // Only the exact string "1" selects a tag. Any other value, such as "0", leaves it
            // unselected.
            if (structureBean.getIs_check().equals("1")) {
                tagMenu.setSelected(true);
            } else {
                tagMenu.setSelected(false);
            }

            tags.add(tagMenu);
        }

        platformTag.setTags(tags);

        platformTag.setOnTagClickListener(new InterestTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(int selectPosition, String title) {

                // The tag's selected flag is read when the callback runs and copied back, so
                // is_check follows whatever state the tag holds at that moment.
                if (tags.get(selectPosition).isSelected()) {
                    item.structure.get(selectPosition).is_check = "1";
                } else {
                    item.structure.get(selectPosition).is_check = "0";
                }
            }
        });
    }

}
