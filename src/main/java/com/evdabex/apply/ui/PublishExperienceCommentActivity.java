/*
 * Lets the user write a new comment or edit an existing one, then sends it to the server. Intent
 * extras pick the mode: edit mode pre-fills the given comment and saves through modifyComment;
 * otherwise publishType picks the title and, for type 5, a length cap and a 70-character minimum
 * before publishComment submits. onCreate reads the extras and sets up the bar, then bindListeners
 * wires the two bar buttons and a text watcher that toggles the publish button and updates the
 * counter. On success the screen sets RESULT_OK and closes, and an edited comment goes back under
 * the "date" extra.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.databinding.ActivityPublishExperienceCommentBinding;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;

public class PublishExperienceCommentActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPublishExperienceCommentBinding binding;
    /**
     * Defaults to 1. Types 1 to 4 get the plain comment title, and type 5 gets the experience
     * title, cap and minimum; any other value leaves the title unset.
     */
    private int publishType;
    private String id;
    private boolean isEditMode;
    /**
     * The comment being edited, read from the "date" extra. modifyComment calls getId on it, so
     * edit mode needs this extra.
     */
    private CommentBean comment;
    /**
     * A value of 0 means the intent gave no limit; for type 5 it is replaced by 140 before use.
     */
    private int experienceLimit = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_experience_comment);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        Intent _intent = getIntent();
        if (_intent != null) {
            publishType = _intent.getIntExtra("publish_type", 1);
            id = _intent.getStringExtra("id");
            experienceLimit = _intent.getIntExtra("class_experience_limit", 0);
            comment = (CommentBean) _intent.getSerializableExtra("date");
            isEditMode = _intent.getBooleanExtra("is_boolean", false);
        }
        binding.bar.backLayout.setVisibility(View.GONE);
        binding.bar.tvLeft.setVisibility(View.VISIBLE);
        binding.bar.tvLeft.setTextColor(getResources().getColor(R.color.color_F));
        binding.bar.tvRitht.setVisibility(View.VISIBLE);
        binding.bar.tvRitht.setText(R.string.publish);
        binding.bar.tvRitht.setTextColor(getResources().getColor(R.color.color_F));
        // Edit mode overrides publishType for the title and counter.
        if (isEditMode) {
            binding.bar.title.setText(R.string.text_str_modify_comment);
            if (comment != null && !TextUtils.isEmpty(comment.getContent())) {
                binding.et.setText(comment.getContent());
                binding.tvCount.setText(String.valueOf(comment.getContent().length()));
                // Puts the cursor after the pre-filled text.
                binding.et.setSelection(comment.getContent().length());
            } else {
                binding.tvCount.setText(String.valueOf(0));
            }
        } else {
            switch (publishType) {
                case 1:
                case 2:
                case 3:
                case 4:
                    binding.bar.title.setText(R.string.punlish_comment);
                    binding.tvCount.setText(String.valueOf(0));
                    break;
                case 5:
                    // experience post: limited length, defaults to 140 characters
                    binding.bar.title.setText("发表体会");
                    // Example: with no "class_experience_limit" extra the value is 0, so the cap
                    // becomes 140 and the counter is formatted with 0 and 140.
                    if (experienceLimit <= 0) {
                        experienceLimit = 140;
                    }
                    binding.tvCount.setText(String.format(getResources().getString(R.string.text_edit_count), 0, experienceLimit));
                    // The length filter stops the text from growing past the cap. setFilters
                    // replaces any filters already on the field.
                    InputFilter[] filters = {new InputFilter.LengthFilter(experienceLimit)};
                    binding.et.setFilters(filters);
                    break;
            }
        }
    }

    @Override
    public void removeFloatingView() {

    }

    @Override
    public void bindListeners() {
        binding.bar.tvLeft.setOnClickListener(this);
        binding.bar.tvRitht.setOnClickListener(this);
        // The watcher is added after the edit-mode pre-fill, so that setText does not trigger it.
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only text still enables the button, but onClick trims it and rejects
                // it as empty.
                if (charSequence.toString().length() > 0) {
                    binding.bar.tvRitht.setEnabled(true);
                    binding.bar.tvRitht.setTextColor(getResources().getColor(R.color.color_F));
                } else {
                    binding.bar.tvRitht.setEnabled(false);
                    binding.bar.tvRitht.setTextColor(getResources().getColor(R.color.color_DBF3FF));
                }
                // Edit mode and types 1 to 4 show a bare character count; type 5 formats the count
                // together with the cap through text_edit_count.
                if (isEditMode) {
                    binding.tvCount.setText(String.valueOf(charSequence.length()));
                } else {
                    if (publishType != 5) {
                        binding.tvCount.setText(String.valueOf(charSequence.length()));
                    } else {
                        binding.tvCount.setText(String.format(getResources().getString(R.string.text_edit_count), charSequence.length(), experienceLimit));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_ritht:
                // The text is trimmed before every check, so the 70-character minimum counts only
                // non-edge characters. Example: 69 characters plus trailing spaces gives a toast
                // and no request, so type 5 accepts 70 up to the cap.
                String _content = binding.et.getText().toString().trim();
                if (TextUtils.isEmpty(_content))
                    showToast(this, "评论字数不能为空");
                else {
                    if (isEditMode) {
                        modifyComment(_content);
                    } else {
                        if (publishType == 5) {
                            if (_content.length() < 70) {
                                showToast(this, "评论字数不能小于70");
                                return;
                            }
                        }
                        publishComment(_content);
                    }
                }
                break;
        }
    }

    public void publishComment(String _content) {
        // Sends the text with the publish type and the id extra, which may be null if the intent
        // had none.
        ApiClient.getInstance().submitCode(_content, publishType, id, new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.isSuccess()) {
                    String msg = "";
                    // For type 5, a successful response with a code other than 0 shows the
                    // text_pass_content_num string instead of the server message. Both branches
                    // still set RESULT_OK and close.
                    if (publishType == 5) {
                        if (response.getCode() == 0) {
                            msg = response.getMsg();
                        } else {
                            msg = getString(R.string.text_pass_content_num);
                        }
                    } else {
                        msg = response.getMsg();
                    }
                    showToast(PublishExperienceCommentActivity.this, msg);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(PublishExperienceCommentActivity.this, response.getMsg());
                }
            }

            @Override
            public void handleError(int errorType, String errorMsg) {
                super.handleError(errorType, errorMsg);
                showToast(PublishExperienceCommentActivity.this, errorMsg);
            }
        });
    }

    public void modifyComment(String content) {
        // Returns only when the response succeeds and carries a comment; otherwise the screen
        // stays open without a message.
        ApiClient.getInstance().fetchComment(comment.getId(), content, new ApiResultObserver<HttpResponse<CommentBean>>(this, true) {
            @Override
            public void onSuccess(HttpResponse<CommentBean> data) {
                if (data != null && data.isSuccess()) {
                    CommentBean _comment = data.getData();
                    if (_comment != null) {
                        Intent intent = new Intent();
                        intent.putExtra("date", _comment);
                        setResult(RESULT_OK, intent);
                        // The result is set before onBackPressed so the caller receives the
                        // updated comment.
                        onBackPressed();
                    }
                }
            }
        });
    }
}
