/*
 * Shows the roles the user can act as, switches to the one tapped, and then returns to the
 * previous screen. onCreate binds the layout, removeFloatingView builds the list and starts the
 * first load, and setupListeners attaches the handlers. A tap calls switchRole, which updates the
 * stored user's flags and then calls reloadCategories. That saves the new categories, posts an
 * event on RxBus and goes back. Leaving by the title back button or the back key is allowed only
 * for a logged-in user whose is_default_identity is "1".
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SwitchRoleAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.CategoryBean;
import com.evdabex.apply.bean.RoleSwitchBean;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.bean.SwitchRoleBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.ActivitySwitchRoleBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.RxBus;
import unnamed.UserPrefs;

public class SwitchRoleActivity extends BaseActivity {

    private ActivitySwitchRoleBinding binding;

    private SwitchRoleAdapter roleAdapter;
    /**
     * Replaced wholesale by the server's list on a non-empty load.
     */
    private ArrayList<SwitchRoleBean> roles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_role);
        showFloatingPlayerIfAllowed();
        // This call must come before setupListeners, because setupListeners registers a listener
        // on roleAdapter, which is created here.
        removeFloatingView();
        setupListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {

    }

    @Override
    public void removeFloatingView() {
        binding.layoutPublicTitle.titleText.setText(R.string.text_switch_role);

        roles = new ArrayList<>();
        roleAdapter = new SwitchRoleAdapter(this, roles);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(roleAdapter);

        // First fetch. A pull to refresh calls the same method again.
        loadRoles();
    }

    @Override
    public void setupListeners() {
        // 返回
        binding.layoutPublicTitle.leftLayout.setOnClickListener(this::onBackClick);
        // 角色选择
        roleAdapter.setOnItemClickListener(this::onRoleItemClick);
        // 下拉刷新
        binding.swipeRefresh.setOnRefreshListener(this::loadRoles);
    }

    private void onBackClick(View v) {
        // A user who is not logged in, or whose default identity is not "1", gets no response from
        // the back button.
        if (UserPrefs.getInstance().isLoggedIn()){
            UserBean user = UserPrefs.getInstance().getUser();
            if (user != null && !TextUtils.isEmpty(user.getIs_default_identity())
                    && user.getIs_default_identity().equals("1")){
                this.onBackPressed();
            }
        }
    }

    private void onRoleItemClick(BaseQuickAdapter adapter, View view, int position){
        // The role is read from the adapter's own data, so the position refers to what is on
        // screen.
        SwitchRoleBean role = (SwitchRoleBean) adapter.getData().get(position);
        if (role != null){
            switchRole(role.getDepartment_id(), role.getRole_id());
        }
    }

    private void loadRoles(){
        ApiClient.getInstance().fetchRoles(new ApiResultObserver<HttpResponse<ArrayList<SwitchRoleBean>>>(this, binding.swipeRefresh) {
            @Override
            public void onSuccess(HttpResponse<ArrayList<SwitchRoleBean>> result) {
                if (null != result){
                    if (result.isSuccess()){
                        // A null or empty list does not replace the adapter's data. Only the empty
                        // view is set.
                        if (null != result.getData() && result.getData().size() > 0){
                            roles = result.getData();
                            roleAdapter.setNewData(roles);
                        } else {
                            // 无内容
                            roleAdapter.setEmptyView(AppUtils.createEmptyView(SwitchRoleActivity.this, getString(R.string.text_no_content)));
                        }
                    } else {
                        showToast(SwitchRoleActivity.this, result.getMsg());
                        // 无内容
                        roleAdapter.setEmptyView(AppUtils.createEmptyView(SwitchRoleActivity.this, getString(R.string.text_no_content)));
                    }
                } else {
                    // 无内容
                    roleAdapter.setEmptyView(AppUtils.createEmptyView(SwitchRoleActivity.this, getString(R.string.text_no_content)));
                }
            }

            @Override
            public void handleError(int code, String error) {
                super.handleError(code, error);
                showToast(SwitchRoleActivity.this, error);
            }
        });
    }

    private void switchRole(String departmentId, String roleId){
        ApiClient.getInstance().switchRole(departmentId, roleId, new ApiResultObserver<HttpResponse<RoleSwitchBean>>(this, true) {
            @Override
            public void onSuccess(HttpResponse<RoleSwitchBean> result) {
                if (null != result){
                    // The server message is shown whether or not the switch succeeded.
                    showToast(SwitchRoleActivity.this, result.getMsg());
                    if (result.isSuccess()){
                        RoleSwitchBean _role = result.getData();
                        if (null != _role){

                            // 持有用户信息也更新
                            UserBean _user = UserPrefs.getInstance().getUser();
                            _user.setIs_admin(_role.getIs_admin());
                            _user.setIs_pre_trial(_role.getIs_pre_trial());
                            _user.setIs_default_identity("1");
                            UserPrefs.getInstance().saveUser(_user);

                            // Categories are reloaded only after the updated user has been saved.
                            reloadCategories();
                        }
                    }
                }
            }

            @Override
            public void handleError(int code, String error) {
                super.handleError(code, error);
                showToast(SwitchRoleActivity.this, error);
            }
        });
    }

    private void reloadCategories(){
        ApiClient.getInstance().fetchCategories(new ApiResultObserver<HttpResponse<CategoryBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<CategoryBean> result) {
                // The category is saved only when the call succeeds and returns data. The event
                // post and the back step below run in every onSuccess call.
                if (null != result && result.isSuccess()){
                    if (null != result.getData()){
                        UserPrefs.getInstance().saveCategory(result.getData());
                    }
                }

                // 重载导航
                RxBean rxBean = new RxBean(2);
                // Posts an RxBean built with 2 to RxBus subscribers, under the existing note about
                // reloading navigation.
                RxBus.getInstance().post(rxBean);

                // 返回前页
                SwitchRoleActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // 已登录且已设置默认身份时才允许返回, 否则拦截返回键
        if (UserPrefs.getInstance().isLoggedIn()){
            UserBean user = UserPrefs.getInstance().getUser();
            if (user != null && !TextUtils.isEmpty(user.getIs_default_identity())
                    && user.getIs_default_identity().equals("1")){
                return super.onKeyDown(keyCode, event);
            }
        }

        // Returning true consumes the back key. For example, when the user is not logged in, back
        // does nothing, while a volume key still goes to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }
}
