/*
 * Form for creating a training-class task for the user whose id and name arrive in the launching
 * Intent. Typing in the class name box searches classes by keyword and lists the titles in a
 * drop-down; picking one records its index so that submit can send that class's id.
 * submitTrainClass checks that a search returned results and that seven fields are filled, then
 * builds a TrainClassBean, posts it as JSON and closes the screen when the server reports success.
 * The search callback, the drop-down click and submit all share searchResults, options,
 * selectedIndex and searchDone.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.google.gson.Gson;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.SearchClassBean;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.bean.TrainClassBean;
import com.evdabex.apply.databinding.ActivityNewTaskBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.ToastUtil;

public class NewClassTaskActivity extends BaseActivity {

    ActivityNewTaskBinding binding;

    /**
     * Read from the "id" extra, with -1 when it is absent. It is sent as a string, so a missing
     * extra submits "-1".
     */
    int userId;
    String classTitle;
    /**
     * Results of the latest displayed search. options holds their titles in the same order, so an
     * index into options also indexes this list.
     */
    List<SearchClassBean.ResultsBean> searchResults;
    /**
     * A drop-down pick sets this flag. The next search response clears it and is skipped.
     */
    boolean searchDone = false;
    ArrayList<String> options = new ArrayList<>();
    /**
     * Position of the picked class in searchResults, or -1 when nothing has been picked from the
     * current list.
     */
    int selectedIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_task);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        binding.includeHead.titleText.setText(R.string.new_task);
    }

    private void submitTrainClass() {
        // Submitting needs a non-empty result list from a search, even when no class was picked.
        if (searchResults == null || searchResults.size() == 0) {
            showToast(this, "数据为空，不能提交");
            return;
        }

        TrainClassBean trainClassBean = new TrainClassBean();
        trainClassBean.setUser_id(userId +"");
        // The class picked from the drop-down; "0" when none was picked.
        trainClassBean.setClass_id(selectedIndex < 0 ? "0" : searchResults.get(selectedIndex).getId() + "");
        // The checks run in form order and stop at the first empty field, so only one message
        // shows at a time. The extra-info field is never checked, so it is optional.
        if (checkNotEmpty(binding.etTaskName, "培训类型不能为空"))
            return;
        if (checkNotEmpty(binding.etSub, "开始时间不能为空"))
            return;

        if (checkNotEmpty(binding.etContractTel, "结束时间不能为空"))
            return;

        if (checkNotEmpty(binding.etCustomerLocation, "学制不能为空"))
            return;

        if (checkNotEmpty(binding.etRemark, "主办单位不能为空"))
            return;

        if (checkNotEmpty(binding.etContractNumber, "承办单位不能为空"))
            return;

        if (checkNotEmpty(binding.etContractName, "培训地点不能为空"))
            return;
        // Values are trimmed the same way checkNotEmpty trimmed them when testing.
        trainClassBean.setTrain_type(binding.etTaskName.getText().toString().trim());
        trainClassBean.setStart_time(binding.etSub.getText().toString().trim());
        trainClassBean.setEnd_time(binding.etContractTel.getText().toString().trim());
        trainClassBean.setTrain_days(binding.etCustomerLocation.getText().toString().trim());
        trainClassBean.setC_unit(binding.etRemark.getText().toString().trim());
        trainClassBean.setZ_unit(binding.etContractNumber.getText().toString().trim());
        trainClassBean.setTrain_place(binding.etContractName.getText().toString().trim());
        trainClassBean.setExtra_info(binding.etCustomerEmail.getText().toString().trim());
        Gson gson = new Gson();
        // Gson serialises the bean's fields into the body, which is sent with a UTF-8 JSON content
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(trainClassBean));
        ApiClient.getInstance().submitUpload(requestBody, new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                // When a response arrives but reports failure, the form stays open and shows a
                // failure toast.
                if (httpResponse.isSuccess()) {
                    ToastUtil.show(NewClassTaskActivity.this, "添加成功");
                    finish();
                } else {
                    ToastUtil.show(NewClassTaskActivity.this, "添加失败");
                }
            }
        });
    }

    /**
     * Returns true when the field is empty after trimming, so whitespace-only input counts as
     * empty. Callers stop on true.
     */
    private boolean checkNotEmpty(EditText editText, String msg) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            showToast(this, msg);
            return true;
        }
        return false;
    }

    @Override
    public void removeFloatingView() {
        userId = getIntent().getIntExtra("id", -1);
        classTitle = getIntent().getStringExtra("title");
        // The title extra is shown after the name label; a missing extra shows as "null".
        binding.status.setText("姓名: " + classTitle);
    }

    @Override
    public void initListeners() {
        binding.buSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTrainClass();
            }
        });
        // Every text change, including a picked title filling the box, starts a class search.
        binding.etCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchClass(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchClass(String keyword) {
        // The keyword is the full current text of the box, and each change sends a new request.
        ApiClient.getInstance().searchByKeyword(keyword, "50", "10", 0, new ApiResultObserver<HttpResponse<SearchData>>(this) {
            @Override
            public void onSuccess(HttpResponse<SearchData> response) {
                // A pick sets searchDone, and the search fired by the filled-in title is dropped
                // once, so the drop-down does not reopen over the chosen class.
                if (searchDone) {
                    searchDone = false;
                    return;
                }
                // The class part of the search data is re-serialised with Gson and parsed as
                // SearchClassBean to get a typed result list. If there is no class part,
                // searchResults becomes null.
                SearchData.VideoBean classes = response.getData().getClassBean();
                searchResults = classes == null ? null : SearchClassBean.objectFromData(new Gson().toJson(classes)).getResults();
                options.clear();
                // Resets the pick so that an index from an earlier list cannot point into the new
                // one.
                selectedIndex = -1;
                if (searchResults != null) {
                    for (SearchClassBean.ResultsBean result : searchResults) {
                        options.add(result.getTitle());
                    }
                }
                // A fresh adapter over options is set and the drop-down is shown on every
                // response, even when the list is empty.
                binding.etCustomerName.setAdapter(new ArrayAdapter<>(NewClassTaskActivity.this, android.R.layout.simple_list_item_1, options));
                binding.etCustomerName.showDropDown();
                binding.etCustomerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        searchDone = true;
                        // indexOf returns the first matching title, so with options A, B, A,
                        // tapping the third item stores 0.
                        selectedIndex = options.indexOf(adapterView.getItemAtPosition(i));
                    }
                });
            }
        });
    }
}
