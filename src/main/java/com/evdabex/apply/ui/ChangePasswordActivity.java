/*
 * A two-step password reset screen that reuses the same two inputs and one confirm button for both
 * steps. In step 0 the user enters a phone number and a verification code. The send-code button
 * checks the phone, starts a 60-second countdown and requests the code. Confirm stores phone and
 * code and turns both inputs into password fields, which is step 1. In step 1, confirm checks that
 * the two passwords match, hashes the new one with SHA-256 and submits it with the stored phone
 * and code, closing the screen on success. In step 1 the back button returns to step 0 instead of
 * leaving.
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

public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding binding;
    private CountDownTimer countDownTimer;

    /**
     * 0 while entering phone and code, 1 while entering the new password. The confirm handler, the
     * back handler and the phone-length watcher all read it.
     */
    private int step;
    /**
     * Filled in step 0 and sent with the new password in step 1. resetToPhoneStep also puts it
     * back into the phone field.
     */
    private String phone;
    /**
     * Entered in step 0 and cleared by resetToPhoneStep, so going back to step 0 means entering
     * the code again.
     */
    private String code;
    private String newPassword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListener();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        // Puts the inputs into step 0. phone is still null at this point, so the phone field
        // starts empty and shows its hint.
        resetToPhoneStep();
    }

    @Override
    public void removeFloatingView() {
        // Counts down 60 seconds in 1-second ticks and shows the whole seconds left on the
        // send-code button; for example, 59000 ms left shows 59. onFinish enables the button
        // again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCode.setText(String.format(getString(R.string.text_send_code_time), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                resetSendCodeButton();
            }
        };
    }

    @Override
    public void initListener() {
        binding.includeTitle.leftLayout.setOnClickListener(this::onBackClick);
        binding.tvCode.setOnClickListener(this::onSendCodeClick);
        binding.btnConfirm.setOnClickListener(this::onNextClick);

        binding.edTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // In the phone step, cap the input at 11 bytes in GBK
                if (step == 0) {
                    byte[] bytes;
                    try {
                        bytes = s.toString().getBytes("GBK");
                        if (bytes.length > 11) {
                            // Removes the last character. Changing the Editable calls this watcher
                            // again, so it keeps trimming until the text fits.
                            s.delete(s.length() - 1, s.length());
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSendCodeClick(View view) {
        phone = binding.edTel.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        }

        if (!PhoneValidator.isPhoneNumber(phone)) {
            showToast(this, getString(R.string.text_regex_phone));
            return;
        }

        // The button is disabled and greyed, and the countdown starts, before the request is sent,
        // even if the request later fails.
        binding.tvCode.setEnabled(false);
        binding.tvCode.setBackgroundResource(R.drawable.bg_corner_change_ash);
        countDownTimer.start();
        requestCode();
    }

    private void onNextClick(View view) {
        if (step == 0) {
            phone = binding.edTel.getText().toString().trim();
            // In step 0, edPassword holds the verification code, not a password.
            code = binding.edPassword.getText().toString().trim();

            if (TextUtils.isEmpty(phone)) {
                showToast(this, getString(R.string.login_hint_phone));
                return;
            }

            if (!PhoneValidator.isPhoneNumber(phone)) {
                showToast(this, getString(R.string.text_regex_phone));
                return;
            }

            if (TextUtils.isEmpty(code)) {
                showToast(this, getString(R.string.login_hint_code));
                return;
            }

            // The code is not checked with the server here. It is only sent along with the new
            // password in submitPassword.
            step = 1;

            binding.includeTitle.titleText.setText(R.string.text_modify_paw);
            binding.tvTel.setText(R.string.text_new_paw);
            binding.tvPassword.setText(R.string.text_again_paw);

            // step is already 1 when these fields are cleared, so the phone watcher does not trim
            // the password input.
            binding.edTel.setText("");
            binding.edTel.setHint(R.string.login_hint_paw);
            binding.edTel.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.edPassword.setText("");
            binding.edPassword.setHint(R.string.text_hint_again_paw);
            binding.edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            // Hides the send-code button and stops its countdown. resetToPhoneStep shows it again,
            // enabled.
            binding.tvCode.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            submitPassword();
        }

    }

    private void resetSendCodeButton() {
        binding.tvCode.setEnabled(true);
        binding.tvCode.setBackgroundResource(R.drawable.bg_corner_change_blue);
        binding.tvCode.setText(getString(R.string.login_get_code));
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown stops onTick from updating the button after the screen is
        // destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void requestCode() {
        // Reads the phone without trimming, unlike onSendCodeClick, and stores it in the field
        // before checking it again.
        phone = binding.edTel.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        }

        if (!PhoneValidator.isPhoneNumber(phone)) {
            showToast(this, getString(R.string.text_regex_phone));
            return;
        }

        ApiClient.getInstance().fetchMessage(phone, new ApiResultObserver<HttpResponse>(this, true) {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response != null) {
                    // The server message is shown whether or not the request was accepted.
                    showToast(ChangePasswordActivity.this, response.getMsg());
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                showToast(ChangePasswordActivity.this, msg);
            }
        });
    }

    private void submitPassword() {
        // In step 1, edTel holds the new password and edPassword holds its confirmation.
        newPassword = binding.edTel.getText().toString();

        if (TextUtils.isEmpty(newPassword)) {
            showToast(this, getString(R.string.login_hint_paw));
            return;
        }

        String confirmPassword = binding.edPassword.getText().toString();

        if (TextUtils.isEmpty(confirmPassword)) {
            showToast(this, getString(R.string.text_hint_again_paw));
            return;
        }

        if (!newPassword.equals(confirmPassword)) {
            showToast(this, getString(R.string.text_show_again_error));
            return;
        }

        // Only the SHA-256 digest of the new password is sent, together with the phone and code
        // saved in step 0.
        String password = AppUtils.getInstance().digestString(newPassword, "SHA-256");
        ApiClient.getInstance().submitForm(phone, code, password, new ApiResultObserver<HttpResponse>(this, true) {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response != null) {
                    showToast(ChangePasswordActivity.this, response.getMsg());
                    // The screen closes only on a successful response. Otherwise the user stays in
                    // step 1 and sees the message.
                    if (response.isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                showToast(ChangePasswordActivity.this, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In step 1, back returns to the phone step and keeps the screen open.
        if (step == 0) {
            super.onBackPressed();
        } else {
            resetToPhoneStep();
        }
    }

    /**
     * Restores step 0: labels, hints, input types and the send-code button, with the saved phone
     * put back in its field. step is set to 0 only at the end.
     */
    private void resetToPhoneStep() {
        binding.includeTitle.titleText.setText(R.string.text_modify_paw);
        binding.tvTel.setText(R.string.text_account_number);
        binding.tvPassword.setText(R.string.text_code);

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
        // Clearing these means an earlier code or password cannot be reused in the next
        // submission.
        code = "";
        newPassword = "";
        resetSendCodeButton();
        step = 0;
    }
}
