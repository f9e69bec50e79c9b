/*
 * Fills one shared row layout with personal details, current-year study, past-year study or
 * off-job training, picking the kind for each row from its layout position, the list size and the
 * flags showTraining, showYear and expanded. convert passes each row to bindItem, which sets
 * visibility on the binding's c, d, g, w, e and s views and calls one bind* helper to write the
 * texts. getItemView inflates rows through data binding and tags the root with the binding, which
 * InfoViewHolder.getBinding reads back. Clicks on e and s only report a wanted expanded state to
 * the ExpandListener; the flags change only through the setters.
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
 * 学习情况  BaseQuickAdapter
 */
public class StudentInfoAdapter extends BaseQuickAdapter<StudentInfoBean.LearnInfoBean, StudentInfoAdapter.InfoViewHolder> {

    /**
     * Receives the expand and collapse requests from the e and s click handlers; it may stay null,
     * and then those clicks do nothing.
     */
    private ExpandListener listener;

    // 是否需要折叠展开
    private boolean expanded = false;
    // 是否需要显示脱产培训
    private boolean showTraining = false;
    // 是否需要显示展开‘更多’按钮
    private boolean showButton = false;
    // 是否需要显示往年和当年的学习信息
    private boolean showYear = false;

    /**
     * Every row uses R.layout.item_student_info; the list given here is what getData() returns
     * later for the size checks in bindItem.
     */
    public StudentInfoAdapter(@Nullable List<StudentInfoBean.LearnInfoBean> data) {
        super(R.layout.item_student_info, data);
    }

    /**
     * 设置展开状态
     */
    public void setExpanded(boolean expanded) {
        // Like the other three setters, this only stores the flag and triggers no refresh, so rows
        // already on screen change only when the caller has them rebound, for example with
        // notifyDataSetChanged.
        this.expanded = expanded;
    }

    /**
     * 设置是否显示脱产培训
     */
    public void setShowTraining(boolean showTraining) {
        this.showTraining = showTraining;
    }

    /**
     * 设置是否显示展开'更多的按钮'
     */
    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    /**
     * 设置是否显示往年和当年的网络学习信息
     */
    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds; the work sits in the protected bindItem,
     * so a subclass can replace it.
     */
    @Override
    protected void convert(InfoViewHolder helper, StudentInfoBean.LearnInfoBean item) {

        /**
         * 核心方法 :传递数据给相应的 ItemView
         */
        bindItem(helper, item);
    }

