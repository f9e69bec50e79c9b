/*
 * Logs a user in by phone number with either a password or an SMS code, and offers a third-party
 * authorization login through dingTalkApi. onCreate reads the logout flag, sets up the password
 * field, creates the authorization API and the 60-second resend countdown, then wires the
 * listeners in initData. loginType, switched by the two mode links, decides which hint and input
 * type the second field shows and whether its text is hashed before loginUser is called. A
 * successful login stores the user and token, may open role selection or the main screen, then
 * leaves through onBackPressed.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.ActivityLoginBinding;
import com.evdabex.apply.response.HttpResponse;

import java.io.UnsupportedEncodingException;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.ActivityStack;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.DingTalkApi;
import unnamed.DingTalkAuthRequest;
import unnamed.DingTalkSdk;
import cn.jpush.android.api.JPushInterface;
import unnamed.PhoneValidator;
import unnamed.RxBus;
import unnamed.UserPrefs;

/*
 * @desc: 登录界面
 */
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    /**
     * 0 for password login, 1 for SMS-code login; sent to the server as a string and used to pick
     * hints, toasts and whether the password is hashed.
     */
    private int loginType;
    /**
     * Created in removeFloatingView and started by the send-code button; cancelled when switching
     * back to password mode and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Refreshed from the fields by updateLoginButton, onSendCodeClicked, doLogin and
     * requestSmsCode; doLogin and requestSmsCode read them untrimmed.
     */
    private String phone, password;
    /*
     * 从注销返回登录
     */
    private boolean fromLogout;
    private DingTalkApi dingTalkApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        setStatusBarColor(getResources().getColor(R.color.color_0085D0));
        setStatusBarStyle(this, 1);
        // Must run before showFloatingPlayerIfAllowed, which reads fromLogout.
        readIntentExtras();
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        // Runs last: its send-code listener starts countDownTimer, which is created in the step
        // before.
        initData();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        // The screen starts in password mode, matching loginType's default of 0.
        binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏文字内容
        binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        if (fromLogout) {//注销后登录
            // Coming from logout, the main screen still on the activity stack is closed; a
            // successful login later starts a new one.
            ActivityStack.getInstance().finishActivityOfClass(MainActivity.class);
        }
    }

    @Override
    public void removeFloatingView() {
        /*
         * 钉钉授权登录API
         */
        dingTalkApi = DingTalkSdk.createApi(this, "YOUR_DINGTALK_APP_ID", true);
        // Sets the login button's initial state from the still-empty fields.
        updateLoginButton();
        // Counts down 60 seconds in 1-second ticks; onTick shows whole seconds left, e.g. 45300 ms
        // remaining shows 45 by integer division.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.loginCodeText.setText(String.format(getString(R.string.text_send_code_time),
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends the send-code button becomes clickable again.
                resetSendCodeButton();
            }
        };
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            fromLogout = getIntent().getBooleanExtra("key_out_login", false);
        }
    }

    /**
     * Restores the send-code button's idle look and label; used when the countdown ends and when
     * code mode is entered.
     */
    private void resetSendCodeButton() {
        binding.loginCodeText.setEnabled(true);
        binding.loginCodeText.setBackgroundResource(R.drawable.bg_corner_change_blue);
        binding.loginCodeText.setText(getString(R.string.login_get_code));
    }

    @Override
    public void initData() {
        //忘记密码
        binding.forgetPassText.setOnClickListener(view -> openForgetPassword(view));
        //短信验证码登录
        binding.codeLoginText.setOnClickListener(view -> switchToCodeLogin(view));
        //返回密码登录
        binding.returnText.setOnClickListener(view -> switchToPasswordLogin(view));
        //登录按钮
        binding.loginButton.setOnClickListener(view -> onLoginClicked(view));
        //发送短信验证码
        binding.loginCodeText.setOnClickListener(view -> onSendCodeClicked(view));
        binding.telEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Limits the phone field to 11 bytes in GBK, where a digit is one byte, so a
                    // twelfth digit is removed. Deleting inside afterTextChanged triggers the
                    // watcher again, so a longer paste is trimmed one character at a time until it
                    // fits.
                    if (s.toString().getBytes("GBK").length > 11) {
                        s.delete(s.length() - 1, s.length());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                updateLoginButton();
            }
        });
        // Focus handlers keep the hint in the view's tag while the field is focused and put it
        // back on blur.
        binding.telEdit.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChanged(view, hasFocus));
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        binding.passwordEdit.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChanged(view, hasFocus));
        binding.callImage.setOnClickListener(view -> onDingTalkLoginClicked(view));
    }

    private void openForgetPassword(View view) {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    private void switchToCodeLogin(View view) {
        // Code mode shows the send-code button and return link, hides the password-login row and
        // makes the second field a visible numeric entry; the tag gets the new hint so the focus
        // handler restores the right one.
        loginType = 1;
        binding.loginCodeText.setVisibility(View.VISIBLE);
        binding.returnText.setVisibility(View.VISIBLE);
        binding.loginStateLayout.setVisibility(View.GONE);
        binding.passwordEdit.setHint(getString(R.string.login_hint_code));
        binding.passwordEdit.setTag(getString(R.string.login_hint_code));
        binding.passwordEdit.setText("");
        binding.passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        updateLoginButton();
        resetSendCodeButton();
    }

    private void switchToPasswordLogin(View view) {
        // Password mode reverses those changes and stops a running countdown; the send-code button
        // is reset when code mode is entered again.
        loginType = 0;
        binding.loginStateLayout.setVisibility(View.VISIBLE);
        binding.loginCodeText.setVisibility(View.GONE);
        binding.returnText.setVisibility(View.INVISIBLE);
        binding.passwordEdit.setHint(getString(R.string.login_hint_paw));
        binding.passwordEdit.setTag(getString(R.string.login_hint_paw));
        binding.passwordEdit.setText("");
        binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏文字内容
        binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        updateLoginButton();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void onLoginClicked(View view) {
        doLogin();
    }

    private void onSendCodeClicked(View view) {
        // The trimmed number must be non-empty and pass PhoneValidator before the button is
        // disabled, the countdown starts and the code is requested.
        phone = binding.telEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            if (!PhoneValidator.isValidPhone(phone)) {
                showToast(this, getString(R.string.text_regex_phone));
                return;
            } else {
                binding.loginCodeText.setEnabled(false);
                binding.loginCodeText.setBackgroundResource(R.drawable.bg_corner_change_count_down);
                countDownTimer.start();
                requestSmsCode();
            }
        } else {
            showToast(this, getString(R.string.login_hint_phone));
            return;//手机号码不能为空
        }
    }

    private void onPhoneFocusChanged(View view, boolean focus) {
        if (focus) {
            // The hint moves into the tag on focus and is read back from it on blur; for the
            // password field the mode switches also write the tag.
            String hint = binding.telEdit.getHint().toString();
            binding.telEdit.setTag(hint);
            binding.telEdit.setHint("");
        } else {
            String hint = binding.telEdit.getTag().toString();
            binding.telEdit.setHint(hint);
        }
    }

    private void onPasswordFocusChanged(View view, boolean focus) {
        if (focus) {
            String hint = binding.passwordEdit.getHint().toString();
            binding.passwordEdit.setTag(hint);
            binding.passwordEdit.setHint("");
        } else {
            String hint = binding.passwordEdit.getTag().toString();
            binding.passwordEdit.setHint(hint);
        }
    }

    private void onDingTalkLoginClicked(View view) {
        //钉钉授权登录
        loginWithDingTalk();
    }


    /**
     * 第三方授权登录
     */
    private void loginWithDingTalk() {
        DingTalkAuthRequest.DingTalkAuthRequestBuilder req = new DingTalkAuthRequest.DingTalkAuthRequestBuilder();
        // Requests the login scope with a fixed state value.
        req.scope = "sns_login";
        req.state = "test";

        // 校验钉钉版本是否支持登录授权
        if (req.getVersion() > dingTalkApi.getSupportedVersion()) {
            Toast.makeText(this, "钉钉版本过低，不支持登录授权", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authorization request is sent only when its version does not exceed the version the
        // API reports as supported.
        dingTalkApi.authorize(req);
    }


    private void updateLoginButton() {
        phone = binding.telEdit.getText().toString().trim();
        password = binding.passwordEdit.getText().toString().trim();
        // The button is disabled only when both fields are empty; text in either one enables it.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(password)) {
            binding.loginButton.setBackgroundResource(R.drawable.shape_corner_blue);
            binding.loginButton.setEnabled(false);
        } else {
            binding.loginButton.setBackgroundResource(R.drawable.shape_corner_white);
            binding.loginButton.setEnabled(true);
        }
    }

    private void doLogin() {
        // Read without trimming, unlike updateLoginButton.
        phone = binding.telEdit.getText().toString();
        password = binding.passwordEdit.getText().toString();

        //用户名不能为空
        if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        }

        //手机号验证
        if (!PhoneValidator.isValidPhone(phone)) {
            showToast(this, getString(R.string.text_regex_phone));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            if (loginType == 0) {//用户名密码登录
                showToast(this, getString(R.string.login_hint_paw));
            } else {
                showToast(this, getString(R.string.login_hint_code));
            }
            return;
        }

        // In password mode the password goes through AppUtils digestString with SHA-256 before
        // sending; an SMS code is sent as typed.
        String encryptedPassword = loginType == 0 ? AppUtils.getInstance().digestString(password, "SHA-256") : password;

        ApiClient.getInstance().loginUser(phone, encryptedPassword, String.valueOf(loginType),
                new ApiResultObserver<HttpResponse<UserBean>>(this, true) {
                    @Override
                    public void onSuccess(HttpResponse<UserBean> userInfo) {
                        if (userInfo != null) {
                            if (userInfo.isSuccess()) {
                                showToast(LoginActivity.this, getString(R.string.login_success));
                                UserBean userBean = userInfo.getData();
                                //保存用户数据
                                JPushInterface.setAlias(LoginActivity.this, 0, userBean.getId());
                                // The user object and its access token are both saved through
                                // UserPrefs, after the push alias is set to the user id.
                                UserPrefs.getInstance().saveUser(userBean);
                                UserPrefs.getInstance().setUserToken(userBean.getAccess_token());
                                // An is_default_identity of "0" opens role selection.
                                if (!TextUtils.isEmpty(userBean.getIs_default_identity())
                                        && userBean.getIs_default_identity().equals("0")) {
                                    Intent selectRoleActivity = new Intent(LoginActivity.this, SwitchRoleActivity.class);
                                    startActivity(selectRoleActivity);
                                }
                                // Coming from logout, an RxBean with code 3 is posted on RxBus and
                                // the main screen is started again, since the earlier one was
                                // closed in showFloatingPlayerIfAllowed.
                                if (fromLogout) {
                                    RxBus.getInstance().post(new RxBean(3));
                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                                // Leaves the login screen; the hardware back key is consumed by
                                // onKeyDown, so this call is what closes it after a successful
                                // login.
                                LoginActivity.this.onBackPressed();
                            } else if (userInfo.getCode() == 110) {
                                showToast(LoginActivity.this, getString(R.string.login_error));
                            } else {
                                showToast(LoginActivity.this, userInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void handleError(int status, String responseString) {
                        super.handleError(status, responseString);
                        showToast(LoginActivity.this, responseString);
                    }
                });
    }

    /*
     * 获取短信验证码
     */
    private void requestSmsCode() {
        // Re-reads and re-validates the number, untrimmed, after onSendCodeClicked has already
        // checked the trimmed value and started the countdown.
        phone = binding.telEdit.getText().toString();
        //手机号码不能为空
        if (TextUtils.isEmpty(phone)) {
            showToast(this, getString(R.string.login_hint_phone));
            return;
        } else if (!PhoneValidator.isValidPhone(phone)) {//手机号验证
            showToast(this, getString(R.string.text_regex_phone));
            return;
        }

        ApiClient.getInstance().fetchMessage(phone,
                new ApiResultObserver<HttpResponse>(this, true) {
                    @Override
                    public void onSuccess(HttpResponse httpStatus) {
                        if (httpStatus != null) {
                            // The server's message is shown whether or not the response reports
                            // success.
                            showToast(LoginActivity.this, httpStatus.getMsg());
                        }
                    }

                    @Override
                    public void handleError(int status, String responseString) {
                        super.handleError(status, responseString);
                        showToast(LoginActivity.this, responseString);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so it is not passed to the superclass and the
            // user stays on this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views after the screen is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
