/*
 * A screen that shows the hot periodicals list returned by getPeriodicalHot, with swipe refresh
 * reloading the same request. The adapter is created in bindView, and loadData is run first from
 * initData and then from onRefresh. The request is composed with applyIoMainSchedulers before
 * subscribing. A successful response replaces all adapter data in one step, so there is no paging.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.PeriodAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.LastestBookData;
import com.evdabex.apply.bean.PeriodicalHotBean;
import com.evdabex.apply.databinding.FragmentPeriodBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.SchedulerTransformers;

public class PeriodFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
{
	/**
	 * Bundle keys used by newInstance to store its two strings and by onCreate to read them back.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String param1;
	private String param2;

	private PeriodAdapter adapter;
	private FragmentPeriodBinding binding;
	private List<LastestBookData.ResultsBean> hotItems = new ArrayList<>();
	List<LastestBookData.ResultsBean> items=new ArrayList<>();
	private int pageSize=3;
	private int offset=0;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment PeriodFragment.
	 */
	public static PeriodFragment newInstance(String param1, String param2)
	{
		PeriodFragment fragment = new PeriodFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The fields stay null when the fragment was created without arguments.
		if (getArguments() != null)
		{
			param1 = getArguments().getString(ARG_PARAM1);
			param2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		// Unlike the list screens, a new view and binding are inflated on every call.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_period, container, false);
		bindView(binding.getRoot());
		initData();
		bindListeners();
		return binding.getRoot();
	}

	public void bindView(View view)
	{
		// The adapter starts with no data, so the empty view shows until the first response.
		adapter = new PeriodAdapter(null);
		adapter.setEmptyView(AppUtils.createEmptyView(getActivity(), "没有数据"));
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.setAdapter(adapter);
	}

	public void initData()
	{
		loadData();
	}

	public void bindListeners()
	{
		// The fragment is its own refresh listener, so a swipe calls onRefresh below.
		binding.refreshLayout.setOnRefreshListener(this);
	}

	public void loadData()
	{
		// The request goes through the service object directly rather than a helper method on
		// ApiClient.
		ApiClient.getInstance().service.getPeriodicalHot()
				.compose(SchedulerTransformers.applyIoMainSchedulers())
				.subscribe(new ApiResultObserver<HttpResponse<PeriodicalHotBean>>(getActivity(), binding.refreshLayout) {
					@Override
					public void onSuccess
							(HttpResponse<PeriodicalHotBean> response)
					{
						// 将数据设置进去
						if (response.isSuccess()){
							// Only a response marked successful replaces the list; otherwise the
							// rows already shown stay as they were.
							adapter.setNewData(response.getData().getResults());
						}


					}

				});

	}



	@Override
	public void onRefresh()
	{
			// A refresh repeats the same request and replaces the whole list with its results.
			loadData();
	}
}
