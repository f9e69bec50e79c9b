/*
 * Runs a two-step password reset on one screen. In step 0 the user enters a phone number and the
 * SMS code. In step 1 the same two text fields are relabelled to take a new password and its
 * confirmation. The step field decides what the shared fields mean, how back and submit behave,
 * and whether the phone-length watcher trims input. A 60-second CountDownTimer throttles the
 * send-code button, and in step 1 the phone and code captured in step 0 are sent with a SHA-256
 * digest of the new password. Setup must run in onCreate's order: layout reset, then timer
 * creation, then listeners.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityChangePasswordBinding;
import com.evdabex.apply.response.HttpResponse;

import java.io.UnsupportedEncodingException;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.PhoneValidator;

public class ForgetPasswordActivity extends BaseActivity {

    private int step;   // 0表示输入验证码，1表示修改密码

    private ActivityChangePasswordBinding binding;
    /**
     * Created once in removeFloatingView, so it is null before onCreate finishes; it is cancelled
     * when leaving step 0 and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * phone and code are captured in step 0 and reused by submitNewPassword in step 1, after the
     * fields that held them have been cleared.
     */
    private String phone;
    private String code;
    private String newPassword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        /** 初始化View */
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        /*** 设置点击监听 */
        initListeners();
    }

    /**
     * Only resets the layout to step 0; since phone is still null here, the phone field starts
     * empty with its hint.
     */
    public void showFloatingPlayerIfAllowed() {
        resetLayout();
    }

    public void removeFloatingView() {
        // Counts down 60 seconds in one-second ticks, and each tick shows the whole seconds left,
        // e.g. 45000 ms remaining displays 45; onFinish restores the send-code button.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvCode.setText(String.format(getString(R.string.text_send_code_time), l / 1000));
            }

            @Override
            public void onFinish() {
                resetSendCodeButton();
            }
        };
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public void initListeners() {
        binding.includeTitle.leftLayout.setOnClickListener(v -> onBackClick(v));

        //检测手机号长度
        binding.edTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Only trims in step 0, because in step 1 this same field holds the new password;
                // onSubmitClick sets step to 1 before clearing the field, so that change is not
                // trimmed either.
                if (step == 0) {
                    try {
                        // Caps input at 11 GBK bytes. A digit is one byte, so typing a twelfth
                        // digit gives 12 bytes and the last character of the text is removed; a
                        // character that takes two bytes reaches the cap sooner.
                        if (s.toString().getBytes("GBK").length > 11) {
                            s.delete(s.length() - 1, s.length());
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.tvCode.setOnClickListener(view -> onSendCodeClick(view));
        binding.btnConfirm.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onSendCodeClick(View view) {
        phone = binding.edTel.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        } else if (!PhoneValidator.isValid(phone)) {
            showToast(this, getString(R.string.text_regex_phone));
            return;
        } else {
            // The button is disabled and greyed before the request so it cannot be tapped again
            // until the timer's onFinish or resetLayout re-enables it.
            binding.tvCode.setEnabled(false);
            binding.tvCode.setBackgroundResource(R.drawable.bg_corner_change_ash);
            countDownTimer.start();
            requestVerifyCode();
        }
    }

    private void onSubmitClick(View view) {
        // In step 0 the code is not sent anywhere; it is only checked for being non-empty and kept
        // in code, then sent with the new password in step 1.
        if (step == 0) {
            phone = binding.edTel.getText().toString().trim();
            code = binding.edPassword.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast(this, getString(R.string.login_hint_phone));
                return;
            } else if (!PhoneValidator.isValid(phone)) {
                showToast(this, getString(R.string.text_regex_phone));
                return;
            } else if (TextUtils.isEmpty(code)) {
                showToast(this, getString(R.string.login_hint_code));
                return;
            }
            // From here edTel holds the new password and edPassword its confirmation, both as
            // masked text.
            step = 1;
            binding.includeTitle.titleText.setText(R.string.text_modify_paw);
            binding.tvTel.setText(R.string.text_new_paw);
            binding.tvPassword.setText(R.string.text_again_paw);

            binding.edTel.setText("");
            binding.edTel.setHint(R.string.login_hint_paw);
            binding.edTel.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.edPassword.setText("");
            binding.edPassword.setHint(R.string.text_hint_again_paw);
            binding.edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            // Hiding the send-code button and cancelling the timer stops onTick from rewriting the
            // hidden button's text; resetLayout re-enables it when going back.
            binding.tvCode.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            submitNewPassword();
        }
    }

    private void resetSendCodeButton() {
        binding.tvCode.setEnabled(true);
        binding.tvCode.setBackgroundResource(R.drawable.bg_corner_change_blue);
        binding.tvCode.setText(getString(R.string.login_get_code));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        // Validates the phone again before calling fetchMessage; on success only the server's
        // message is shown, and the countdown started by onSendCodeClick keeps running whether the
        // request succeeds or fails.
        phone = binding.edTel.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        } else if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        } else if (!PhoneValidator.isValid(phone)) {
            showToast(this, getString(R.string.text_regex_phone));
            return;
        } else {
            ApiClient.getInstance().fetchMessage(phone,
                new ApiResultObserver<HttpResponse>(this, true) {

                    @Override
                    public void onSuccess(HttpResponse response) {
                        if (response != null) {
                            showToast(ForgetPasswordActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        showToast(ForgetPasswordActivity.this, msg);
                    }
                });
        }
    }

    private void submitNewPassword() {
        // In step 1 edTel holds the new password; neither field is trimmed, so leading or trailing
        // spaces count toward the match.
        newPassword = binding.edTel.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            showToast(this, getString(R.string.login_hint_paw));
            return;
        }
        String againPw = binding.edPassword.getText().toString();
        if (TextUtils.isEmpty(againPw)) {
            showToast(this, getString(R.string.text_hint_again_paw));
            return;
        }
        if (!newPassword.equals(againPw)) {
            showToast(this, getString(R.string.text_show_again_error));
            return;
        }
        // The typed password is passed through digestString with SHA-256 and only that result is
        // sent, together with the phone and code kept from step 0.
        String encryptedPw = AppUtils.getInstance().digestString(newPassword, "SHA-256");

        ApiClient.getInstance().submitForm(phone, code, encryptedPw,
            new ApiResultObserver<HttpResponse>(this, true) {

                @Override
                public void onSuccess(HttpResponse response) {
                    if (response != null) {
                        showToast(ForgetPasswordActivity.this, response.getMsg());
                        // The screen closes only when the server reports success; otherwise it
                        // stays in step 1 so the user can try again.
                        if (response.isSuccess()) {
                            finish();
                        }
                    }
                }

                @Override
                public void handleError(int code, String msg) {
                    super.handleError(code, msg);
                    showToast(ForgetPasswordActivity.this, msg);
                }
            });
    }

    @Override
    public void onBackPressed() {
        // Back in step 1 returns to the phone-and-code form instead of leaving; only step 0 closes
        // the screen.
        if (step == 0) {
            super.onBackPressed();
        } else {
            resetLayout();
        }
    }

    /**
     * Restores step 0: labels, input types and hints go back to phone and code, and the kept phone
     * is refilled. code and newPassword are emptied, and the send-code button is re-enabled even
     * if the timer was cancelled mid-count.
     */
    private void resetLayout() {
        binding.includeTitle.titleText.setText(R.string.text_retrieve_paw);
        binding.tvTel.setText(R.string.text_account_number);
        binding.tvPassword.setText(R.string.text_code);

        // 填入手机号
        if (!TextUtils.isEmpty(phone)) {
            binding.edTel.setText(phone);
        } else {
            binding.edTel.setText("");
            binding.edTel.setHint(R.string.login_hint_phone);
        }
        binding.edTel.setInputType(InputType.TYPE_CLASS_PHONE);

        binding.edPassword.setText("");
        binding.edPassword.setHint(R.string.login_hint_code);
        binding.edPassword.setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.tvCode.setVisibility(View.VISIBLE);
        code = "";
        newPassword = "";
        resetSendCodeButton();
        // step is set last, so when coming back from step 1 the text set on edTel above is not
        // trimmed by the step-0 length watcher.
        step = 0;
    }

}
