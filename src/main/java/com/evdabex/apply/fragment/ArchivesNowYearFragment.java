/*
 * Shows a list built from one unpaged archive request. The view is inflated once and cached. After
 * inflation the top layout takes focus, the request is sent, and the refresh listener is attached,
 * so each pull repeats the same request. Each success builds a new adapter from the response and a
 * fixed list of course entries, then installs it with a new layout manager, replacing whatever
 * list was shown.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ArchivesNowYearAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.ArchivesNowDateBean;
import com.evdabex.apply.bean.HomeCourseBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;

public class ArchivesNowYearFragment extends BaseFragment {
    private FragmentCompulsoryListBinding binding;
    private List<HomeCourseBean> courses = new ArrayList<>();
    private ArchivesNowYearAdapter adapter;
    View rootView;
    /**
     * Data from the latest successful response; null until the first request succeeds.
     */
    private ArchivesNowDateBean yearData = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // reuse the view created earlier
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
        rootView = binding.getRoot();
        requestInputFocus(rootView);
        initData();
        initListeners();
        return rootView;
    }

    /**
     * Gives the top layout focus in touch mode once, right after inflation.
     */
    public void requestInputFocus(View view) {
        binding.topLayout.setFocusable(true);
        binding.topLayout.setFocusableInTouchMode(true);
        binding.topLayout.requestFocus();
    }

    public void initData() {
        fetchYearData();
    }

    public void initListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> fetchYearData());
    }

    private List<HomeCourseBean> createCourses() {
        // Clearing first keeps the shared list at nine entries across repeated refreshes instead
        // of letting it grow.
        courses.clear();
        // Builds entries for indexes 1 through 9, passing each index to HomeCourseBean's
        // constructor.
        for (int i = 1; i < 10; i++) {
            courses.add(new HomeCourseBean(i));
        }
        return courses;
    }

    private void fetchYearData() {
        // No handleError override is given, so failures get only the observer's default handling
        // and leave the current list in place.
        ApiClient.getInstance().fetchArchivesNow(new ApiResultObserver<HttpResponse<ArchivesNowDateBean>>(getContext(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<ArchivesNowDateBean> result) {
                yearData = result.getData();
                // The adapter receives the same courses object that createCourses clears and
                // refills on each success.
                adapter = new ArchivesNowYearAdapter(getActivity(), createCourses(), yearData);
                // The RecyclerView has no adapter until the first success, so nothing is listed
                // before then.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.recyclerView.setAdapter(adapter);
            }
        });

    }
}
