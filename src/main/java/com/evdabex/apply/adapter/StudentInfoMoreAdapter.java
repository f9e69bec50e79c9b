/*
 * Binds the same row layout as StudentInfoAdapter, with a single expanded flag and no listener or
 * click handling. When expanded, every row is a training row in the d block. When collapsed,
 * position 0 shows current-year study and every later row shows past-year study in c. getItemView
 * tags each row with its binding for InfoViewHolder.getBinding to read.
 */
package com.evdabex.apply.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.StudentInfoBean;
import com.evdabex.apply.databinding.ItemStudentInfoBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * 更多的学习情况    BaseQuickAdapter
 */
public class StudentInfoMoreAdapter extends BaseQuickAdapter<StudentInfoBean.LearnInfoBean, StudentInfoMoreAdapter.InfoViewHolder> {
    /**
     * Set only through setExpanded, which triggers no refresh, so rows change at their next bind.
     */
    private boolean expanded = false;

    public StudentInfoMoreAdapter(@Nullable List<StudentInfoBean.LearnInfoBean> data) {
        super(R.layout.item_student_info, data);
    }

    /**
     * 设置展开状态
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void convert(InfoViewHolder helper, StudentInfoBean.LearnInfoBean item) {

        /**
         * 核心方法 :传递数据给相应的 ItemView
         */
        bindItem(helper, item);

    }

    protected void bindItem(InfoViewHolder helper, StudentInfoBean.LearnInfoBean item) {
        ItemStudentInfoBinding binding = helper.getBinding();
        final int position = helper.getLayoutPosition();

        // Expanded: every row hides c and shows training data; g is visible only at position 0,
        // and w is gone on every row.
        if (expanded) {
            // 展开状态
            binding.c.setVisibility(View.GONE);
            binding.d.setVisibility(View.VISIBLE);
            bindTrainingInfo(item, binding);

            if (position == 0) {
                binding.g.setVisibility(View.VISIBLE);
                binding.w.setVisibility(View.GONE);
            } else {
                binding.g.setVisibility(View.INVISIBLE);
                binding.w.setVisibility(View.GONE);
            }

        } else {
            // 收起状态
            if (position == 0) {
                // Collapsed position 0 always gets the current-year texts; every other position
                // gets the past-year texts.
                binding.c.setVisibility(View.VISIBLE);
                binding.d.setVisibility(View.GONE);
                binding.g.setVisibility(View.VISIBLE);
                binding.w.setVisibility(View.VISIBLE);
                bindCurrentYearInfo(item, binding);

            } else {
                binding.c.setVisibility(View.VISIBLE);
                binding.d.setVisibility(View.GONE);
                bindPastYearInfo(item, binding);

                // g marks position 1, the first past-year row, and w marks the last row. Because
                // position 1 is tested first, a two-item list shows g but no w on its last row.
                // With four items, 1 has g, 2 has neither and 3 has w.
                if (position == 1) {
                    binding.g.setVisibility(View.VISIBLE);
                    binding.w.setVisibility(View.GONE);
                } else {
                    binding.g.setVisibility(View.INVISIBLE);
                    if (position == getData().size() - 1) {
                        binding.w.setVisibility(View.VISIBLE);
                    } else {
                        binding.w.setVisibility(View.GONE);
                    }
                }
            }
        }


        // 立刻执行绑定可以使item数据立刻更新
        binding.executePendingBindings();

    }


    /**
     * 往年网络学习信息
     */
    private void bindPastYearInfo(StudentInfoBean.LearnInfoBean item, ItemStudentInfoBinding binding) {
        // Writes the same past-year texts as in StudentInfoAdapter: 否 only when getIs_qualified()
        // returns 0, and 是 otherwise. It shows m, n and o and hides e.
        String text;

        text = "往年网络学习信息";
        binding.f.setText(text);                         // 往年网络学习信息

        text = String.format("学年: %s年", item.getYear());
        binding.j.setText(text);                   // 学年

        text = String.format("单位及职务: %s", item.getJob());
        binding.k.setText(text);                    // 单位及职务

        text = String.format("获得总学分: %s学分", item.getUser_sum_credit());
        binding.l.setText(text);                    // 获得总学分

        text = String.format("达标学分: %s学分", item.getQualified_sum_credit());
        binding.m.setText(text);      // 达标学分

        if (item.getIs_qualified() == 0) {
            binding.n.setText("是否达标: 否");                 // 是否达标
        } else {
            binding.n.setText("是否达标: 是");             // 是否达标
        }

        text = String.format("所属分院: %s", item.getAcademy_title());
        binding.o.setText(text);                    // 所属分院
        binding.m.setVisibility(View.VISIBLE);
        binding.n.setVisibility(View.VISIBLE);
        binding.o.setVisibility(View.VISIBLE);
        binding.e.setVisibility(View.GONE);                 // '收起'按钮
    }

    /**
     * 当年网络学习信息
     */
    private void bindCurrentYearInfo(StudentInfoBean.LearnInfoBean item, ItemStudentInfoBinding binding) {
        // Hides m, n and o, which bindPastYearInfo shows, so a recycled past-year row does not
        // keep its extra lines.
        String text;
        text = "当年网络学习信息";
        binding.f.setText(text);

        text = String.format("总学分:%s学分  (必修分: %s学分,选修分: %s学分)", item.getUser_sum_credit(), item.getRequired_credit(), item.getElective_credit());
        binding.j.setText(text);

        text = String.format("达标学分:%s学分  (必修分: %s学分,选修分: %s学分)", item.getQualified_sum_credit(), item.getRequired_sum_credit(), item.getElective_sum_credit());
        binding.k.setText(text);

        text = String.format("所属分院: %s", item.getAcademy_title());
        binding.l.setText(text);

        binding.j.setVisibility(View.VISIBLE);
        binding.k.setVisibility(View.VISIBLE);
        binding.l.setVisibility(View.VISIBLE);
        binding.m.setVisibility(View.GONE);
        binding.n.setVisibility(View.GONE);
        binding.o.setVisibility(View.GONE);
        binding.e.setVisibility(View.GONE);
    }

    /**
     * 脱产培训管理
     */
    private void bindTrainingInfo(StudentInfoBean.LearnInfoBean item, ItemStudentInfoBinding binding) {
        // Hides s; nothing else in this adapter shows it again.
        String text;
        text = "脱产培训管理";
        binding.t.setText(text);

        text = String.format("班级名称: %s", item.getTitle());
        binding.p.setText(text);

        text = String.format("单位及职务: %s", item.getJob());
        binding.q.setText(text);

        text = String.format("培训时间: %s", item.getStart_time() + "~" + item.getEnd_time());
        binding.u.setText(text);

        text = String.format("培训天数: %s天", item.getTrain_days());
        binding.r.setText(text);

        binding.s.setVisibility(View.GONE);
    }


    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Falls back to the plain view when data binding yields none; that view carries no tag, so
        // getBinding returns null for it.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // This key must match the one InfoViewHolder.getBinding reads.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Reads back the binding that getItemView stored as the root view's tag.
     */
    class InfoViewHolder extends BaseViewHolder {
        public InfoViewHolder(View view) {
            super(view);
        }

        public ItemStudentInfoBinding getBinding() {
            return (ItemStudentInfoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


}
