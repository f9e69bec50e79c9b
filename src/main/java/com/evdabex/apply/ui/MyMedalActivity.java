/*
 * Shows the signed-in user's medals in a two-column grid, with the user's avatar and medal count,
 * and opens a detail popup when a medal is tapped. removeFloatingView builds the header, creates
 * the adapter with no data, attaches it to the grid and starts loadMedals, whose callback later
 * swaps in the fetched list. The avatar and count come from the user cached in UserPrefs.
 * initListeners registers the item click on the adapter, so it must run after removeFloatingView
 * has created the adapter, which the call order in onCreate ensures.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.MyMedalAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.MedalBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.ActivityMyMedalBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.CircleTransform;
import unnamed.MedalDetailPopup;
import unnamed.UserPrefs;

public class MyMedalActivity extends BaseActivity {

    private ActivityMyMedalBinding binding;
    private MyMedalAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_medal);
        setStatusBarColor(getResources().getColor(R.color.color_0099cc));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
    }

    @Override
    public void removeFloatingView() {
        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.color_F));
        binding.titleBinding.titleText.setText(R.string.my_medal);
        binding.titleBinding.rootLayout.setBackgroundResource(R.color.color_00);
        binding.titleBinding.leftLayout.setBackgroundResource(R.mipmap.arrow_left);
        // The adapter starts with no data, so the grid stays empty until loadMedals' callback
        // supplies the list.
        adapter = new MyMedalAdapter(null, this);
        binding.medalList.setLayoutManager(new GridLayoutManager(this,2));
        binding.medalList.setAdapter(adapter);
        loadMedals();
        UserBean bean = UserPrefs.getInstance().getUser();
        // The count is formatted into the medal_num string resource, so that resource needs one
        // placeholder matching the type of the count.
        binding.medalNumText.setText(String.format(getString(R.string.medal_num), bean.getMedal_num()));
        // The same default avatar is shown while the image loads and when loading fails.
        // CircleTransform crops the loaded image for the round head view.
        Glide.with(this)
                .load(bean.getAvatar_url())
                .error(AppUtils.getInstance().getDefaultAvatarRes(this))
                .placeholder(AppUtils.getInstance().getDefaultAvatarRes(this))
                .bitmapTransform(new CircleTransform(this))
                .into(binding.headImage);
    }

    @Override
    public void initListeners() {
        binding.titleBinding.leftLayout.setOnClickListener(v->finish());
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * position is the tapped cell's index in the adapter's current data, so the cast relies on
     * that data holding the MedalBean.Results items that loadMedals supplies. The popup is
     * anchored to the title bar's left area.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MedalBean.Results bean = (MedalBean.Results)adapter.getData().get(position);
        MedalDetailPopup popup = new MedalDetailPopup(this, binding.titleBinding.leftLayout);
        popup.setMedal(bean);
        popup.show();
    }


    /**
     * Holds the last fetched list. Each successful load replaces it rather than appending to it.
     */
    private List<MedalBean.Results> medals = new ArrayList<>();

    private void loadMedals() {
        ApiClient.getInstance().fetchMedals(new ApiResultObserver<HttpResponse<MedalBean>>(this) {

            @Override
            public void onSuccess(HttpResponse<MedalBean> medalBeanTResult) {
                // setNewData makes the fetched list the adapter's data, replacing whatever was
                // shown before.
                medals = medalBeanTResult.getData().getResults();
                adapter.setNewData(medals);
            }
        });
    }
}