    protected void bindItem(InfoViewHolder helper, StudentInfoBean.LearnInfoBean item) {
        // The binding comes from the tag set in getItemView, and getLayoutPosition gives the row's
        // current place in the list, which drives every layout choice below.
        ItemStudentInfoBinding binding = helper.getBinding();
        final int position = helper.getLayoutPosition();


        // With showTraining on, some rows become training rows in the d block. With it off, only
        // position 0 and, under showYear, position 1 are laid out in the else branch.
        if (showTraining) {
            if (showYear) {
                // The expanded layout allows at most six study rows: 0 is personal, 1 is the
                // current year, 2 to 5 are past years, and every position from 6 on is a training
                // row. For example, with eight items, positions 6 and 7 are training rows.
                if (expanded) {
                    // 展开状态
                    if (position == 0) {
                        // When showTraining is on, positions 0 and 1 get the same personal and
                        // current-year layouts in every branch; only the later rows differ.
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        bindPersonalInfo(item, binding);

                    } else if (position == 1) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        binding.g.setVisibility(View.VISIBLE);
                        binding.w.setVisibility(View.VISIBLE);
                        bindCurrentYearInfo(item, binding);

                    } else if (position < 6) {
                        // Past-year rows start with g invisible and with w and e gone. The first
                        // of them (position 2) and the last (position 5) then get their markers
                        // turned back on.
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        binding.g.setVisibility(View.INVISIBLE);
                        binding.w.setVisibility(View.GONE);
                        binding.e.setVisibility(View.GONE);
                        bindPastYearInfo(item, binding);
                        // This check must come after bindPastYearInfo, which hides e; if it ran
                        // first, the collapse control at position 5 would be hidden again. Its
                        // click reports false, a collapse request.
                        if (position == 5) {
                            binding.e.setVisibility(View.VISIBLE);
                            binding.w.setVisibility(View.VISIBLE);
                            binding.e.setOnClickListener(v -> onCollapseAllClick(v));
                        }
                        if (position == 2) {
                            binding.g.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.c.setVisibility(View.GONE);
                        binding.d.setVisibility(View.VISIBLE);
                        bindTrainingInfo(item, binding);
                    }
                    // This runs after the row's bind helper, so it overrides the GONE that
                    // bindTrainingInfo sets on s for training rows.
                    if (showButton) {
                        binding.s.setVisibility(View.VISIBLE);
                        binding.s.setOnClickListener(v -> onExpandAllClick(v));

                    } else {
                        binding.s.setVisibility(View.GONE);
                    }

                } else {
                    // 收起状态
                    if (position == 0) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        bindPersonalInfo(item, binding);

                    } else if (position == 1) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        binding.g.setVisibility(View.VISIBLE);
                        binding.w.setVisibility(View.VISIBLE);
                        bindCurrentYearInfo(item, binding);

                    } else if (position == getData().size() - 1) {
                        binding.c.setVisibility(View.GONE);
                        binding.d.setVisibility(View.VISIBLE);
                        bindTrainingInfo(item, binding);

                    } else if (getData().size() > 3) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        binding.g.setVisibility(View.INVISIBLE);
                        binding.w.setVisibility(View.GONE);
                        binding.e.setVisibility(View.GONE);
                        bindPastYearInfo(item, binding);
                        if (getData().size() > 4) {
                            if (position == 2) {
                                binding.g.setVisibility(View.VISIBLE);
                            } else if (position == getData().size() - 2) {
                                binding.w.setVisibility(View.VISIBLE);
                            }
                        } else if (getData().size() == 4) {
                            binding.g.setVisibility(View.VISIBLE);
                            binding.w.setVisibility(View.VISIBLE);
                        }
                    }
                    // In the collapsed state the s click reports true, the same expand request as
                    // the expanded layout's s handler.
                    if (showButton) {
                        binding.s.setVisibility(View.VISIBLE);
                        binding.s.setOnClickListener(v -> onShowClick(v));

                    } else {
                        binding.s.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without showYear there are no training rows: every position from 2 on is a past
                // year, and e with its collapse handler appears only at position 5.
                if (expanded) {
                    // 展开状态
                    if (position == 0) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        bindPersonalInfo(item, binding);

                    } else if (position == 1) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        binding.g.setVisibility(View.VISIBLE);
                        binding.w.setVisibility(View.VISIBLE);
                        bindCurrentYearInfo(item, binding);

                    } else {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        binding.g.setVisibility(View.INVISIBLE);
                        binding.w.setVisibility(View.GONE);
                        binding.e.setVisibility(View.GONE);
                        bindPastYearInfo(item, binding);
                    }
                    // These checks run after the chain above, and after bindPastYearInfo has
                    // hidden e, so position 5 gets e and w back and position 2 gets g back.
                    if (position == 5) {
                        binding.e.setVisibility(View.VISIBLE);
                        binding.w.setVisibility(View.VISIBLE);
                        binding.e.setOnClickListener(v -> onCollapseClick(v));
                    }
                    if (position == 2) {
                        binding.g.setVisibility(View.VISIBLE);
                    }

                } else {
                    // 收起状态
                    if (position == 0) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        bindPersonalInfo(item, binding);

                    } else if (position == 1) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        binding.g.setVisibility(View.VISIBLE);
                        binding.w.setVisibility(View.VISIBLE);
                        bindCurrentYearInfo(item, binding);

                    } else if (getData().size() > 2) {
                        binding.c.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                        binding.g.setVisibility(View.INVISIBLE);
                        binding.w.setVisibility(View.GONE);
                        binding.e.setVisibility(View.GONE);
                        bindPastYearInfo(item, binding);
                        if (getData().size() > 3) {
                            if (position == 2) {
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
                        } else if (getData().size() == 3) {
                            if (position == 2) {
                                binding.g.setVisibility(View.VISIBLE);
                                binding.w.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } else {
            // With showTraining off, position 0 gets the personal layout. Under showYear, position
            // 1 becomes a training row, and s then follows showButton; this is set after
            // bindTrainingInfo has hidden s, and its click reports true.
            if (position == 0) {
                binding.c.setVisibility(View.VISIBLE);
                binding.d.setVisibility(View.GONE);
                bindPersonalInfo(item, binding);
            }

            if (showYear) {
                if (position == 1) {
                    binding.c.setVisibility(View.GONE);
                    binding.d.setVisibility(View.VISIBLE);
                    bindTrainingInfo(item, binding);
                }
                if (showButton) {
                    binding.s.setVisibility(View.VISIBLE);
                    binding.s.setOnClickListener(v -> onExpandClick(v));

                } else {
                    binding.s.setVisibility(View.GONE);
                }
            }
        }

        // 立刻执行绑定可以使item数据立刻更新
        binding.executePendingBindings();

    }

    /**
     * The five click handlers differ only in the value they pass: the two collapse handlers send
     * false and the other three send true. None of them changes expanded itself, so the listener
     * decides whether to call setExpanded and rebind.
     */
    private void onCollapseAllClick(View v) {
        if (listener != null) {
            listener.onExpandChanged(false);
        }
    }

    private void onExpandAllClick(View v) {
        if (listener != null) {
            listener.onExpandChanged(true);
        }
    }

    private void onShowClick(View v) {
        if (listener != null) {
            listener.onExpandChanged(true);
        }
    }

    private void onCollapseClick(View v) {
        if (listener != null) {
            listener.onExpandChanged(false);
        }
    }

    private void onExpandClick(View v) {
        if (listener != null) {
            listener.onExpandChanged(true);
        }
    }


    /**
     * 往年网络学习信息
     */
    private void bindPastYearInfo(StudentInfoBean.LearnInfoBean item, ItemStudentInfoBinding binding) {
        // Writes the past-year texts into f and j to o, and shows m, n and o, which the other text
        // helpers partly hide on the same recycled views. It ends by hiding e, so a caller that
        // wants e must show it afterwards.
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

        // Only 0 gives 否; any other value gives 是, so 1 and 2 both read 是否达标: 是.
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
        // Puts total and qualified credits, each with its required and elective parts, into j and
        // k; for example 30, 20 and 10 give 总学分:30学分  (必修分: 20学分,选修分: 10学分). It hides m, n and o
        // because this kind of row uses only f, j, k and l.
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
     * 学生个人信息
     */
    private void bindPersonalInfo(StudentInfoBean.LearnInfoBean item, ItemStudentInfoBinding binding) {
        // Reads the c-prefixed getters, not the ones the study helpers use. It shows j to m and
        // hides n, o and e, which a recycled past-year row may have left visible.
        String text;

        text = String.format("姓名: %s", item.getcName());
        binding.f.setText(text);

        text = String.format("单位及职务: %s", item.getCjob());
        binding.j.setText(text);

        text = String.format("身份证号码: %s", item.getcIdentityCard());
        binding.k.setText(text);

        text = String.format("联系方式: %s", item.getcPhone());
        binding.l.setText(text);

        text = String.format("所属分院: %s", item.getcAcademytitle());
        binding.m.setText(text);

        binding.j.setVisibility(View.VISIBLE);       // 单位及职务
        binding.k.setVisibility(View.VISIBLE);       // 身份证号码
        binding.l.setVisibility(View.VISIBLE);       // 联系方式
        binding.m.setVisibility(View.VISIBLE);       // 所属分院
        binding.n.setVisibility(View.GONE);          // 是否达标
        binding.o.setVisibility(View.GONE);         // 所属分院
        binding.e.setVisibility(View.GONE);          // 收起按钮
    }


    /**
     * 脱产培训管理
     */
    private void bindTrainingInfo(StudentInfoBean.LearnInfoBean item, ItemStudentInfoBinding binding) {
        // Writes only t, p, q, u and r, and joins start and end with ~ before formatting; for
        // example, start A and end B give 培训时间: A~B. It hides s, and bindItem sets s again
        // afterwards where showButton applies.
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
        // If DataBindingUtil returns null, the plain view from super is used. That view carries no
        // tag, so getBinding returns null for it.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // This key must match the one InfoViewHolder.getBinding reads, or getBinding finds no
        // binding.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Gives bindItem typed access to the stored binding. The cast relies on every row being
     * inflated from item_student_info, the layout the constructor passes.
     */
    class InfoViewHolder extends BaseViewHolder {
        public InfoViewHolder(View view) {
            super(view);
        }

        public ItemStudentInfoBinding getBinding() {
            return (ItemStudentInfoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes the e and s clicks do nothing.
     */
    public void setExpandListener(ExpandListener listener) {
        this.listener = listener;
    }

    /**
     * Receives true for an expand request and false for a collapse request, as the click handlers
     * send them.
     */
    public interface ExpandListener {
        void onExpandChanged(boolean checked);
    }

}
