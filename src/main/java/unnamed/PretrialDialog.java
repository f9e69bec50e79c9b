/*
 * Collects a free-text reason and an optional checkbox flag, with a submit button and a cancel
 * button. Before show(), the caller sets the button texts and whether a reason is required. show()
 * applies them, shows the checkbox only when a reason is optional, and resets it to unticked. The
 * left button checks and submits the trimmed reason with the checkbox state as 0 or 1; the right
 * button cancels. Both close the dialog, except when a submit is blocked by a missing required
 * reason.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evdabex.apply.R;

/**
 * 是否下线的弹窗
 */
public class PretrialDialog extends Dialog{

    private Context context;

    private String rightText;
    private String leftText;

    /**
     * Mirrors homeCheck as 1 for ticked and 0 for unticked, and is passed to onSubmit as
     * defaultFlag.
     */
    private int checkState = 0;
    private int rightColor;
    private int leftColor;
    /**
     * With 1, a non-blank reason is mandatory and the checkbox is hidden. With 0, the reason is
     * optional and the checkbox is shown. Any other value, such as 2, makes the reason optional
     * and still hides the checkbox.
     */
    private int reasonRequired = 0; //是否为必填原因

    private TextView rightView;
    private TextView leftView;

    private CheckBox homeCheck;
    private EditText reasonEdit;

    private PretrialListener listener;

    public PretrialDialog(Context context, int theme, PretrialListener listener){
        super(context,theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pretrial_dialog);

        reasonEdit = (EditText) findViewById(R.id.et_recommend_content);
        rightView = (TextView) findViewById(R.id.layout_right_pretrial);
        leftView = (TextView) findViewById(R.id.layout_left_pretrial);
        homeCheck = (CheckBox)findViewById(R.id.cb_recommend_home);

        bindClick();
    }

    public void bindClick(){

        // The right view cancels and the left view submits.
        rightView.setOnClickListener(v -> onCancelClick(v));

        leftView.setOnClickListener(v -> onSubmitClick(v));

        // This is a click listener, not a change listener, so only user taps update checkState.
        // That is why show() resets checkState together with the box.
        homeCheck.setOnClickListener(v -> onHomeCheckChanged(v));

    }

    /**
     * 取消
     */
    private void onCancelClick(View view){

        if(listener != null){

            listener.onCancel();
        }

        dismiss();
    }

    /**
     * 提交
     */
    private void onSubmitClick(View view){

        // With no listener, submit skips validation and only closes the dialog.
        if(listener != null){

            String content = reasonEdit.getText().toString();
            // The text is trimmed before the check, so a reason made only of spaces counts as
            // empty when required. The trimmed text is what gets submitted.
            content = content.trim();

            if (reasonRequired == 1 && TextUtils.isEmpty(content)) {

                ToastUtil.show(getContext(), "请填写下线原因");
                // Returning keeps the dialog open so a reason can be typed.
                return;
            }

            listener.onSubmit(content, checkState);
        }

        dismiss();
    }

    /**
     * 记录首页推荐的勾选状态
     */
    private void onHomeCheckChanged(View view){

        if(homeCheck.isChecked()){

            checkState = 1;
        }else{

            checkState = 0;
        }
    }

    @Override
    public void show() {
        super.show();

        // 设置右侧按钮
        if(!TextUtils.isEmpty(rightText)){

            rightView.setVisibility(View.VISIBLE);
            rightView.setText(rightText);
        }else{

            rightView.setVisibility(View.GONE);
        }

        // A zero rightColor falls back to color_3. The left button likewise falls back to
        // color_0099FF.
        if(rightColor == 0){

            rightView.setTextColor(context.getResources().getColor(R.color.color_3));
        }else {

            rightView.setTextColor(rightColor);
        }

        // 设置左侧按钮
        if(!TextUtils.isEmpty(leftText)){

            leftView.setVisibility(View.VISIBLE);
            leftView.setText(leftText);
        }else{

            leftView.setVisibility(View.GONE);
        }

        if(leftColor == 0){

            leftView.setTextColor(context.getResources().getColor(R.color.color_0099FF));
        }else{

            leftView.setTextColor(leftColor);
        }

        if(reasonRequired == 0){

            homeCheck.setVisibility(View.VISIBLE);
        }else{

            homeCheck.setVisibility(View.GONE);
        }

        // 重置选中状态
        homeCheck.setChecked(false);
        // The box and its mirrored value are reset together, so a reopened dialog never submits a
        // stale tick.
        checkState = 0;

        if(listener != null){

            listener.onShown();
        }

    }

    public void setRightText(String rightText){

        this.rightText = rightText;
    }

    public void setLeftText(String leftText){

        this.leftText = leftText;
    }

    /**
     * Must be set before show() for the checkbox visibility to match. Submit reads it at click
     * time.
     */
    public void setReasonRequired(int required){
        this.reasonRequired = required;
    }

    public interface PretrialListener{

        void onShown();

        /**
         * defaultFlag is 1 when the checkbox was ticked and 0 otherwise. content is trimmed and
         * may be empty when a reason is not required.
         */
        void onSubmit(String content, int defaultFlag);

        void onCancel();
    }

}
