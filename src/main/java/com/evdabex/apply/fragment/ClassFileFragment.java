/*
 * Lists the files attached to one class, page by page. A tapped file opens either as a linked
 * attachment or as HTML in a web view. loadData drives all paging: a refresh or onResume sets
 * pageOffset to 0, a load-more adds pageSize, and the reply goes through updateList. A tap first
 * sends recordFileView with the item's id and only then checks whether the item can be opened.
 */
package com.evdabex.apply.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FileListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.FileBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.ToastUtil;

public class ClassFileFragment extends BaseFragment {

	private FragmentCompulsoryListBinding binding;
	private FileListAdapter adapter;
	/**
	 * Reassigned to each reply's page. The adapter keeps the merged rows, so this holds only the
	 * latest page.
	 */
	private List<FileBean.Results> results = new ArrayList<>();
	private String classId;

	private int pageOffset = 0;
	private int pageSize = 10;
	boolean loadingMore = false;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public static ClassFileFragment newInstance(String classId) {
		ClassFileFragment fragment = new ClassFileFragment();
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
		// The adapter starts with no data; rows arrive from the first loadData, which onResume
		// triggers.
		adapter = new FileListAdapter(null, getContext());
		adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.recyclerView.setAdapter(adapter);
		// classId must be read here, before onResume sends the first request with it.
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

		adapter.setOnItemClickListener((adapter, view, position) -> ClassFileFragment.this.onItemClicked(adapter,view,position));
		adapter.setOnLoadMoreListener(() -> ClassFileFragment.this.loadMore(), binding.recyclerView);

	}

	private void onItemClicked(BaseQuickAdapter adapter,View view,int position){

		FileBean.Results item = (FileBean.Results) adapter.getData().get(position);
		// This request goes out on every tap, including for items that the check below then treats
		// as offline.
		recordFileView(item.getId());

		// An is_click of 0 stops here with a toast, so neither the attachment nor the web view
		// opens.
		if (item.getIs_click() == 0) {
			ToastUtil.show(getActivity(),"资源已下线");
			return;
		}

		if (!TextUtils.isEmpty(item.getLink())){
			String url = item.getLink();
			if (!TextUtils.isEmpty(url)){
				AppUtils.getInstance().openAttachment(getActivity(),url,item.getTitle(),4);
			}
		}else {
			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("html",item.getDesc());
			intent.putExtra("title",item.getTitle());
			intent.putExtra("type",4);
			intent.putExtra("date",item.getUpdated_time());
			startActivity(intent);
		}

	}

	private void loadMore(){
		loadingMore = true;
		loadData();
	}


	private void readArguments() {
		if (getArguments() != null) {
			classId = (String) getArguments().getSerializable("id");
		}
	}
	
	private void updateList(boolean refresh, List<FileBean.Results> data) {
		int count = data == null ? 0 : data.size();
		if (refresh) {
			adapter.setNewData(data);
		} else {
			if (count > 0) {
				adapter.addData(data);
			}
		}

		// With pageSize 10, a refresh returning 4 rows calls loadMoreEnd(false) and an appended
		// page of 4 calls loadMoreEnd(true). A full page of 10 calls loadMoreComplete.
		if (count < pageSize) {
			adapter.loadMoreEnd(!refresh);
		} else {
			adapter.loadMoreComplete();
		}
	}
	
	private void loadData(){
		if(loadingMore) {
			pageOffset += pageSize;
		} else {
			pageOffset = 0;
		}
		// The reply arrives later, when a newer refresh or load-more may have changed loadingMore
		// and pageOffset, so both are captured here.
		final boolean append = loadingMore;
		final int requestOffset = pageOffset;
		ApiClient.getInstance().fetchFile(classId, pageOffset, pageSize,new ApiResultObserver<HttpResponse<FileBean>>(getContext(), binding.swipeRefreshLayout) {
				@Override
				public void onSuccess(HttpResponse<FileBean> response) {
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
	
	private void recordFileView(String id) {
		ApiClient.getInstance().deleteRecord(id, new ApiResultObserver<HttpResponse>(getContext()) {
			@Override
			public void onSuccess(HttpResponse response) {
			}
		});
	}
	@Override
	public void onResume(){
		super.onResume();
		// Every resume restarts from the first page, so coming back from the attachment or the web
		// view reloads the list.
		loadingMore = false;
		loadData();
	}
}
