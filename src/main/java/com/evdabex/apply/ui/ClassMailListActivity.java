/*
 * Shows a class address list from a ClassMailListBean.Results that arrives as a serializable
 * intent extra, with no network request. Setup binds the catalog layout, turns off its swipe
 * refresh, sets the title and gives the bean's user profiles to the adapter. The back button
 * finishes the activity.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ClassStudentsListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ClassMailListBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;

import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ClassMailListActivity extends BaseActivity {
    private ActivityCatalogBinding binding;
    private ClassStudentsListAdapter adapter;

    /**
     * Null until loadStudents reads it from the intent extra.
     */
    private ClassMailListBean.Results result = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setListeners();
    }

    public void showFloatingPlayerIfAllowed() {

    }

    public void removeFloatingView() {
        // Swipe refresh is turned off because the list comes only from the intent.
        binding.swipCatalog.setEnabled(false);
        binding.includeTitle.titleText.setText("班级通讯录");
        // The adapter starts with no data, so the empty view shows until loadStudents supplies
        // rows.
        adapter = new ClassStudentsListAdapter(null, this);
        adapter.setEmptyView(AppUtils.createEmptyView(this, getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
        loadStudents();

    }

    public void setListeners() {
        binding.includeTitle.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadStudents() {
        Intent i = getIntent();
        if (i != null) {
            // The cast expects the "class_mail_list_bean" extra to be a ClassMailListBean.Results.
            result = (ClassMailListBean.Results) i.getSerializableExtra("class_mail_list_bean");
        }

        // The list shown is the bean's user_profile collection.
        adapter.setNewData(result.getUser_profile());
    }
}
