/*
 * A focusable drop-down menu under an anchor view. Each of its four entries dismisses it and
 * starts another screen for one student. Three entries open StudentOperationActivity with an
 * operation key and the field's current value; the fourth opens NewClassTaskActivity with the
 * student's name. The setters should run before show. The unit and job entries read studentInfo
 * when tapped, so it must be set by then.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evdabex.apply.R;
import com.evdabex.apply.bean.StudentInfoBean;
import com.evdabex.apply.ui.NewClassTaskActivity;
import com.evdabex.apply.ui.StudentOperationActivity;

/**
 * 学员信息页右上角菜单：修改密码、修改单位、修改职务、新增培训记录
 */
public class StudentInfoPopup extends PopupWindow {
    private Activity activity;
    private View anchor;
    private int studentId;
    private String studentName;
    private StudentInfoBean studentInfo;

    public StudentInfoPopup(Activity activity, View anchor) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_student_info, null),
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.anchor = anchor;
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        View contentView = getContentView();
        // The lambdas read studentInfo only at click time, so it can be set after construction.
        // The password entry passes no current value.
        contentView.findViewById(R.id.tv_fix_pwd).setOnClickListener(view -> openOperation(0, null));
        contentView.findViewById(R.id.tv_fix_org).setOnClickListener(view -> openOperation(1, studentInfo.getAcademy_title()));
        contentView.findViewById(R.id.tv_fix_job).setOnClickListener(view -> openOperation(2, studentInfo.getJob()));
        contentView.findViewById(R.id.tv_add_train).setOnClickListener(view -> openNewTask());
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentInfo(StudentInfoBean studentInfo) {
        this.studentInfo = studentInfo;
    }

    public void show() {
        showAsDropDown(anchor);
    }

    /**
     * key: 0 修改密码, 1 修改单位, 2 修改职务；title 为原值
     */
    private void openOperation(int key, String title) {
        dismiss();
        Intent intent = new Intent(activity, StudentOperationActivity.class);
        // The extras id, key and title carry the student, the operation code and the current
        // value; studentId is 0 unless setStudentId ran first.
        intent.putExtra("id", studentId);
        intent.putExtra("key", key);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private void openNewTask() {
        dismiss();
        Intent intent = new Intent(activity, NewClassTaskActivity.class);
        intent.putExtra("id", studentId);
        // Here title carries the student's name rather than a field value, and no key extra is
        // sent.
        intent.putExtra("title", studentName);
        activity.startActivity(intent);
    }
}
