/*
 * Builds the personal center screen: a header with the current user's name, credits, medals and
 * qualification state, and a three-column grid of six function cards that each open another
 * screen. Card clicks are resolved through the items list, which is the same list handed to the
 * card adapter, so list positions and card positions match. Each time the screen resumes it
 * fetches the current user, copies the locally stored token onto the fetched record, saves it and
 * binds it to the header. bindUser fills blank credit fields with "0" before the progress bars and
 * the label offsets in updateCreditProgress parse them as numbers.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.MyFunctionCardAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.TitleBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.ActivityMyBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.CircleTransform;
import unnamed.HomeDummyData;
import unnamed.UserPrefs;
import android.databinding.DataBindingUtil;

/**
 * 我的
 */
public class MyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private ActivityMyBinding binding;
    /**
     * Backs both the card adapter and onItemClick. buildFunctionCards clears it before refilling,
     * so rebuilding never duplicates cards.
     */
    private List<TitleBean> items = new ArrayList<>();
    /**
     * Horizontal travel, in dp, over which the credit labels slide to follow their progress.
     * updateCreditProgress converts it to pixels.
     */
    int maxProgressDp = 70;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindClicks();
    }

    public void showFloatingPlayerIfAllowed() {
    }

    public void removeFloatingView() {
        initToolbar();

        MyFunctionCardAdapter adapter = new MyFunctionCardAdapter(buildFunctionCards(), this);

        adapter.setOnItemClickListener(this);  // 函数卡片
        // Three columns over six cards gives two rows of three.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.setAdapter(adapter);

    }

    private void initToolbar() {
        binding.includeTitle.titleText.setTextColor(getResources().getColor(R.color.color_F));
        binding.includeTitle.titleText.setText(R.string.my);
        binding.includeTitle.rootLayout.setBackgroundResource(R.color.color_0085D0);
        binding.includeTitle.leftLayout.setBackgroundResource(R.mipmap.arrow_left);

        binding.includeTitle.rightText.setVisibility(View.VISIBLE); // 设置
        binding.includeTitle.rightText.setBackgroundResource(R.mipmap.icon_set_up);

    }

    private void onBackClick(View v) {
        onBackPressed(); // 返回上一屏
    }

    public void bindClicks() {
        binding.includeTitle.leftLayout.setOnClickListener(v -> onBackClick(v));  // 返回
        binding.includeTitle.rightText.setOnClickListener(v -> onSetupClick(v)); // 设置

        binding.headerHomeMy.ivAvatar.setOnClickListener(v -> onInfoClick(v)); // 个人资料
        binding.headerHomeMy.tvLevel.setOnClickListener(v -> onLevelClick(v)); // 等级规则
        binding.headerHomeMy.tvMedal.setOnClickListener(v -> onMedalClick(v)); // 成就勋章
        binding.headerHomeMy.tvSwitchRole.setOnClickListener(v -> onSwitchRoleClick(v)); // 切换角色
    }

    private void onSetupClick(View v) {
        navigateTo(MySetupActivity.class); // 点击"设置"
    }

    private void onInfoClick(View v) {
        navigateTo(MyInfoActivity.class); // 用户信息
    }

    private void onLevelClick(View v) {
        navigateTo(MyLevelActivity.class); // 用户等级
    }

    private void onMedalClick(View v) {
        navigateTo(MyMedalActivity.class); // 成就勋章
    }

    private void onSwitchRoleClick(View v) {
        startActivity(new Intent(this, SwitchRoleActivity.class)); // 切换角色
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {  // 点击函数卡片
        // The card's type, not its position, picks the target screen. Types 0 to 5 match the
        // values set in buildFunctionCards, and any other type does nothing.
        switch (items.get(position).getType()) {
            case 0: // 名录
                navigateTo(MyMailListActivity.class);
                break;

            case 1: // 班级
                navigateTo(MyClassActivity.class);
                break;

            case 2: // 专栏
                navigateTo(MyColumnActivity.class);
                break;

            case 3: // 文章
                navigateTo(MyArticleActivity.class);
                break;

            case 4: // 档案
                navigateTo(MyArchivesActivity.class);
                break;

            case 5: // 留言
                navigateTo(MyLeaveWordActivity.class);
                break;
        }
    }

    /**
     * 跳转页面
     */
    private void navigateTo(Class<?> tClass) {
        startActivity(new Intent(this, tClass));
    }

    // 函数卡片
    private List<TitleBean> buildFunctionCards() {
        items.clear();
        // The last constructor argument is the type that onItemClick switches on. Cards at
        // positions 0, 2, 3 and 5 sit at the corners of the two-by-three grid and take the
        // corner-named drawables, while the two middle cards take a plain colour.
        items.add(new TitleBean(R.mipmap.icon_my_mail_list, R.drawable.bg_corner_white_left_top, getString(R.string.my_mail_list), 0)); // 名录
        items.add(new TitleBean(R.mipmap.icon_my_class, R.color.color_F, getString(R.string.myclass), 1));  // 班级
        items.add(new TitleBean(R.mipmap.icon_my_column, R.drawable.bg_corner_white_right_top, getString(R.string.column), 2)); // 专栏
        items.add(new TitleBean(R.mipmap.icon_my_article, R.drawable.bg_corner_white_left_button, getString(R.string.article), 3)); // 文章
        items.add(new TitleBean(R.mipmap.icon_my_archives, R.color.color_F, getString(R.string.archives), 4)); // 档案
        items.add(new TitleBean(R.mipmap.icon_my_message, R.drawable.bg_corner_white_right_button, getString(R.string.text_level_msg), 5)); // 留言
        return items;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        ApiClient.getInstance().fetchCurrentUser(new ApiResultObserver<HttpResponse<UserBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<UserBean> result) {
                if (result != null) {
                    // A null result or null data does nothing. A failed response only shows its
                    // message and leaves both the header and the saved user unchanged.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            UserBean data = result.getData();

                            // 沿用本地保存的 token
                            String token = UserPrefs.getInstance().getUserToken();
                            // The server record's own token field is overwritten before saving, so
                            // the saved user keeps the token this device already holds.
                            data.setAccess_token(token);

                            UserPrefs.getInstance().saveUser(data);
                            // Binds the same object that now carries the stored token.
                            bindUser(result.getData()); // 绑定数据
                        }
                    } else {
                        showToast(MyActivity.this, result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindUser(UserBean data) {
        // Falls back to the saved user only when given null. From loadUserInfo it always receives
        // a non-null record.
        if (data == null)
            data = UserPrefs.getInstance().getUser();

        // Blank credit, medal and qualification fields become "0", so the string comparisons and
        // Float.parseFloat calls below have a number to work with. The defaults are written into
        // the bean itself.
        if (TextUtils.isEmpty(data.getRequired_credit()))
            data.setRequired_credit("0");
        if (TextUtils.isEmpty(data.getRequired_sum_credit()))
            data.setRequired_sum_credit("0");
        if (TextUtils.isEmpty(data.getElective_credit()))
            data.setElective_credit("0");
        if (TextUtils.isEmpty(data.getElective_sum_credit()))
            data.setElective_sum_credit("0");
        if (TextUtils.isEmpty(data.getSum_credit()))
            data.setSum_credit("0");
        if (TextUtils.isEmpty(data.getMedal_num()))
            data.setMedal_num("0");
        if (TextUtils.isEmpty(data.getIs_qualified()))
            data.setIs_qualified("0");


        binding.headerHomeMy.tvName.setText(data.getName()); // 姓名
        binding.headerHomeMy.tvUserOpt.setText(data.getUser_opt()); // 用户身份
        binding.headerHomeMy.tvSumCredit.setText(data.getSum_credit());  // 学分积分
        binding.headerHomeMy.tvActiveNum.setText(data.getActive_num());  // 活跃度
        binding.headerHomeMy.tvMedal.setText(String.format(getResources().getString(R.string.text_medal_count), data.getMedal_num())); // 勋章

        Glide.with(this)
                .load(data.getAvatar_url())
                .error(AppUtils.getInstance().getDefaultAvatarRes(this)).placeholder(AppUtils.getInstance().getDefaultAvatarRes(this))
                .bitmapTransform(new Transformation[]{new CircleTransform(this)})
                .into(binding.headerHomeMy.ivAvatar);


        binding.headerHomeMy.tvRequiredCredit.setText(data.getRequired_credit()); // 必修学分
        // These score labels read the totals before the substitution below. A server total of "0"
        // is therefore still shown here even when the bar later uses the earned value as its
        // maximum.
        binding.headerHomeMy.tvRequiredCreditScore.setText(String.format(getString(R.string.text_required_credit_score), data.getRequired_sum_credit()));
        binding.headerHomeMy.tvElectiveCredit.setText(data.getElective_credit()); // 选修学分
        binding.headerHomeMy.tvElectiveCreditScore.setText(String.format(getString(R.string.text_elective_credit_score), data.getElective_sum_credit()));


        // A zero total is replaced by the earned value. Blank earned values were already set to
        // "0", so this runs whenever the total is "0". For example, a required total of "0" with
        // "8" earned gives a total of "8", and the bar below then shows full.
        if (data.getElective_sum_credit().equals("0") && !TextUtils.isEmpty(data.getElective_credit())) {
            data.setElective_sum_credit(data.getElective_credit());
        }
        if (data.getRequired_sum_credit().equals("0") && !TextUtils.isEmpty(data.getRequired_credit())) {
            data.setRequired_sum_credit(data.getRequired_credit());
        }

        // Equal non-zero strings show a full bar as max 1, progress 1. Otherwise both values are
        // truncated to int: "12.5" earned of "40" gives max 40 and progress 12, while both "0"
        // gives max 0 and progress 0. The comparison is on text, so "40" against "40.0" takes the
        // else branch, which still fills the bar as 40 of 40. A value that is not a number makes
        // parseFloat throw NumberFormatException.
        if (data.getRequired_sum_credit().equals(data.getRequired_credit()) && !data.getRequired_sum_credit().equals("0")) {
            binding.headerHomeMy.pbRequiredCredit.setMax(1);
            binding.headerHomeMy.pbRequiredCredit.setProgress(1);
        } else {
            binding.headerHomeMy.pbRequiredCredit.setMax(((int) Float.parseFloat(data.getRequired_sum_credit())));
            binding.headerHomeMy.pbRequiredCredit.setProgress(((int) Float.parseFloat(data.getRequired_credit())));
        }
        // Same rule as the required bar, applied to the elective values.
        if (data.getElective_sum_credit().equals(data.getElective_credit()) && !data.getElective_sum_credit().equals("0")) {
            binding.headerHomeMy.pbElectiveCredit.setMax(1);
            binding.headerHomeMy.pbElectiveCredit.setProgress(1);
        } else {
            binding.headerHomeMy.pbElectiveCredit.setMax(((int) Float.parseFloat(data.getElective_sum_credit())));
            binding.headerHomeMy.pbElectiveCredit.setProgress(((int) Float.parseFloat(data.getElective_credit())));
        }

        // Runs after the totals are replaced, so the label offsets use the same totals as the
        // bars.
        updateCreditProgress(data);        // 动态更新progress 位置


        // 默认身份为 "2" 时不显示切换角色
        if (!TextUtils.isEmpty(data.getIs_default_identity())) {
            // The switch-role entry appears only when the identity flag is non-empty and not "2".
            if (data.getIs_default_identity().equals("2")) {
                binding.headerHomeMy.tvSwitchRole.setVisibility(View.GONE);
            } else {
                binding.headerHomeMy.tvSwitchRole.setVisibility(View.VISIBLE);
            }
        } else binding.headerHomeMy.tvSwitchRole.setVisibility(View.GONE);


        // 用户达标
        if (data.getIs_qualified().equals("1")) {
            // Only "1" counts as qualified. Any other value, including the "0" default, shows the
            // not-qualified icon and grey text.
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_standard_ok);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.headerHomeMy.tvQualified.setCompoundDrawables(null, drawable, null, null); //设置上方图标
            binding.headerHomeMy.tvQualified.setTextColor(getResources().getColor(R.color.color_FF9000));
        } else { // 用户没有达标
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_standard_no);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.headerHomeMy.tvQualified.setCompoundDrawables(null, drawable, null, null); //设置上方图标
            binding.headerHomeMy.tvQualified.setTextColor(getResources().getColor(R.color.color_C5C5C5));
        }
    }


    /**
     * 根据选修学分、必修学分动态更新位置
     */
    private void updateCreditProgress(UserBean data) {
        // Moves each credit label right by its share of maxR. Progress is earned divided by total,
        // or zero when the total is not positive, and the offset is that share of maxR clamped
        // between 0 and maxR. With maxR at 140 px, elective 3 of 12 gives 0.25 and a left margin
        // of 35 px, while 15 of 12 gives 1.25 and is clamped to 140.
        float elective_credit_progress = 0.0f;
        float elective_credit = Float.parseFloat(data.getElective_credit());
        float elective_sum_credit = Float.parseFloat(data.getElective_sum_credit());
        int maxR = HomeDummyData.dpToPx(this, maxProgressDp); // 进度条最大值
        if (elective_sum_credit > 0) elective_credit_progress = elective_credit / elective_sum_credit;

        float marginStart = maxR * elective_credit_progress;
        if (marginStart > maxR) marginStart = maxR;

        // 修改位置
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.headerHomeMy.tvElectiveCredit.getLayoutParams();
        // A negative earned value would give a negative offset, so it is floored to 0 here. The
        // float is truncated to int only at this point.
        marginLayoutParams.setMargins((int) (marginStart < 0 ? 0 : marginStart), 0, 0, 0);
        //应用改变位置后的布局
        binding.headerHomeMy.tvElectiveCredit.setLayoutParams(marginLayoutParams);


        float required_credit_progress = 0.0f;
        float required_credit = Float.parseFloat(data.getRequired_credit());
        float required_sum_credit = Float.parseFloat(data.getRequired_sum_credit());

        if (required_sum_credit > 0) required_credit_progress = required_credit / required_sum_credit;

        // Named marginRight but applied as the left margin of the required label. Unlike the
        // elective offset, it is truncated to int before clamping.
        int marginRight = (int) (maxR * required_credit_progress);
        if (marginRight < 0) marginRight = 0;
        if (marginRight > maxR) marginRight = maxR;

        ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) binding.headerHomeMy.tvRequiredCredit.getLayoutParams();
        marginLayoutParams1.setMargins(marginRight, 0, 0, 0);
        //应用改变位置后的布局
        binding.headerHomeMy.tvRequiredCredit.setLayoutParams(marginLayoutParams1);
    }


}
