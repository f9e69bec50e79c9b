/*
 * Collects a lecture request: name and phone are prefilled from the saved user, a type is picked
 * from a LectureSelectPopup, and the content hint changes with the type. Every edit and every type
 * choice re-runs updateSubmitButton. It enables the submit button only when name, phone, content
 * and the type label are all non-empty. Submitting re-validates the fields, checks the phone
 * format and sends the popup position as the type through fetchLecture. The arrow on the type
 * selector points up while the popup is open, and back down when an item is chosen or the popup is
 * dismissed.
 */
package com.evdabex.apply.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.LectureBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.ActivityLectureBinding;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.LectureSelectPopup;
import unnamed.PhoneValidator;
import unnamed.UserPrefs;

public class LectureActivity extends BaseActivity implements LectureSelectPopup.LectureSelectListener {

    ActivityLectureBinding binding;
    /**
     * Built in showFloatingPlayerIfAllowed, which onCreate runs before initListeners attaches this
     * activity as its listener.
     */
    private LectureSelectPopup typePopup;

    /**
     * Index of the chosen popup item, sent to the server in place of the title text; stays 0 until
     * onItemSelected runs.
     */
    private int selectedType;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lecture);
        /** 初始化View */
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        /*** 2.设置点击监听 */
        initListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        typePopup = new LectureSelectPopup(this, binding.lectureSelectText);
    }

    public void removeFloatingView() {
        binding.includedTitle.titleText.setText(getString(R.string.text_lecture_title));
        // Only non-empty saved values are copied, so a missing name or phone leaves that field as
        // the layout defines it.
        UserBean user = UserPrefs.getInstance().getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getName())) {
                binding.nameEdit.setText(user.getName());
            }
            if (!TextUtils.isEmpty(user.getPhone())) {
                binding.phoneEdit.setText(user.getPhone());
            }
        }
        // Sets the initial button state from the prefilled values, since text set before the
        // watchers are added does not reach them.
        updateSubmitButton();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void initListeners() {
        binding.includedTitle.leftLayout.setOnClickListener(v -> onBackClick(v));
        binding.lectureSelectText.setOnClickListener(v -> onTypeClick(v));
        typePopup.setListener(this);

        // Each of the three watchers only re-evaluates the button state after any change to its
        // field.
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        binding.lectureText.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onTypeClick(View view) {
        // Points the selector arrow up while the popup is open; onItemSelected and onDismissed
        // switch it back down.
        Drawable drawable = getResources().getDrawable(R.mipmap.iv_lecture_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.lectureSelectText.setCompoundDrawables(null, null, drawable, null);
        // Falls back to creating the popup if it was never built.
        if (typePopup == null) {
            typePopup = new LectureSelectPopup(this, binding.lectureSelectText);
        }
        typePopup.show();
    }

    private void onSubmitClick(View v) {
        // The button is disabled until the request answers, so repeated taps cannot send the
        // request twice; both callbacks re-enable it.
        binding.lectureText.setEnabled(false);
        submitLecture();
    }

    @Override
    public void onItemSelected(String title, int position) {
        selectedType = position;
        // Each known position swaps the content hint and clears the content, so changing type
        // erases typed text and disables submit until new content is entered; positions outside 0
        // to 2 only update the title.
        switch (position) {
            case 0:
                binding.contentEdit.setHint(getString(R.string.text_want_to_lecture_hint));
                binding.contentEdit.setText("");
                break;
            case 1:
                binding.contentEdit.setHint(getString(R.string.text_recommend_lecture_teacher_hint));
                binding.contentEdit.setText("");
                break;
            case 2:
                binding.contentEdit.setHint(getString(R.string.text_lecture_other_hint));
                binding.contentEdit.setText("");
                break;
        }
        binding.lectureSelectText.setText(title);
        updateSubmitButton();
        Drawable drawable = getResources().getDrawable(R.mipmap.iv_lecture_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.lectureSelectText.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onDismissed() {
        Drawable drawable = getResources().getDrawable(R.mipmap.iv_lecture_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.lectureSelectText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Checks only for emptiness; the phone format is checked on submit.
     */
    private void updateSubmitButton() {
        String name = binding.nameEdit.getText().toString();
        String phone = binding.phoneEdit.getText().toString();
        String content = binding.contentEdit.getText().toString();
        String type = binding.lectureSelectText.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(content) || TextUtils.isEmpty(type)) {
            binding.lectureText.setBackgroundResource(R.drawable.shape_corner_gray_lecture);
            binding.lectureText.setEnabled(false);
        } else {
            binding.lectureText.setBackgroundResource(R.drawable.shape_corner_lecture);
            binding.lectureText.setEnabled(true);
        }
    }

    private void submitLecture() {
        String name = binding.nameEdit.getText().toString();
        String phone = binding.phoneEdit.getText().toString();
        String content = binding.contentEdit.getText().toString();
        String type = binding.lectureSelectText.getText().toString();

        // Checks run in order and stop at the first failure, showing its message.
        if (TextUtils.isEmpty(name)) {
            showToast(this, getString(R.string.text_name_hint));
            return;
        } else if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        } else if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        } else if (!PhoneValidator.isValid(phone)) {
            showToast(this, getString(R.string.text_regex_phone));
            return;
        } else if (TextUtils.isEmpty(content)) {
            showToast(this, getString(R.string.text_lecture_other_hint));
            return;
        } else if (TextUtils.isEmpty(type)) {
            showToast(this, getString(R.string.text_lecture_hint_type));
            return;
        } else {
            // Sends selectedType, not the displayed title, together with the untrimmed name, phone
            // and content.
            ApiClient.getInstance().fetchLecture(name, selectedType, phone, content,
                new ApiResultObserver<HttpResponse<LectureBean>>(this, true) {
                    @Override
                    public void onSuccess(HttpResponse<LectureBean> response) {
                        // The button is re-enabled whatever the outcome; the form is neither
                        // cleared nor closed, so another request can be sent.
                        binding.lectureText.setEnabled(true);
                        if (response != null) {
                            showToast(LectureActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        showToast(LectureActivity.this, msg);
                        binding.lectureText.setEnabled(true);
                    }
                });
        }
    }

}
