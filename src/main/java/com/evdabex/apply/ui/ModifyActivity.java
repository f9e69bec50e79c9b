/*
 * Edit screen for the user's ID card number. The field starts with the stored value, input is
 * capped at 18 bytes in GBK, and the confirm text is enabled only while the field is non-empty.
 * Every exit goes through onBackPressed, which returns the field text to the caller as
 * "intent_identity" with RESULT_OK.
 */
package com.evdabex.apply.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.ActivityModifyIdentityBinding;

import java.io.UnsupportedEncodingException;

import android.databinding.DataBindingUtil;
import unnamed.AppUtils;
import unnamed.PhoneValidator;
import unnamed.UserPrefs;

public class ModifyActivity extends BaseActivity {
    private ActivityModifyIdentityBinding binding;
    private UserBean userBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_identity);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    public void removeFloatingView() {
        binding.includeTitle.titleText.setText(R.string.text_id_num);
        binding.includeTitle.rightText.setVisibility(View.VISIBLE);
        binding.includeTitle.rightText.setText(R.string.text_confirm);
        userBean = UserPrefs.getInstance().getUser();
        fillIdentity();
        updateConfirmButton();
    }

    public void bindListeners(){
        binding.includeTitle.leftLayout.setOnClickListener(view -> onCancelClick(view));
        binding.includeTitle.rightText.setOnClickListener(view -> onSaveClick(view));
        binding.etModify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // GBK encodes ASCII as one byte and Chinese characters as two, so the cap
                    // allows 18 digits or 9 Chinese characters. Deleting the last character fires
                    // this watcher again, so it trims one character per pass until the text fits.
                    if (editable.toString().getBytes("GBK").length > 18) {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                    updateConfirmButton();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Input that fails isIdCard is replaced by the stored number, or by empty text, before
     * leaving. Cancel therefore never returns the invalid input.
     */
    private void onCancelClick(View view) {
       if (!PhoneValidator.isIdCard(binding.etModify.getText().toString())) {
           fillIdentity();
       }
        onBackPressed();
    }

    /**
     * A valid number closes the screen and returns it. An invalid one keeps the screen open and
     * shows the text_identity_success string as a toast.
     */
    private void onSaveClick(View view) {
        AppUtils.getInstance().hideKeyboard(binding.etModify);
        if (PhoneValidator.isIdCard(binding.etModify.getText().toString())) {
            onBackPressed();
        }else {
            showToast(this, getString(R.string.text_identity_success));
        }
    }

    /**
     * Sets empty text when there is no user or no stored number; otherwise it moves the cursor to
     * the end.
     */
    private void fillIdentity(){
        if (userBean != null && !TextUtils.isEmpty(userBean.getIdentity_card())) {
            binding.etModify.setText(userBean.getIdentity_card());
            binding.etModify.setSelection(userBean.getIdentity_card().length());
        } else {
            binding.etModify.setText("");
        }
    }

    private void updateConfirmButton() {
        if (!TextUtils.isEmpty(binding.etModify.getText().toString())) {
            binding.includeTitle.rightText.setEnabled(true);
            binding.includeTitle.rightText.setTextColor(getResources().getColor(R.color.color_0099FF));
        } else {
            binding.includeTitle.rightText.setEnabled(false);
            binding.includeTitle.rightText.setTextColor(getResources().getColor(R.color.color_640099FF));
        }
    }

    /**
     * The system back key also lands here, so it too returns the current text, valid or not, with
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("intent_identity",binding.etModify.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    public void showFloatingPlayerIfAllowed() {

    }
}
