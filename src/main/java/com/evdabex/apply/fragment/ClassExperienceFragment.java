/*
 * Shows a paged list of experience entries for one class, whose id comes from the fragment
 * arguments. The user can toggle a favourite on an entry or open the publish screen. Every load
 * goes through loadData: a refresh or onResume sets pageOffset to 0, a load-more adds pageSize,
 * and updateList replaces or appends the adapter rows. The success callback stores the study
 * status and word limit that the publish click reads. It also copies the adapter data into
 * results, which toggleFavorite indexes by adapter position.
 */
package com.evdabex.apply.fragment;

import android.content.Intent;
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
import com.evdabex.apply.adapter.LeavewordListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.ExperienceBean;
import com.evdabex.apply.databinding.FragmentExperienceBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.PublishExperienceCommentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.ToastUtil;

public class ClassExperienceFragment extends BaseFragment {

	private FragmentExperienceBinding binding;
	private LeavewordListAdapter adapter;
	/**
	 * Handed to the adapter at construction. After each successful load it is rebuilt from the
	 * adapter's data, so the same bean objects sit at the same positions and toggleFavorite can
	 * edit them in place.
	 */
	private List<ExperienceBean.Results> results = new ArrayList<>();

	private String classId;
	/**
	 * Starts at 2, so until a load succeeds the publish click only shows the toast.
	 */
	private int studyStatus = 2;

	private int pageOffset = 0;
	private int pageSize = 10;
	boolean loadingMore = false;
	/**
	 * Sent to the publish screen as class_experience_limit, and stays 0 until a load succeeds.
	 */
	private int experienceWordLimit = 0;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public static ClassExperienceFragment newInstance(String classId) {
		ClassExperienceFragment fragment = new ClassExperienceFragment();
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
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience, container, false);
		rootView = binding.getRoot();
		onRootViewCreated(rootView);
		setupAdapter();
		setListeners();
		return rootView;
	}

	public void onRootViewCreated(View view) {
	}
	
	public void setupAdapter(){
		binding.swipeRefreshLayout.setRefreshing(false);
		adapter = new LeavewordListAdapter(results, getActivity());
		adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.setAdapter(adapter);
		// classId must be set here, before onResume sends the first request with it.
		readArguments();
	}
	
	public void setListeners(){
		binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadingMore = false;
				loadData();
			}
		});
		binding.experienceText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// status 2: the class has not been studied yet
				if (studyStatus == 2){
					ToastUtil.show(getActivity(),"请先完成学习，再发表体会");
				}else {
					Intent intent = new Intent(getActivity(),PublishExperienceCommentActivity.class);
					intent.putExtra("publish_type",5);
					intent.putExtra("id",classId);
					intent.putExtra("class_experience_limit",experienceWordLimit);
					startActivity(intent);
				}

			}
		});
		adapter.setOnLeavewordClickListener(new LeavewordListAdapter.OnLeavewordClickListener() {
			@Override
			public void onItemClick(int position) {
				// The adapter position is used to index results, which lines up only because
				// loadData copies the adapter data into results after every load.
				toggleFavorite(position,adapter.getData().get(position).getId());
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

	private void updateList(boolean refresh, List<ExperienceBean.Results> data) {
		int count = data == null ? 0 : data.size();
		if (refresh) {
			adapter.setNewData(data);
		} else {
			if (count > 0) {
				adapter.addData(data);
			}
		}

		// A page shorter than pageSize ends paging. With pageSize 10, a refresh returning 7 rows
		// calls loadMoreEnd(false) and an appended page of 7 calls loadMoreEnd(true). A full page
		// of 10 calls loadMoreComplete, so reaching the end again asks for more.
		if (count < pageSize) {
			adapter.loadMoreEnd(!refresh);
		} else {
			adapter.loadMoreComplete();
		}
	}

	private void readArguments() {
		if (getArguments() != null) {
			classId = (String) getArguments().getSerializable("id");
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
		// The reply arrives later, when another refresh or load-more may already have changed
		// loadingMore and pageOffset, so both are captured here.
		final boolean requestLoadingMore = loadingMore;
		final int requestOffset = pageOffset;
		ApiClient.getInstance().fetchExperience(classId, pageOffset, pageSize,new ApiResultObserver<HttpResponse<ExperienceBean>>(getContext(), binding.swipeRefreshLayout) {
			@Override
			public void onSuccess(HttpResponse<ExperienceBean> response) {
				studyStatus = response.getData().getCode();
				experienceWordLimit = response.getData().getExperience_word_limit();
				updateList(!requestLoadingMore, response.getData().getResults());
				adapter.notifyDataSetChanged();
				// The copy is taken after updateList, so results holds the merged list and not
				// just the page just received.
				results.clear();
				results.addAll(adapter.getData());
			}

			@Override
			public void handleError(int code, String msg) {
				super.handleError(code, msg);
				// A failed load-more that no refresh has replaced steps the offset back, and the
				// footer offers a retry.
				if (requestLoadingMore && pageOffset == requestOffset) {
					pageOffset -= pageSize;
					adapter.loadMoreFail();
				}
			}
		});
	}
	
	private void toggleFavorite(final int position, String id) {
		ApiClient.getInstance().removeEntry(id, new ApiResultObserver<HttpResponse>(getContext()) {
			@Override
			public void onSuccess(HttpResponse response) {
				if (response.isSuccess()) {
					// A value other than 1 or 0 leaves the entry as it is, but the list is still
					// redrawn and the message shown.
					switch (results.get(position).getFav()) {
						case 1:
							results.get(position).setFav(0);
							results.get(position).setFav_num(results.get(position).getFav_num() - 1);
							break;
						case 0:
							results.get(position).setFav(1);
							results.get(position).setFav_num(results.get(position).getFav_num() + 1);
							break;
					}
					adapter.notifyDataSetChanged();
					ToastUtil.show(getContext(), response.getMsg());
				} else {
					ToastUtil.show(getContext(), response.getMsg());
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// This is the fragment's only automatic load, and it restarts from the first page on every
		// resume.
		loadingMore = false;
		loadData();
	}

}
