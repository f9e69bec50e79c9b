/*
 * Shows a two-column grid of menu entries built by HomeDummyData.buildHomeMessages() and opens a
 * screen for the tapped entry. onCreateView creates the binding once, then setupRecycler creates
 * the adapter that bindListeners registers on, so those two must run in that order. onResume
 * reloads the entries each time the fragment resumes, while loadMenuData fills them only when the
 * grid is empty; both replace the adapter's data. Tap handling is in onItemClick, which picks the
 * destination by position.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.HomeMsgAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.databinding.FrgHomeMsgBinding;
import com.evdabex.apply.ui.AuditingAcitivity;
import com.evdabex.apply.ui.CadreAcademyActivity;
import com.evdabex.apply.ui.ClassAdminActivity;
import com.evdabex.apply.ui.DataStatisticsActivity;
import com.evdabex.apply.ui.DepartmentListActivity;
import com.evdabex.apply.ui.TrainAcademyActivity;

import unnamed.AppUtils;
import unnamed.HomeDummyData;
import android.databinding.DataBindingUtil;

/**
 * 消息页
 */
public class HomeMsgFragment extends BaseFragment {

    public int tabIndex = 0;

    public HomeMsgFragment() {

    }

    /**
     * Host activity kept from onAttach; setupRecycler uses it as the context for the grid layout
     * manager.
     */
    private Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is hosted by an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) { // 如果存在，直接复用已创建的视图
            assert container != null;
            // The cached view is removed from this container before it is returned again, so it is
            // not added twice.
            container.removeView(rootView) ;
            return rootView;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.frg_home_msg, container, false);
        rootView = binding.getRoot() ;

        initViews(rootView);

        setupRecycler();

        bindListeners();

        return rootView;
    }

    /**
     * Has no effect until onCreateView has set binding and adapter; after that it fills the grid
     * only while it is empty.
     */
    public void loadMenuData(){
        if (binding == null || adapter == null){
            return;
        }

        if (adapter.getData().size() == 0){
            adapter.setNewData(HomeDummyData.buildHomeMessages());
        }
    }

    public void setupRecycler() {
        // Starts with no data; entries arrive from onResume or loadMenuData.
        adapter = new HomeMsgAdapter(null);
        // Two items per row, so positions 0 and 1 form the first row, which both admins and other
        // users can open.
        binding.msgRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.msgRecycler.setAdapter(adapter);
    }

    public void bindListeners() {
        adapter.setOnItemClickListener(HomeMsgFragment.this::onItemClick);
    }

    /**
     * Destinations are chosen by position, so they follow the order of
     * HomeDummyData.buildHomeMessages(). Admin status is read on every click: admins reach positions 0
     * to 5, others only 0 and 1, and any other position does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        boolean isLogin = AppUtils.getInstance().isAdmin();
        if (isLogin){
            switch (position){
                case 0:
                    navigateTo(CadreAcademyActivity.class);
                    break;
                case 1:
                    navigateTo(TrainAcademyActivity.class);
                    break;
                case 2:
                    navigateTo(DepartmentListActivity.class);
                    break;
                case 3:
                    navigateTo(ClassAdminActivity.class);
                    break;
                case 4:
                    navigateTo(AuditingAcitivity.class);
                    break;
                case 5:
                    navigateTo(DataStatisticsActivity.class);
                    break;
                default:
                    break;
            }
        }else{
            switch (position){
                case 0:
                    navigateTo(CadreAcademyActivity.class);
                    break;
                case 1:
                    navigateTo(TrainAcademyActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts the given activity from this fragment, using getActivity() as the intent context.
     */
    private void navigateTo(Class<?> cls){
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has already created the adapter by the time this runs, and the entries are
        // rebuilt on every resume.
        adapter.setNewData(HomeDummyData.buildHomeMessages());
    }

    public void initViews(View rootView) {

    }

    View rootView;
    FrgHomeMsgBinding binding;
    HomeMsgAdapter adapter ;
}
