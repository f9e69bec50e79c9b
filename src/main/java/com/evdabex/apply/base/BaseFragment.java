/*
 * Gives fragments a short-toast helper, a launcher for SearchActivity that always puts
 * is_boolean=false in the intent, and empty hooks subclasses may override; nothing here calls
 * those hooks, so their order comes from subclasses.
 */
package com.evdabex.apply.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.evdabex.apply.ui.SearchActivity;

/**
 * 功能描述:Fragment基类
 */
public class BaseFragment extends Fragment {

    public void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开搜索页
     */
    public void openSearch(Activity activity, int type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("is_boolean", false);
        activity.startActivity(intent);
    }

    // 子类按需实现的初始化步骤
    public void initView() {
    }

    public void initViews() {
    }

    public void bindRoot(View root) {
    }

    public void onViewInflated(View view) {
    }

    public void initListener() {
    }

    public void bindListeners() {
    }

    public void requestData() {
    }
}
