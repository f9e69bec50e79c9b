/*
 * Lists a class's videos, with the adapter's progress display switched on, and opens a tapped
 * video unless the item is marked offline. Swipe refresh calls refresh() and load-more calls
 * loadMore(). Both set loadingMore and call loadData, which sets the shared pageOffset and hands
 * each reply to updateList. The first load runs once from setupAdapter, when the view is first
 * inflated.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ClassVideoAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.VideoStateBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ClassVideoFragment extends BaseFragment {

	private FragmentCompulsoryListBinding binding;
	private ClassVideoAdapter adapter;
	private List<VideoStateBean.Results> results = new ArrayList<>();
	private String classId;

	private int pageOffset = 0;
	private int pageSize = 10;
	boolean loadingMore = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public static ClassVideoFragment newInstance(String classId) {
		ClassVideoFragment fragment = new ClassVideoFragment();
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
			assert container != null;
			// Detaching first means the cached view has no parent left when the framework attaches
			// it again.
			container.removeView(rootView);
			return rootView;
		}
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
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
		adapter = new ClassVideoAdapter(null, getContext());
		adapter.setShowProgress(true);
		adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.recyclerView.setAdapter(adapter);
		// classId must be set before the loadData call below, because the request sends it.
		readArguments();
		// The only automatic load. A cached root view skips setupAdapter, and no resume hook
		// reloads here.
		loadData();
	}
	
	private void readArguments() {
		if (getArguments() != null) {
			classId = (String) getArguments().getSerializable("id");
		}
	}
	
	public void setListeners(){
		binding.swipeRefreshLayout.setOnRefreshListener( () -> ClassVideoFragment.this.refresh());
		adapter.setOnItemClickListener((adapter, view, position) -> ClassVideoFragment.this.onItemClicked(adapter,view,position));
		adapter.setOnLoadMoreListener(() -> ClassVideoFragment.this.loadMore(), binding.recyclerView);
	}
	
	private void refresh(){
		loadingMore = false;
		loadData();
	}

	private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
		VideoStateBean.Results item = (VideoStateBean.Results) adapter.getData().get(position);
		// An is_click of 0 only shows a toast. Otherwise the item's video link, title and id go to
		// openVideo.
		if (item.getIs_click() == 0) {
			showToast(getContext(), "该资源已下线");
		} else {
			AppUtils.getInstance().openVideo(getActivity(),item.getVideo_link(), item.getTitle(), item.getId());
		}
	}
	
	private void loadMore(){
		loadingMore = true;
		loadData();
	}
	
	private void updateList(boolean refresh, List<VideoStateBean.Results> data) {
		int count = data == null ? 0 : data.size();
		if (refresh) {
			adapter.setNewData(data);
		} else {
			if (count > 0) {
				adapter.addData(data);
			}
		}

		// With pageSize 10, a refresh returning 6 rows calls loadMoreEnd(false) and an appended
		// page of 6 calls loadMoreEnd(true). A full page of 10 calls loadMoreComplete.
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
		ApiClient.getInstance().fetchVideoStatus(classId, pageOffset, pageSize,new ApiResultObserver<HttpResponse<VideoStateBean>>(getContext(), binding.swipeRefreshLayout) {
			@Override
			public void onSuccess(HttpResponse<VideoStateBean> response) {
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
