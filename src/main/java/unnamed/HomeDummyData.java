/*
 * Builds fixed in-memory data for the home screen: a list of message tiles whose length depends on
 * whether AppUtils reports an admin, six empty teacher entries, and a dp-to-pixel helper. Nothing
 * comes from storage or the network, and each tile gets its resources and label from the switch
 * cases below.
 */
package unnamed;

import android.content.Context;

import com.evdabex.apply.R;
import com.evdabex.apply.bean.HomeMsgBean;
import com.evdabex.apply.bean.TeacherBean;

import java.util.ArrayList;
import java.util.List;

public class HomeDummyData {

    // build home messages
    public static List<HomeMsgBean> buildHomeMessages() {
        List<HomeMsgBean> homeMsgBeans = new ArrayList<>();
        // The loop runs ten times, but only indexes below six (admin) or below two (otherwise) add
        // a tile, so admins get six tiles and others get two.
        for (int i = 0; i < 10; i++) {
            if (AppUtils.getInstance().isAdmin()) { // admin view
                // Indexes 0 to 3 pass false as the first constructor argument and get both a
                // background and an icon.
                if(i < 4) {
                    HomeMsgBean bean = new HomeMsgBean(false, "");
                    switch (i) {
                        case 0:
                            bean.setBg(R.mipmap.bg_academy);
                            bean.setIcon(R.mipmap.icon_msg_academy);
                            bean.setText("干部学院");
                            break;
                        case 1:
                            bean.setBg(R.mipmap.bg_training);
                            bean.setIcon(R.mipmap.icon_msg_training);
                            bean.setText("培训基地");
                            break;
                        case 2:
                            bean.setBg(R.mipmap.bg_stu);
                            bean.setIcon(R.mipmap.icon_msg_stu_manager);
                            bean.setText("学员管理");
                            break;
                        case 3:
                            bean.setBg(R.mipmap.bg_cls);
                            bean.setIcon(R.mipmap.icon_msg_cls_manager);
                            bean.setText("班级管理");
                            break;
                    }
                    homeMsgBeans.add(bean);
                } else if (i < 6) {
                    // Indexes 4 and 5 pass true and set only an icon and text, with no background.
                    HomeMsgBean bean = new HomeMsgBean(true, "");
                    switch (i) {
                        case 4:
                            bean.setIcon(R.mipmap.icon_msg_manager);
                            bean.setText("审核管理");
                            break;
                        case 5:
                            bean.setIcon(R.mipmap.icon_datas);
                            bean.setText("数据统计");
                            break;
                    }
                    homeMsgBeans.add(bean);
                }
            } else { // non-admin view
                // The non-admin list is the first two admin tiles, in the same order and with the
                // same resources.
                if (i < 2) {
                    HomeMsgBean bean = new HomeMsgBean(false, "");
                    switch (i) {
                        case 0:
                            bean.setBg(R.mipmap.bg_academy);
                            bean.setIcon(R.mipmap.icon_msg_academy);
                            bean.setText("干部学院");
                            break;
                        case 1:
                            bean.setBg(R.mipmap.bg_training);
                            bean.setIcon(R.mipmap.icon_msg_training);
                            bean.setText("培训基地");
                            break;
                    }
                    homeMsgBeans.add(bean);
                }
            }
        }
        return homeMsgBeans;
    }

    // build teachers
    public static List<TeacherBean> buildTeachers() {
        List<TeacherBean> teachers = new ArrayList<>();
        // The six beans are default-constructed, with no fields set.
        for (int i = 0; i < 6; i++) {
            teachers.add(new TeacherBean());
        }
        return teachers;
    }

    // converts dp to pixels
    public static int dpToPx(Context context, float dp) {
        // Multiplies by display density and adds 0.5 before truncating, which rounds to nearest
        // for non-negative values: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
