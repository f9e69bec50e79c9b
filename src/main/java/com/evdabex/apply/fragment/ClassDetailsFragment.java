/*
 * Shows the details of one class, fetched once with ApiClient.fetchClassInfo using the id passed
 * to newInstance. onCreateView builds the view only the first time, and initData reads the id and
 * then requests the details. The success callback fills the bound text views with formatted
 * strings, turns dates from yyyy-MM-dd into yyyy.MM.dd, maps the status code to a label and loads
 * the picture with Glide. There is no refresh path, so the cached view keeps the data from the
 * first load.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.ClassListBean;
import com.evdabex.apply.databinding.FragmentClassDetailsBinding;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.DateUtils;
import android.databinding.DataBindingUtil;

public class ClassDetailsFragment extends BaseFragment {
    private FragmentClassDetailsBinding binding;
    View rootView;
    private String classId;
    /**
     * Holds the last response so the success callback can read every field from one object.
     */
    private ClassListBean classDetail;
    public ClassDetailsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the class id under "id"; readArguments reads it back when the view is first created.
     */
    public static ClassDetailsFragment newInstance(String id) {
        ClassDetailsFragment fragment = new ClassDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Reuse the view inflated earlier
        if (rootView != null) {
            // The view built the first time is reused as it is, so the details are not fetched
            // again.
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_details, container, false);
        rootView = binding.getRoot();
        onContentViewCreated(rootView);
        initData();
        setListeners();
        return rootView;
    }


    public void onContentViewCreated(View rootView) {
    }

    public void initData() {
        // The id must be read before the request is sent, or fetchClassInfo would receive a null
        // id.
        readArguments();
        loadDetail();
    }


    public void setListeners() {

    }
    private void readArguments() {
        if (getArguments() != null) {
            // If the fragment has no arguments, classId stays null.
            classId = (String) getArguments().getSerializable("id");
        }
    }
    private void loadDetail() {
        // Only a context is passed to the observer; unlike the list screens, there is no swipe
        // layout to update.
        ApiClient.getInstance().fetchClassInfo(classId, new ApiResultObserver<HttpResponse<ClassListBean>>(getContext()) {
            @Override
            public void onSuccess(HttpResponse<ClassListBean> response) {
                classDetail = response.getData();
                binding.classTitleText.setText(classDetail.getTitle());
                // Both enrollment dates go through the same pattern conversion, and the string
                // resource joins them into one line. The start and end times below are handled the
                // same way.
                binding.enrollTimeText.setText(String.format(getString(R.string.sign_up_time),
                        DateUtils.reformat(classDetail.getEnroll_start_time(), "yyyy-MM-dd", "yyyy.MM.dd"),
                        DateUtils.reformat(classDetail.getEnroll_end_time(), "yyyy-MM-dd", "yyyy.MM.dd")));
                binding.startTimeText.setText(String.format(getString(R.string.enroll_time),
                        DateUtils.reformat(classDetail.getStart_time(), "yyyy-MM-dd", "yyyy.MM.dd"),
                        DateUtils.reformat(classDetail.getEnd_time(), "yyyy-MM-dd", "yyyy.MM.dd")));
                // Each label comes from a string resource with one placeholder, filled with the
                // raw value from the response.
                binding.trainTypeText.setText(String.format(getString(R.string.train_type),classDetail.getTrain_type()));
                binding.zUnitText.setText(String.format(getString(R.string.z_unit),classDetail.getZ_unit()));
                binding.cUnitText.setText(String.format(getString(R.string.c_unit),classDetail.getC_unit()));
                binding.trainPlaceText.setText(String.format(getString(R.string.train_place),classDetail.getTrain_place()));
                binding.classIntroText.setText(classDetail.getDesc());
                // Codes 0 to 4 stand for not started, enrolling, enrollment closed, in training
                // and training finished. Any other code leaves stateText as the layout set it.
                switch (classDetail.getStatus()) {
                    case 0:
                        binding.stateText.setText("未开始");
                        break;
                    case 1:
                        binding.stateText.setText("报名中");
                        break;
                    case 2:
                        binding.stateText.setText("报名结束");
                        break;
                    case 3:
                        binding.stateText.setText("培训中");
                        break;
                    case 4:
                        binding.stateText.setText("培训结束");
                        break;
                    default:
                        break;
                }
                // The same default image is used as the placeholder and as the error image, so a
                // missing or failed picture still shows it.
                Glide.with(getContext())
                        .load(classDetail.getPicture())
                        .placeholder(R.mipmap.img_default_column)
                        .error(R.mipmap.img_default_column)
                        .into(binding.headImage);

            }
        });
    }
}
