/*
 * Lets a reviewer send a follow-up message after an audit decision to a contact and/or a student,
 * by SMS and/or push. The caller sets the record id and the pass/fail flag before show(). show()
 * starts a background fetch of the record's recipients, resets the delivery-way boxes, and picks
 * the result text and hint from the flag. Tapping a row flips its checkbox and icon. sendPush
 * checks the message and the selections, packs them into an AuditPushJsonBean and hands it to the
 * listener. The cancel button calls the listener's onCancel. Both buttons close the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.bean.AuditPushBean;
import com.evdabex.apply.bean.AuditPushJsonBean;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;

public class AuditPushDialog extends Dialog{

    private Context context;
    /**
     * Receives the cancel, submit and shown events. It may be null; the push button then skips
     * validation and only closes the dialog.
     */
    private AuditListener listener;

    private TextView auditMsgView; //审核结果
    private TextView cancelView; //取消
    private TextView pushButton; //推送
    private EditText messageEdit; //推送信息

    // 发送对象选择区域
    private LinearLayout sendObjectLayout;
    private TextView sendObjectText; //发送对象
    private View liaisonLayout; //联系人布局
    private CheckBox liaisonCheck; //联系人选择
    private TextView liaisonText; //联系人
    private View studentLayout; //学生布局
    private CheckBox studentCheck; //学生选择
    private TextView studentText; //学生
    private View noteLayout; //短信布局
    private CheckBox noteCheck; //短信选择
    private View pushLayout; //推送布局
    private CheckBox pushCheck; //推送选择

    /**
     * When this is null or empty, show() does no fetch, the recipient area keeps its layout
     * defaults and auditBean stays null.
     */
    private String recordId; //审核id
    /**
     * Set only by a successful fetch. sendPush reads its user ids for whichever recipient boxes
     * are ticked.
     */
    private AuditPushBean auditBean; //审核推送数据
    /**
     * Chooses the result text and hint in show(), and whether the student row is offered after the
     * fetch. Must be set before show().
     */
    private boolean auditPassed; //审核是否通过

    public AuditPushDialog(Context context, int theme, AuditListener listener){
        super(context,theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_audit_dialog);

        // These lookups must finish before any click or show() logic, since every handler uses the
        // fields directly.
        auditMsgView = (TextView) findViewById(R.id.tvAuditMsg);
        cancelView = (TextView) findViewById(R.id.tvCancel);
        pushButton = (TextView) findViewById(R.id.tvPush);
        messageEdit = (EditText) findViewById(R.id.etMsg);

        // 发送对象控件初始化
        sendObjectLayout = (LinearLayout) findViewById(R.id.llSendObject);
        sendObjectText = (TextView) findViewById(R.id.tvSendObject);
        liaisonLayout = findViewById(R.id.llLiaisonMan);
        liaisonCheck = (CheckBox) findViewById(R.id.cbLiaisonMan);
        liaisonText = (TextView) findViewById(R.id.tvLiaisonMan);
        studentLayout = findViewById(R.id.llStudent);
        studentCheck = (CheckBox) findViewById(R.id.cbStudent);
        studentText = (TextView) findViewById(R.id.tvStudent);
        noteCheck = (CheckBox) findViewById(R.id.cbNote);
        noteLayout = findViewById(R.id.llNote);
        pushCheck = (CheckBox) findViewById(R.id.cbPush);
        pushLayout = findViewById(R.id.llPush);

        bindListeners();
    }

    /**
     * 绑定监听事件
     */
    public void bindListeners(){

        // Each row layout is wired, not the checkbox itself, so a tap anywhere on the row toggles
        // the box.
        pushButton.setOnClickListener(view -> sendPush(view));

        liaisonLayout.setOnClickListener(view -> toggleLiaison(view));

        studentLayout.setOnClickListener(view -> toggleStudent(view));

        noteLayout.setOnClickListener(view -> toggleNote(view));

        pushLayout.setOnClickListener(view -> togglePush(view));

        cancelView.setOnClickListener(view -> onCancel(view));
    }

    /**
     * 发送推送
     */
    private void sendPush(View view){

        // The bean is created even without a listener, but it is only filled and delivered inside
        // the listener branch.
        AuditPushJsonBean jsonBean = new AuditPushJsonBean();

        if(listener != null){

            // 获取输入内容
            String content = messageEdit.getText().toString();
            // An empty message stops here with a toast and the dialog stays open. Text made only
            // of spaces passes, because isEmpty does not trim.
            if(TextUtils.isEmpty(content)){
                ToastUtil.show(context, "请输入发送信息");
                return;
            }

            // 校验选择
            boolean hasReceiver = liaisonCheck.isChecked() || studentCheck.isChecked();
            // At least one recipient, contact or student, must be ticked; otherwise the dialog
            // stays open.
            if(!hasReceiver){
                ToastUtil.show(context, "请选择发送对象");
                return;
            }

            boolean hasWay = noteCheck.isChecked() || pushCheck.isChecked();
            // At least one way, SMS or push, must be ticked before anything is sent.
            if(!hasWay){
                ToastUtil.show(context, "请选择发送对象");
                return;
            }

            // 构造发送参数
            jsonBean.setPush_type("301");
            jsonBean.setContent(content);

            // 收集选中的用户ID
            ArrayList<String> user_ids = new ArrayList<>();
            // Ids come from the fetched auditBean, in the order contact then student. With both
            // ticked the list is [role user id, user id].
            if(liaisonCheck.isChecked()){

                user_ids.add(auditBean.getRole_user_id());
            }
            if(studentCheck.isChecked()){

                user_ids.add(auditBean.getUser_id());
            }
            jsonBean.setUser_ids(user_ids);

            // 收集选中的推送方式
            ArrayList<String> ways = new ArrayList<>();
            // Way codes are "1" for SMS and "2" for push. With both ticked the list is ["1", "2"];
            // with only push it is ["2"].
            if(noteCheck.isChecked()){

                ways.add("1"); // 短信
            }
            if(pushCheck.isChecked()){

                ways.add("2"); // 推送
            }
            jsonBean.setWay(ways);

            jsonBean.setPush("1");

            // 回调提交
            listener.onSubmit(jsonBean);
        }

        // 关闭对话框
        dismiss();
    }

    /**
     * 联系人复选框状态切换
     */
    private void toggleLiaison(View view){

        // 获取当前选择状态
        if(liaisonCheck.isChecked()){

            // The checked state and the custom icon are switched together by hand, so the row
            // shows the same state that sendPush will read.
            liaisonCheck.setChecked(false);
            liaisonCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_false));
        }else{

            liaisonCheck.setChecked(true);
            liaisonCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_true));
        }
    }

    /**
     * 学生复选框状态切换
     */
    private void toggleStudent(View view){

        // 获取当前选择状态
        if(studentCheck.isChecked()){

            // Same toggle as the contact row, applied to the student box.
            studentCheck.setChecked(false);
            studentCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_false));
        }else{

            studentCheck.setChecked(true);
            studentCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_true));
        }
    }

    /**
     * 短信复选框状态切换
     */
    private void toggleNote(View view){

        // 获取当前选择状态
        if(noteCheck.isChecked()){

            // Same toggle, applied to the SMS box.
            noteCheck.setChecked(false);
            noteCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_false));
        }else{

            noteCheck.setChecked(true);
            noteCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_true));
        }
    }

    /**
     * 推送复选框状态切换
     */
    private void togglePush(View view){

        // 获取当前选择状态
        if(pushCheck.isChecked()){

            // Same toggle, applied to the push box.
            pushCheck.setChecked(false);
            pushCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_false));
        }else{

            pushCheck.setChecked(true);
            pushCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_true));
        }
    }

    /**
     * 取消
     */
    private void onCancel(View view){

        // The listener may be null; the dialog still closes.
        if(listener != null){

            listener.onCancel();
        }

        dismiss();
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first display, so the view fields are set before they
        // are used below.
        super.show();

        // 拉取数据
        if(!TextUtils.isEmpty(recordId)){

            // The fetch is asynchronous. The lines below run before its result arrives, and the
            // recipient rows change later in the callback.
            loadAuditInfo();
        }

        // 设置默认选中状态
        noteCheck.setChecked(true);
        noteCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_true));
        pushCheck.setChecked(false);
        pushCheck.setButtonDrawable(context.getResources().getDrawable(R.mipmap.iv_cb_false));

        // 设置审核结果提示
        if(auditPassed){

            auditMsgView.setText(context.getResources().getString(R.string.text_audit_success_msg));
            messageEdit.setHint(context.getResources().getString(R.string.text_hint_audit_passed));
        }else{

            auditMsgView.setText(context.getResources().getString(R.string.text_audit_fail_msg));
            messageEdit.setHint(context.getResources().getString(R.string.text_hint_audit_fail));
        }

        if(listener != null){

            // Fires once the defaults and texts are applied, which is normally before the fetch
            // completes.
            listener.onShown();
        }
    }

    /**
     * 设置审核id
     */
    public void setRecordId(String recordId){

        // Must be called before show(), which reads it to decide whether to fetch.
        this.recordId = recordId;
    }

    /**
     * 设置审核结果
     */
    public void setAuditPassed(boolean audit){

        this.auditPassed = audit;
    }

    /**
     * 拉取审核信息
     */
    private void loadAuditInfo(){

        // Only onSuccess is overridden here. The result arrives on a callback after show() has
        // returned.
        ApiClient.getInstance().fetchAuditPush(recordId, "301", new ApiResultObserver<HttpResponse<AuditPushBean>>(context){
            @Override
            public void onSuccess(HttpResponse<AuditPushBean> authResponse) {


                // A null response leaves the views untouched. An unsuccessful response, or one
                // without data, hides the whole recipient area. Otherwise the area is shown and
                // each row depends on whether its name is present.
                if(authResponse != null){

                    if(authResponse.isSuccess()){

                        if(authResponse.getData() != null){

                            auditBean = authResponse.getData();

                            sendObjectText.setVisibility(View.VISIBLE);
                            sendObjectLayout.setVisibility(View.VISIBLE);

                            // The contact row appears and is pre-ticked only when a contact name
                            // exists. The name is inserted into the text_liaison_man format
                            // string.
                            if(!TextUtils.isEmpty(auditBean.getRole_user_name())) {

                                liaisonLayout.setVisibility(View.VISIBLE);
                                liaisonCheck.setChecked(true);
                                liaisonText.setText(String.format(context.getResources().getString(R.string.text_liaison_man), auditBean.getRole_user_name()));
                            }else{

                                liaisonLayout.setVisibility(View.GONE);
                            }

                            // After a passed audit the student row is offered but left unticked.
                            // After a failed audit it is always hidden, and the whole recipient
                            // area is hidden too when there is no contact name, since no recipient
                            // could be chosen.
                            if(auditPassed) {

                                if (!TextUtils.isEmpty(auditBean.getUser_name())) {

                                    studentLayout.setVisibility(View.VISIBLE);
                                    studentCheck.setChecked(false);
                                    studentText.setText(String.format(context.getResources().getString(R.string.text_student_man), auditBean.getUser_name()));
                                } else {

                                    studentLayout.setVisibility(View.GONE);
                                }
                            }else{

                                if (!TextUtils.isEmpty(auditBean.getRole_user_name())) {

                                    sendObjectText.setVisibility(View.VISIBLE);
                                    sendObjectLayout.setVisibility(View.VISIBLE);
                                }else{

                                    sendObjectText.setVisibility(View.GONE);
                                    sendObjectLayout.setVisibility(View.GONE);
                                }
                                studentLayout.setVisibility(View.GONE);
                            }
                        }else{

                            sendObjectText.setVisibility(View.GONE);
                            sendObjectLayout.setVisibility(View.GONE);
                        }
                    }else{

                        sendObjectText.setVisibility(View.GONE);
                        sendObjectLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 审核监听器
     */
    public interface AuditListener{

        /**
         * Called by the cancel button before the dialog closes.
         */
        void onCancel();

        /**
         * Receives the request only after the message, a recipient and a way have all passed the
         * checks.
         */
        void onSubmit(AuditPushJsonBean jsonBean);

        /**
         * Called at the end of each show().
         */
        void onShown();
    }
}
