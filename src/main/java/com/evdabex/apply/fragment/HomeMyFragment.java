/*
 * Shows the user's profile page: header icons, a menu in which each entry opens one activity, and
 * a card with name, job, role, credits and pass status. onCreateView inflates the layout on every
 * call, saves the default text colors of qualifiedText, shows the admin entry for admins and wires
 * the clicks. On each onResume or refreshData call, loadUserInfo fetches the current user when
 * someone is logged in, saves the user to UserPrefs with the stored token, and fills the card
 * through bindUserInfo. bindUserInfo restores the saved colors when the user is qualified.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.FrgHomeMyBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.AuditingAcitivity;
import com.evdabex.apply.ui.ClassAdminActivity;
import com.evdabex.apply.ui.DataStatisticsActivity;
import com.evdabex.apply.ui.DepartmentListActivity;
import com.evdabex.apply.ui.LearnInterestActivity;
import com.evdabex.apply.ui.MyAlbumActivity;
import com.evdabex.apply.ui.MyArchivesActivity;
import com.evdabex.apply.ui.MyArticleActivity;
import com.evdabex.apply.ui.MyBookActivity;
import com.evdabex.apply.ui.MyClassActivity;
import com.evdabex.apply.ui.MyColumnActivity;
import com.evdabex.apply.ui.MyExamActivity;
import com.evdabex.apply.ui.MyInfoActivity;
import com.evdabex.apply.ui.MyLeaveWordActivity;
import com.evdabex.apply.ui.MyLevelActivity;
import com.evdabex.apply.ui.MyNewsActivity;
import com.evdabex.apply.ui.MySetupActivity;
import com.evdabex.apply.ui.MyVideoActivity;
import com.evdabex.apply.ui.QuestionnaireActivity;
import com.evdabex.apply.ui.SwitchRoleActivity;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.CircleTransform;
import unnamed.UserPrefs;
import android.databinding.DataBindingUtil;

/**
 * 我的页
 */
public class HomeMyFragment extends BaseFragment {

    public HomeMyFragment() {

    }

