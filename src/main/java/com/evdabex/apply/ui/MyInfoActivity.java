/*
 * Shows the logged-in user's profile and lets the user edit one field at a time, sending each
 * change to the server. onCreate fills the rows from the user cached in UserPrefs and fetches the
 * politics, nation and education choice lists. Row clicks open a sex popup, a date picker or one
 * shared options picker. The shared fields pickerType and optionsType tell the shared callbacks
 * which field was picked. Every field edit except the avatar goes through updateUserInfo, which
 * updates the row and the cached user only on success; the avatar goes through a crop popup and a
 * multipart upload.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.OptionsBean;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.bean.UpdateHeaderBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.ActivityMyInfoBinding;
import com.evdabex.apply.response.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.CircleTransform;
import android.databinding.DataBindingUtil;
import unnamed.DatePattern;
import unnamed.DateUtils;
import unnamed.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import unnamed.PermissionRequester;
import unnamed.PhotoPickerPopup;
import unnamed.RxBus;
import unnamed.SchedulerTransformers;
import unnamed.SexPopup;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.UserPrefs;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener, SexPopup.OnSexSelectedListener {

    /**
     * Passed as the file name to createStorageFile each time the avatar picker opens, so every
     * pick writes its crop output under this one name.
     */
    private static String headImageName = "user_head.jpg";

    private OptionsPickerView optionsPicker;

    private ActivityMyInfoBinding binding;

    private UserBean userBean;
    /**
     * onActivityResult matches this code to read the "intent_identity" extra that ModifyActivity
     * returns.
     */
    private int activityRequestCode = 100;  // 传递身份证号返回结果
    private SexPopup sexPopup;
    /**
     * Set to 1 for the birthday row and 2 for the work-time row in onClick before the picker
     * shows; onTimeSelected reads it to choose the field and date pattern.
     */
    private int pickerType = 1;
    /**
     * 1 is politics, 2 is nation and 3 is education; onClick sets it before showing the shared
     * picker, and onOptionSelected reads it to pick both the list and the request argument.
     */
    private int optionsType = 1;

    /**
     * Stays null until the first avatar pick, so onActivityResult forwards results to it only
     * after loadAvatarPreview has created it.
     */
    private PhotoPickerPopup cropHelper;
    private PermissionRequester permissionHelper;
    private TimePickerView timePicker;

    /**
     * Read from the "from" extra; when it is non-empty, onBackPressed clears the first-login flag
     * and returns RESULT_OK instead of a plain back.
     */
    private String fromSource;

    //政治面貌列表
    private List<String> politicsOptions = new ArrayList<>();

    //民族
    private List<String> nationOptions = new ArrayList<>();

    //学历
    private List<String> educationOptions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyInfoActivity.this,R.layout.activity_my_info);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        // Created before bindListeners so the avatar click handler always finds it.
        permissionHelper = new PermissionRequester(this);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    /**
     * Sets the title, builds the options picker that the politics, nation and education rows
     * reuse, and stores the "from" extra for onBackPressed.
     */
    public void showFloatingPlayerIfAllowed() {
        binding.includeTitle.titleText.setText(R.string.text_personal_infor);

        initOptionsPicker();

        fromSource = getIntent().getStringExtra("from");

    }

    /**
     * Starts the async fetch of the choice lists, then fills the rows from the cached user if one
     * is logged in. Identity and birthday show the "imperfect" text when empty. Politics,
     * education, work time and nation keep the layout's text when empty.
     */
    public void removeFloatingView() {
        loadOptions();
        if(UserPrefs.getInstance().isLoggedIn()){
            userBean = UserPrefs.getInstance().getUser();
            if(userBean != null){
                // The avatar is cropped to a circle, and the default avatar resource is shown
                // while loading and when the load fails.
                Glide.with(this).load(userBean.getAvatar_url())
                        .error(AppUtils.getInstance().getDefaultAvatarRes(this))
                        .placeholder(AppUtils.getInstance().getDefaultAvatarRes(this))
                        .bitmapTransform(new Transformation[]{new CircleTransform(this)})
                        .into(binding.avatarImage);

                binding.nameText.setText(userBean.getName());
                binding.jobText.setText(userBean.getJob());
                binding.sexText.setText(userBean.getSex());

                if(!TextUtils.isEmpty(userBean.getIdentity_card())){
                    binding.identityText.setText(userBean.getIdentity_card());
                }
                else{
                    binding.identityText.setText(R.string.text_imperfect);
                }

                if(!TextUtils.isEmpty(userBean.getBirthday())){
                    binding.birthdayText.setText(userBean.getBirthday());
                }
                else{
                    binding.birthdayText.setText(R.string.text_imperfect);
                }

                if(!TextUtils.isEmpty(userBean.getPolitics())){
                    binding.politicsText.setText(userBean.getPolitics());
                }

                if(!TextUtils.isEmpty(userBean.getEducation())){
                    binding.educationText.setText(userBean.getEducation());
                }

                if(!TextUtils.isEmpty(userBean.getWork_time())){
                    // The stored work time may be in any format detectFormat recognises; it is
                    // shown as dotted year-month, the same pattern the work-time picker sends
                    // back.
                    String workTime = DateUtils.reformatFrom(userBean.getWork_time(),
                            DateUtils.detectFormat(userBean.getWork_time()),
                            DatePattern.YYYY_MM_SPOT);
                    binding.workTimeText.setText(workTime);
                }

                if(!TextUtils.isEmpty(userBean.getNation())){
                    binding.nationText.setText(userBean.getNation());
                }
            }
        }

    }

    /**
     * The work-time, birthday, nation, politics, education and sex rows all go through onClick,
     * which tells them apart by view id; the other views get their own lambdas.
     */
    public void bindListeners() {
        binding.includeTitle.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.workTimeLayout.setOnClickListener(this);
        binding.birthdayLayout.setOnClickListener(this);
        binding.nationLayout.setOnClickListener(this);
        binding.politicsLayout.setOnClickListener(this);
        binding.educationLayout.setOnClickListener(this);


        // This replaces the listener set on leftLayout above; both end in onBackPressed.
        binding.includeTitle.leftLayout.setOnClickListener(view -> onBackClick(view));

        binding.sexLayout.setOnClickListener(this);

        binding.modifyButton.setOnClickListener(view -> openModifyPage(view));

        binding.avatarLayout.setOnClickListener(view -> onAvatarClick(view));
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    /**
     * Starts ModifyActivity under activityRequestCode; the identity number it returns is handled
     * in onActivityResult.
     */
    private void openModifyPage(View view){
        Intent intent = new Intent(this,ModifyActivity.class);
        startActivityForResult(intent,activityRequestCode);
    }

    /**
     * Opens the picker at once when camera and write-storage permissions are both granted. On API
     * 23 and above it requests them and continues in onCameraPermissionResult. Below 23 with a
     * permission missing, the click does nothing.
     */
    private void onAvatarClick(View view){
        if (permissionHelper.hasPermission(Manifest.permission.CAMERA)
                && permissionHelper.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The 200 by 200 clip size is in dp; loadAvatarPreview converts it with dpToPx.
            loadAvatarPreview(headImageName, binding.avatarImage,200,200);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.requestPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(b -> onCameraPermissionResult(b));
        }
    }

    /**
     * A denial shows a toast saying the camera feature is unavailable without the permission.
     */
    private void onCameraPermissionResult(Boolean bool) {
        if (bool) {
            loadAvatarPreview(headImageName, binding.avatarImage,200,200);
        }
        else {
            showToast(this,"未授权权限，拍照功能不能使用");
        }
    }

    /**
     * Built once. onClick swaps in the list for the clicked row with setPicker. The callback's
     * three indices are the selected positions per level; only the first is used because every
     * list here has one level.
     */
    private void initOptionsPicker(){

        optionsPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            onOptionSelected(options1,options2,options3,v);

        })
                .setTextSize(20)
                .setBackgroundColor(Color.WHITE)
                .setSelectedIndex(0)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.BLACK)
                .setTitleColor(Color.WHITE)
                .setTitleTextColor(Color.BLACK)
                .setLinkage(true)
                .setCenterTextColor(Color.BLACK)
                .setCyclic(true)
                .setOptionsSelectChangeListener((options1, options2, options3) ->
                        logOptionsChanged(options1,options2,options3))
                .build();

    }

    private void onOptionSelected(int options1, int options2, int options3, View v){
        // The bounds check runs against the list that optionsType says is showing. If the fetch
        // has not filled it yet, its size is 0, so index 0 fails 0 >= 0 and no request is sent.
        List<String> current = optionsType == 1 ? politicsOptions
                : optionsType == 2 ? nationOptions : educationOptions;
        if (options1 < 0 || options1 >= current.size()) return;
        // Each case puts the chosen text in its own argument slot: politics fifth, nation sixth,
        // education seventh. Each case also toasts the chosen text.
        switch (optionsType){
            case 1: //政治
                updateUserInfo(null,null,null,null,
                        politicsOptions.get(options1),null,null,null);

                Toast.makeText(MyInfoActivity.this,
                        politicsOptions.get(options1),Toast.LENGTH_SHORT).show();
                break;
            case 2:
                updateUserInfo(null,null, null,null,null,
                        nationOptions.get(options1),null,null);
                Toast.makeText(MyInfoActivity.this,
                        nationOptions.get(options1),Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(MyInfoActivity.this,
                        educationOptions.get(options1),Toast.LENGTH_SHORT).show();

                updateUserInfo(null,null,null,null,
                        null,null,educationOptions.get(options1),null);
                break;
        }
    }

    private static void logOptionsChanged(int options1, int options2, int options3) {
        final String text = "options1: " + options1 + "\n" +
                "options2: " + options2 + "\n" +
                "options3: " + options3;
    }



    /**
     * A new picker is built on every date-row click. showDay picks between year-month-day and
     * year-month wheels; the type array flags year, month, day, hour, minute and second in that
     * order, and all wheel labels are blank.
     */
    private void initTimePicker(boolean showDay) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {

            onTimeSelected(date,v);

        });

        timePicker = timePickerBuilder.setTimeSelectChangeListener(date -> logTimeChanged(date))
                .setSubmitColor(getResources().getColor(R.color.color_0))
                .setCancelColor(getResources().getColor(R.color.color_0))
                .setTitleColor(getResources().getColor(R.color.color_F))
                .setType(new boolean[]{true, true, showDay, false, false, false})
                .setOutSideCancelable(true)
                .setLabel("", "", "", "", "", "")
                .build();
    }


    /**
     * The toast always shows the full dotted date. Birthday (pickerType 1) is sent in the fourth
     * slot with the day included; work time (pickerType 2) is sent in the eighth slot as
     * year-month only.
     */
    private void onTimeSelected(Date date,View view){
        Toast.makeText(MyInfoActivity.this,
                DateUtils.formatAs(date,DatePattern.YYYY_MM_DD_SPOT),
                Toast.LENGTH_SHORT).show();


        switch (pickerType) {
            case 1:
                updateUserInfo(null, null, null,
                        DateUtils.formatAs(date, DatePattern.YYYY_MM_DD_SPOT),
                        null, null, null, null);
                break;
            case 2:
                updateUserInfo(null, null, null, null,
                        null, null, null, DateUtils.formatAs(date, DatePattern.YYYY_MM_SPOT));
                break;
        }
    }

    private static void logTimeChanged(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }



    /**
     *
     * @param job 工作
     * @param sex 性别
     * @param identity 身份证号
     * @param birthday 生日
     * @param politics 政治
     * @param nation 民族
     * @param education 教育
     * @param workTime 工作时间
     */
    private void updateUserInfo(String job,String sex,String identity,
                                String birthday,String politics,String nation,
                                String education,String workTime){
        // Each caller in this class fills one argument and passes null for the rest, so one
        // request carries one changed field.
        ApiClient.getInstance().submitProfile(job, sex, identity, birthday,
                politics, nation, education, workTime,
                new ApiResultObserver<HttpResponse>(MyInfoActivity.this, true) {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                // The server message is toasted even when isSuccess is false. Only on success does
                // each non-empty argument update its row and userBean, so only the one edited
                // field changes.
                if (httpResponse != null) {
                    showToast(MyInfoActivity.this,httpResponse.getMsg());
                    if (httpResponse.isSuccess()) {
                        if (!TextUtils.isEmpty(job)){
                            binding.jobText.setText(job);
                            if (userBean != null) userBean.setJob(job);
                        }
                        if (!TextUtils.isEmpty(sex)){
                            binding.sexText.setText(sex);
                            if (userBean != null) userBean.setSex(sex);
                        }
                        if (!TextUtils.isEmpty(identity)){
                            binding.identityText.setText(identity);
                            if (userBean != null) userBean.setIdentity_card(identity);
                        }
                        if (!TextUtils.isEmpty(birthday)){
                            binding.birthdayText.setText(birthday);
                            if (userBean != null) userBean.setBirthday(birthday);
                        }
                        if (!TextUtils.isEmpty(politics)){
                            binding.politicsText.setText(politics);
                            if (userBean != null) userBean.setPolitics(politics);
                        }
                        if (!TextUtils.isEmpty(nation)){
                            binding.nationText.setText(nation);
                            if (userBean != null) userBean.setNation(nation);
                        }
                        if (!TextUtils.isEmpty(education)){
                            binding.educationText.setText(education);
                            if (userBean != null) userBean.setEducation(education);
                        }
                        if (!TextUtils.isEmpty(workTime)){
                            binding.workTimeText.setText(workTime);
                            if (userBean != null) userBean.setWork_time(workTime);
                        }

                        // Persisting the updated user means the next removeFloatingView run shows
                        // the new value rather than the old cached one.
                        if (userBean != null) UserPrefs.getInstance().saveUser(userBean);
                    }
                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                // The base class handles the error first, then the message is toasted.
                super.handleError(errorCode, errorMessage);

                showToast(MyInfoActivity.this,errorMessage);
            }
        });
    }



    /**
     * Callback from SexPopup; the index `which` is ignored and only the sex text is sent.
     */
    @Override
    public void onSexSelected(String sex, int which) {
        updateUserInfo(null,sex,null,null,null,
                null,null,null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the crop popup first, so camera and gallery results reach it. The
        // ModifyActivity result is then checked on its own.
        super.onActivityResult(requestCode, resultCode, data);
        if (cropHelper != null) {
            Log.i("TAG", "result");
            cropHelper.onActivityResult(requestCode, resultCode, data);
        }

        if (RESULT_OK == resultCode && requestCode == activityRequestCode) {
            if(data != null){
                String identity = data.getStringExtra("intent_identity");

                if(!TextUtils.isEmpty(identity)){
                    // An identity equal to the cached one sends nothing. A different one, or any
                    // identity when the cached one is empty, is sent as an update.
                    if(userBean != null && !TextUtils.isEmpty(userBean.getIdentity_card())
                            && userBean.getIdentity_card().equals(identity)){

                    }
                    else{
                        updateUserInfo(null,null,identity,null,null,
                                null,null,null);
                    }

                }
            }

        }
    }

    /**
     * Creates the output file and a crop popup anchored to the avatar row, with the clip size
     * converted from dp to px; the cropped file comes back through onAvatarCropped with the target
     * view.
     */
    private void loadAvatarPreview(String name, ImageView imageView, int width, int height) {
        if (!TextUtils.isEmpty(name) || imageView != null || width != 0 || height != 0) {
            File file = AppUtils.getInstance().createStorageFile(this,name);

            cropHelper = new PhotoPickerPopup(this,
                    dest -> onAvatarCropped(imageView,dest), file);
            cropHelper.setClipHeight(AppUtils.getInstance().dpToPx(this,height));
            cropHelper.setClipWidth(AppUtils.getInstance().dpToPx(this,width));
            cropHelper.setAnchorView(binding.avatarLayout);
            cropHelper.showIfReady();
        }
    }

    /**
     * The cropped file is uploaded only with a network connection; otherwise the net_error string
     * is toasted and the crop is not sent.
     */
    private void onAvatarCropped(ImageView imageView,File dest) {
        String path = dest.getAbsolutePath();
        if (AppUtils.isNetworkConnected(this)) {
            uploadAvatar(path,imageView);
        }
        else {
            showToast(this,getString(R.string.net_error));
        }
    }

    private void uploadAvatar(String path,ImageView userAvatarView) {

        File file = new File(path);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename =\"file.png\""),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        if (AppUtils.getInstance().isNetworkConnected(this)) {
            ApiClient.getInstance().uploadHeader(requestBody,
                    new ApiResultObserver<UpdateHeaderBean>(MyInfoActivity.this, true) {

                        @Override
                        public void onSuccess(UpdateHeaderBean responseBean) {
                            // On success the returned URL loads into the avatar view as a circle,
                            // RxBean(0) is posted on RxBus, and the URL is saved into the cached
                            // user. Otherwise only the server message is toasted and the avatar
                            // stays as it was.
                            if (responseBean.success) {
                                showToast(MyInfoActivity.this, responseBean.getMsg());
                                Glide.with(MyInfoActivity.this).load(responseBean.getUrl())
                                        .error(AppUtils.getInstance().getDefaultAvatarRes(MyInfoActivity.this))
                                        .dontAnimate()
                                        .placeholder(AppUtils.getInstance().getDefaultAvatarRes(MyInfoActivity.this))
                                        .bitmapTransform(new Transformation[]{new CircleTransform(MyInfoActivity.this)})
                                        .into(userAvatarView);

                                RxBus.getInstance().post(new RxBean(0));
                                UserBean user = UserPrefs.getInstance().getUser();
                                user.setAvatar_url(responseBean.getUrl());
                                UserPrefs.getInstance().saveUser(user);
                            }
                            else {
                                showToast(MyInfoActivity.this, responseBean.getMsg());
                            }
                        }

                        @Override
                        public void handleError(int code, String error) {
                            super.handleError(code, error);
                            // Any request error shows a fixed "update failed, please retry" toast
                            // after the base handling.
                            showToast(MyInfoActivity.this, "修改失败，请重试");
                        }
                    });

        }
        else {
            showToast(this, getString(R.string.net_error));
        }
    }


    /**
     * Dispatches by view id. The sex popup is created on first use and reused afterwards, with the
     * listener set again each time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSex:
                if(sexPopup != null){
                    sexPopup.setListener(this);
                    sexPopup.show();
                }
                else{
                    sexPopup = new SexPopup(this,binding.sexLayout);
                    sexPopup.setListener(this);
                    sexPopup.show();
                }
                break;
            case R.id.llBirthday:
            case R.id.tvBirthday:
                initTimePicker(true);
                pickerType = 1;
                Calendar calendar = Calendar.getInstance();
                // Tries the full date first, then year-month. If neither parses, as with the
                // "imperfect" text shown for a missing birthday, the picker opens at the current
                // date.
                if(!TextUtils.isEmpty(binding.birthdayText.getText().toString())){
                    Date date = DateUtils.parseAs(binding.birthdayText.getText().toString(),
                            DatePattern.YYYY_MM_DD_SPOT);
                    if(date == null){
                        date = DateUtils.parseAs(binding.birthdayText.getText().toString(),
                                DatePattern.YYYY_MM_SPOT);
                    }

                    if(date != null){
                        calendar.setTime(date);
                    }
                }
                timePicker.setDate(calendar);
                timePicker.show(binding.birthdayLayout);
                break;
            case R.id.ll_in_work_time:
                initTimePicker(false);
                pickerType = 2;
                calendar = Calendar.getInstance();
                // Tries year-month first because that is how the work time is shown, then the full
                // date. The calendar stays at today if neither parses.
                if(!TextUtils.isEmpty(binding.workTimeText.getText().toString())){
                    Date date = DateUtils.parseAs(binding.workTimeText.getText().toString(),
                            DatePattern.YYYY_MM_SPOT);
                    if(date == null){
                        date = DateUtils.parseAs(binding.workTimeText.getText().toString(),
                                DatePattern.YYYY_MM_DD_SPOT);
                    }

                    if(date != null){
                        calendar.setTime(date);
                    }
                }
                timePicker.setDate(calendar);
                timePicker.show(binding.workTimeText);
                break;
            // optionsType must be set before show, because onOptionSelected reads it only when the
            // user confirms.
            case R.id.ll_political_outlook:
                optionsType = 1;
                optionsPicker.setPicker(politicsOptions);
                optionsPicker.show();
                break;
            case R.id.ll_nation:
                optionsType = 2;
                optionsPicker.setPicker(nationOptions);
                optionsPicker.show();
                break;
            case R.id.ll_education:
                optionsType = 3;
                optionsPicker.setPicker(educationOptions);
                optionsPicker.show();
                break;

        }
    }

    /**
     * Without a "from" extra this is a normal back. With one, the cached user's first_login is set
     * to "0" and saved, and the screen finishes with RESULT_OK and an empty intent.
     */
    @Override
    public void onBackPressed(){
        if(TextUtils.isEmpty(fromSource)){
            super.onBackPressed();
        }
        else{
            UserBean user = UserPrefs.getInstance().getUser();
            user.setFirst_login("0");
            UserPrefs.getInstance().saveUser(user);

            setResult(RESULT_OK,new Intent());
            finish();
        }
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread, appending each entry's text to
     * the three lists. The picker reads these lists only when a row is opened, so a row opened
     * before this returns has nothing to pick.
     */
    private void loadOptions() {
        ApiClient.getService().getOptions()
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(new ApiResultObserver<HttpResponse<OptionsBean>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<OptionsBean> response) {

                        for(OptionsBean.NationBean nationBean : response.getData().getNation()){
                            nationOptions.add(nationBean.getText());
                        }

                        // Politics and education entries share the NationBean type, and only their
                        // text is kept.
                        for(OptionsBean.NationBean nationBean : response.getData().getPolitics()){
                            politicsOptions.add(nationBean.getText());
                        }

                        for(OptionsBean.NationBean nationBean : response.getData().getEducation()){
                            educationOptions.add(nationBean.getText());
                        }
                    }
                });
    }
}
