/*
 * Lists the users of one class in pages of pageSize. Swipe refresh and load-more both go through
 * loadData, which sets the shared pageOffset and passes each reply to updateList to replace or
 * append rows. The first request is sent once from setupAdapter, when the view is first inflated.
 * After that, loads come only from the refresh and load-more listeners.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.UserInfoListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.MailUserInfoBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ClassUserInfoFragment extends BaseFragment {

	private FragmentCompulsoryListBinding binding;
	private UserInfoListAdapter adapter;
	private List<MailUserInfoBean.Results> results = null;

	private String classId;

	private int pageOffset = 0;
	private int pageSize = 10;
	boolean loadingMore = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public static ClassUserInfoFragment newInstance(String classId) {
		ClassUserInfoFragment fragment = new ClassUserInfoFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("id", classId);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	View rootView;
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// reuse the already inflated view
		if (rootView != null) {
			// Detaching first means the cached view has no parent left when the framework attaches
			// it again.
			container.removeView(rootView);
			return rootView;
		}
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
		rootView = binding.getRoot();
		initViews();
		setupAdapter();
		setListeners();
		return rootView;
	}
	
	public void setupAdapter(){
		binding.swipeRefreshLayout.setRefreshing(false);
		// Starts empty; rows come from the loadData call at the end of this method.
		adapter = new UserInfoListAdapter(null, getActivity());
		adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.setAdapter(adapter);
		// classId must be set before the loadData call below, because the request sends it.
		readArguments();
		// The only automatic load. A cached root view skips setupAdapter, so showing this fragment
		// again does not reload.
		loadData();
	}
	
	public void setListeners(){
		binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadingMore = false;
				loadData();
			}
		});
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				loadingMore = true;
				loadData();
			}
		}, binding.recyclerView);
	}
	
	private void readArguments() {
		if (getArguments() != null) {
			classId = (String) getArguments().getSerializable("id");
		}
	}
	private void updateList(boolean refresh, List<MailUserInfoBean.Results> data) {
		int count = data == null ? 0 : data.size();
		if (refresh) {
			adapter.setNewData(data);
		} else {
			if (count > 0) {
				adapter.addData(data);
			}
		}
		// With pageSize 10, a refresh returning 3 rows calls loadMoreEnd(false) and an appended
		// page of 3 calls loadMoreEnd(true). A full page of 10 calls loadMoreComplete, so reaching
		// the end asks for more.
		if (count < pageSize) {
			adapter.loadMoreEnd(!refresh);
		} else {
			adapter.loadMoreComplete();
		}
	}
	
	private void loadData(){
		// Example: a refresh requests offset 0, and two following load-mores request 10 and then
		// 20.
		if(loadingMore) {
			pageOffset += pageSize;
		} else {
			pageOffset = 0;
		}
		// The reply arrives later, when another refresh or load-more may have changed loadingMore
		// and pageOffset, so both are captured here.
		final boolean append = loadingMore;
		final int requestOffset = pageOffset;
		ApiClient.getInstance().fetchMailUserByKey(classId,pageOffset, pageSize,new ApiResultObserver<HttpResponse<MailUserInfoBean>>(getContext(), binding.swipeRefreshLayout) {
			@Override
			public void onSuccess(HttpResponse<MailUserInfoBean> response) {
				// results holds only the page just received, while the adapter keeps the merged
				// rows.
				results = response.getData().getResults();
				updateList(!append, results);

			}

			@Override
			public void handleError(int code, String msg) {
				super.handleError(code, msg);
				// A failed load-more that no refresh has replaced steps the offset back, and the
				// footer offers a retry.
				if (append && pageOffset == requestOffset) {
					pageOffset -= pageSize;
					adapter.loadMoreFail();
				}
			}
		});
	}
}