    /**
     * Host activity from onAttach, used for intents, the default avatar and the color lookup in
     * bindUserInfo.
     */
    private Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is hosted by an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No view is cached here: every call inflates a new binding and wires the clicks again.
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_home_my, container, false);
        rootView = binding.getRoot() ;
        // Captured before any change, so that the qualified state can restore the layout's own
        // text colors after the not-qualified color has been applied.
        qualifiedTextColors = binding.infoBinding.qualifiedText.getTextColors();

        showAdminMenu(rootView);

        initData();

        bindClicks();

        return rootView;
    }

    /**
     * Only ever makes the admin entry visible and never hides it, so for non-admins the visibility
     * set in the layout stays.
     */
    public void showAdminMenu(View rootView){
        boolean isGlobalAdmin = AppUtils.getInstance().isAdmin();

        if (isGlobalAdmin){
            binding.listBinding.adminItem.setVisibility(View.VISIBLE);
        }
    }

    private void openSwitchRole(View v){
        navigateTo(SwitchRoleActivity.class);
    }

    /**
     * Each listener opens one activity; ivHeadFirst, which opens the role switcher, is shown or
     * hidden later by bindUserInfo according to admin_status.
     */
    public void bindClicks(){
        binding.headIvBinding.ivHeadFirst.setOnClickListener(this::openSwitchRole);

        binding.headIvBinding.ivHeadSecond.setOnClickListener(this::openSetup);
        binding.headIvBinding.ivHeadThird.setOnClickListener(this::openNews);

        binding.listBinding.columnItem.setOnClickListener(this::openColumn);
        binding.listBinding.videoItem.setOnClickListener(this::openVideo);
        binding.listBinding.bookItem.setOnClickListener(this::openBook);
        binding.listBinding.albumItem.setOnClickListener(this::openAlbum);
        binding.listBinding.examItem.setOnClickListener(this::openExam);
        binding.listBinding.classItem.setOnClickListener(this::openClass);
        binding.listBinding.archivesItem.setOnClickListener(this::openArchives);

        binding.listBinding.articleItem.setOnClickListener(this::openArticle);
        binding.listBinding.leaveWordItem.setOnClickListener(this::openLeaveWord);
        binding.listBinding.questionnaireItem.setOnClickListener(this::openQuestionnaire);
        binding.listBinding.learnInterestItem.setOnClickListener(this::openLearnInterest);
        binding.listBinding.departmentItem.setOnClickListener(this::openDepartmentList);
        binding.listBinding.classAdminItem.setOnClickListener(this::openClassAdmin);
        binding.listBinding.auditingItem.setOnClickListener(this::openAuditing);
        binding.listBinding.dataStatisticsItem.setOnClickListener(this::openDataStatistics);

        binding.infoBinding.avatarImage.setOnClickListener(this::openMyInfo);
        binding.infoBinding.levelView.setOnClickListener(this::openMyLevel);
    }

    private void openSetup(View v){
        navigateTo(MySetupActivity.class);
    }

    private void openNews(View v){
        navigateTo(MyNewsActivity.class);
    }

    private void openColumn(View v){
        navigateTo(MyColumnActivity.class);
    }

    private void openVideo(View v){
        navigateTo(MyVideoActivity.class);
    }

    private void openBook(View v){
        navigateTo(MyBookActivity.class);
    }

    private void openAlbum(View v){
        navigateTo(MyAlbumActivity.class);
    }

    private void openExam(View v){
        navigateTo(MyExamActivity.class);
    }

    private void openClass(View v){
        navigateTo(MyClassActivity.class);
    }

    private void openArchives(View v){
        navigateTo(MyArchivesActivity.class);
    }

    private void openArticle(View v){
        navigateTo(MyArticleActivity.class);
    }

    private void openLeaveWord(View v){
        navigateTo(MyLeaveWordActivity.class);
    }

    private void openQuestionnaire(View v){
        navigateTo(QuestionnaireActivity.class);
    }

    private void openLearnInterest(View v){
        navigateTo(LearnInterestActivity.class);
    }

    private void openDepartmentList(View v){
        navigateTo(DepartmentListActivity.class);
    }

    private void openClassAdmin(View v){
        navigateTo(ClassAdminActivity.class);
    }

    private void openAuditing(View v){
        navigateTo(AuditingAcitivity.class);
    }

    private void openDataStatistics(View v){
        navigateTo(DataStatisticsActivity.class);
    }

    private void openMyInfo(View v){
        navigateTo(MyInfoActivity.class);
    }

    private void openMyLevel(View v){
        navigateTo(MyLevelActivity.class);
    }

    /**
     * Starts the given activity from this fragment, using the stored host activity as the intent
     * context.
     */
    private void navigateTo(Class<?> cls){
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    /**
     * Refreshes the profile card each time the page resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    /**
     * Lets the host run the same refresh outside onResume.
     */
    public void refreshData() {
        loadUserInfo();
    }

    /**
     * Does nothing when no user is logged in, so the card keeps whatever the layout or an earlier
     * call put there.
     */
    private void loadUserInfo(){
        boolean logined = UserPrefs.getInstance().isLoggedIn();
        if (logined){
            Log.i("TICK", "refresh");
            ApiClient.getInstance().fetchCurrentUser(new ApiResultObserver<HttpResponse<UserBean>>(getActivity()) {
                @Override
                public void onSuccess(HttpResponse<UserBean> bean) {
                    if (bean != null){
                        if (bean.isSuccess()){
                            if (bean.getData() != null){
                                UserBean user = bean.getData();
                                // The stored token is copied onto the fetched user before saving,
                                // so the user saved to UserPrefs keeps the token already held.
                                user.setAccess_token(UserPrefs.getInstance().getUserToken());
                                UserPrefs.getInstance().saveUser(user);
                                // A success response without data leaves the card untouched; a
                                // failed response shows the server's message.
                                bindUserInfo(bean.getData());
                            }
                        }else {
                            showToast(getActivity(), bean.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Falls back to the cached user when given null, then sets empty credit, medal and qualified
     * fields to "0", so the later Float.parseFloat calls and the equals("1") check have a value to
     * work on.
     */
    private void bindUserInfo(UserBean user){
        // 如果user没有数据就采用缓存数据
        if (user == null){
            user = UserPrefs.getInstance().getUser();
        }

        // 为空设为0
        if (TextUtils.isEmpty(user.getRequired_credit())){
            user.setRequired_credit("0");
        }
        if (TextUtils.isEmpty(user.getRequired_sum_credit())){
            user.setRequired_sum_credit("0");
        }
        if (TextUtils.isEmpty(user.getElective_credit())){
            user.setElective_credit("0");
        }
        if (TextUtils.isEmpty(user.getElective_sum_credit())){
            user.setElective_sum_credit("0");
        }
        if (TextUtils.isEmpty(user.getSum_credit())){
            user.setSum_credit("0");
        }
        if(TextUtils.isEmpty(user.getMedal_num())){
            user.setMedal_num("0");
        }
        if (TextUtils.isEmpty(user.getIs_qualified())){
            user.setIs_qualified("0");
        }
        if (TextUtils.isEmpty(user.getIs_exam())){
            user.setIs_exam(user.getIs_exam());
        }
        if (TextUtils.isEmpty(user.getRole_title())){
            user.setRole_title(user.getRole_title());
        }

        binding.infoBinding.nameText.setText(user.getName());
        binding.infoBinding.jobText.setText(user.getJob());

        // An empty role title leaves roleText showing whatever it already holds.
        if (!TextUtils.isEmpty(user.getRole_title())){
            binding.infoBinding.roleText.setText(user.getRole_title());
        }

        binding.infoBinding.creditText.setText(user.getSum_credit());
        binding.infoBinding.activeNumText.setText(user.getActive_num());
        // 头像
        Glide.with(this)
                .load(user.getAvatar_url())
                .error(AppUtils.getInstance().getDefaultAvatarRes(activity))
                .placeholder(AppUtils.getInstance().getDefaultAvatarRes(activity))
                .bitmapTransform(new Transformation[]{new CircleTransform(activity)})
                .into(binding.infoBinding.avatarImage);

        // Both sums are parsed as floats; the defaults above make empty values parse as 0.
        float electiveCredit = Float.parseFloat(user.getElective_sum_credit()); //选修
        float requiredCredit = Float.parseFloat(user.getRequired_sum_credit()); //必修

        // The exam block appears only when is_exam is exactly "true"; any other value, including
        // empty, shows the no-exam layout.
        if (!TextUtils.isEmpty(user.getIs_exam()) && user.getIs_exam().equals("true")){
            // 考试
            binding.infoBinding.examLayout.setVisibility(View.VISIBLE);
            binding.infoBinding.examCreditLayout.setVisibility(View.VISIBLE);
            binding.infoBinding.noExamLayout.setVisibility(View.GONE);

            // The total is a float sum, so 12 elective and 8 required credits display as "20.0".
            binding.infoBinding.totalCreditText.setText(String.valueOf(electiveCredit + requiredCredit));
            // Only "1" counts as qualified. The saved colors are set again here because an earlier
            // bind on the same view may have applied the not-qualified color.
            if (user.getIs_qualified().equals("1")){
                binding.infoBinding.qualifiedIcon.setImageResource(R.mipmap.icon_reach_standard);
                binding.infoBinding.qualifiedText.setText("达标");
                binding.infoBinding.qualifiedText.setTextColor(qualifiedTextColors);
            }else{
                binding.infoBinding.qualifiedIcon.setImageResource(R.mipmap.icon_noreach_standard);
                binding.infoBinding.qualifiedText.setText("未达标");
                int color = activity.getResources().getColor(R.color.color_FDCB7F);
                binding.infoBinding.qualifiedText.setTextColor(color);
            }
        }else {
            // 不考试
            binding.infoBinding.examLayout.setVisibility(View.GONE);
            binding.infoBinding.noExamLayout.setVisibility(View.VISIBLE);
        }

        // The role-switch icon appears only when admin_status is "1"; an empty or any other value
        // hides it.
        if (!TextUtils.isEmpty(user.getAdmin_status())){
            if (user.getAdmin_status().equals("1")){
                //有权限
                binding.headIvBinding.ivHeadFirst.setVisibility(View.VISIBLE);
            }else {
                //无权限
                binding.headIvBinding.ivHeadFirst.setVisibility(View.GONE);
            }
        }else {
            //无权限
            binding.headIvBinding.ivHeadFirst.setVisibility(View.GONE);
        }
    }

    public void initData(){

    }

    private View rootView;
    private FrgHomeMyBinding binding;
    /**
     * Default text colors of qualifiedText from the layout, captured on each onCreateView.
     */
    private ColorStateList qualifiedTextColors;
}
