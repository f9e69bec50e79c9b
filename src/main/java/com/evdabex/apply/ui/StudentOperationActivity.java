/*
 * Lets the user change one of three account values for the record whose id comes in the intent
 * extra "id": password, organisation or job, chosen by the "key" extra as 0, 1 or 2. onCreate
 * binds the layout, then showFloatingPlayerIfAllowed reads both extras and shapes the views for
 * that mode, and setupListeners routes the OK button to the matching submit method. Each submit
 * method checks the input, writes a FixMsgBean to JSON with Gson and hands it to submitChange,
 * which uploads it and closes the screen on success. In organisation mode, typing runs searchOrg,
 * which fills the parallel name and id lists that submitOrg later uses to turn the chosen name
 * into a department id.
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

import com.google.gson.Gson;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.FixMsgBean;
import com.evdabex.apply.bean.Org;
import com.evdabex.apply.databinding.ActivityStudentOperationBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.ToastUtil;

public class StudentOperationActivity extends BaseActivity {

    ActivityStudentOperationBinding binding;
    /**
     * Holds the "key" extra and is read again on each OK click to pick the submit path.
     */
    int mode = 0;
    String title;
    /**
     * Set from the "id" extra, or -1 when that extra is absent, and sent as text in the upload.
     */
    int targetId;
    /**
     * orgNames and orgIds are parallel: the name at index i belongs to the id at index i.
     * searchOrg refills both together so the indices stay matched.
     */
    ArrayList<String> orgNames = new ArrayList<>();
    ArrayList<Integer> orgIds = new ArrayList<>();

    // 防止搜索列表点击后重新触发搜索回调
    boolean skipSearch = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        // The binding must exist before the calls below, since each of them touches views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_operation);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setupListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        targetId = getIntent().getIntExtra("id", -1);
        mode = getIntent().getIntExtra("key", 0);
        // Mode 0 keeps both plain fields, edt1 and edt2, as two password entries. Modes 1 and 2
        // turn edt1 into a read-only display of the current value from the "title" extra. Any
        // other key changes nothing, and OK then does nothing.
        switch (mode) {
            case 0:
                binding.edt2Auto.setVisibility(View.GONE);
                binding.edt2.setVisibility(View.VISIBLE);
                binding.title.titleText.setText(R.string.fix_pwd);
                break;
            case 1:
                binding.edt2Auto.setVisibility(View.VISIBLE);
                binding.edt2.setVisibility(View.GONE);
                title = getIntent().getStringExtra("title");
                binding.title.titleText.setText(R.string.fix_org);
                binding.tip.setText(R.string.old_org);
                binding.tip1.setText(R.string.new_org);
                binding.edt1.setText(title);
                binding.edt1.setFocusable(false);
                binding.edt2.setHint(R.string.new_org);
                binding.edt2Auto.setHint(R.string.text_io_new_org);
                // Every change to the text fires a new search, including the change made when a
                // dropdown item is chosen.
                binding.edt2Auto.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        searchOrg(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
            case 2:
                binding.edt2Auto.setVisibility(View.GONE);
                binding.edt2.setVisibility(View.VISIBLE);
                title = getIntent().getStringExtra("title");
                binding.title.titleText.setText(R.string.fix_profession);
                binding.tip.setText(R.string.old_job);
                binding.tip1.setText(R.string.new_job);
                binding.edt1.setText(title);
                binding.edt1.setFocusable(false);
                binding.edt2.setHint(R.string.new_job);
                break;
            default:
                break;
        }

    }

    /**
     * Asks the server for organisations matching the typed text and shows the names in the
     * auto-complete dropdown. The names and ids it stores are the only values submitOrg will
     * accept.
     */
    private void searchOrg(String cs) {
        ApiClient.getInstance().fetchOrgs(cs, new ApiResultObserver<HttpResponse<ArrayList<Org>>>(this) {
            @Override
            public void onSuccess(HttpResponse<ArrayList<Org>> result) {
                // An item click sets this flag, so the response to the search caused by that
                // selection is dropped once and the flag is reset. The list then keeps the entries
                // the user picked from.
                if (skipSearch) {
                    skipSearch = false;
                    return;
                }
                orgNames.clear();
                orgIds.clear();
                for (int i = 0; i < result.getData().size(); i++) {
                    orgNames.add(result.getData().get(i).getTitle());
                    orgIds.add(result.getData().get(i).getId());
                }
                // The adapter wraps orgNames itself, and a new adapter replaces the old one on
                // each response.
                ArrayAdapter arrayAdapter = new ArrayAdapter(StudentOperationActivity.this, android.R.layout.simple_list_item_1, orgNames);
                binding.edt2Auto.setAdapter(arrayAdapter);
                binding.edt2Auto.showDropDown();
                // The click only raises the flag. The chosen name stays in the text box, and
                // submitOrg reads it from there.
                binding.edt2Auto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        skipSearch = true;
                    }

                });
            }
        });
    }

    // key 0:密码
    // key 1:单位
    // key 2:职务
    private void submitChange(String pram) {
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, pram);
        // For example, a targetId of 17 becomes "17", and a missing id becomes "-1".
        String id = "" + targetId;

        ApiClient.getInstance().uploadFixMsg(id, body, new ApiResultObserver<HttpResponse<FixMsgBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<FixMsgBean> result) {
                // When the server reports failure, the screen stays open so the user can try
                // again.
                if (result.isSuccess()) {
                    ToastUtil.show(StudentOperationActivity.this, "修改成功");
                    finish();
                } else {
                    ToastUtil.show(StudentOperationActivity.this, "修改失败");
                }
            }
        });

    }

    @Override
    public void removeFloatingView() {
    }

    @Override
    public void setupListeners() {
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mode) {
                    case 0:
                        submitPassword();
                        break;
                    case 1:
                        submitOrg();
                        break;
                    case 2:
                        submitJob();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void submitPassword() {
        // Both entries are trimmed first, so "abc123 " counts as six characters and passes the
        // length check.
        String pwd1 = binding.edt1.getText().toString().trim();
        String pwd2 = binding.edt2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            ToastUtil.show(this, "密码不能为空");
            return;
        }
        if (pwd1.length() < 6 || pwd2.length() < 6) {
            ToastUtil.show(this, "密码不能小于六位");
            return;
        }
        if (!pwd1.equals(pwd2)) {
            ToastUtil.show(this, "密码不一致");
            return;
        }

        // Only the password is set, so the JSON carries just that field.
        FixMsgBean fixMsgBean = new FixMsgBean();
        fixMsgBean.setPassword(pwd1);
        Gson gson = new Gson();
        String pram = gson.toJson(fixMsgBean);
        submitChange(pram);
    }


    private void submitOrg() {
        String org = binding.edt2Auto.getText().toString().trim();
        if (TextUtils.isEmpty(org)) {
            ToastUtil.show(this, "单位不能为空");
        } else if (!orgNames.contains(org)) {
            showToast(this, "不能修改成不存在的单位");
        } else {
            FixMsgBean fixMsgBean = new FixMsgBean();
            try {
                // The loop does not stop at the first match, so with duplicate names the last one
                // wins. For example, names [A, B, A] with ids [1, 2, 3] send "3" for A.
                for (int index = 0; index < orgNames.size(); index++) {
                    if (org.equals(orgNames.get(index))) {
                        fixMsgBean.setDept_id(String.valueOf(orgIds.get(index)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If the lookup throws, nothing is submitted.
                return;
            }

            Gson gson = new Gson();
            String pram = gson.toJson(fixMsgBean);
            submitChange(pram);
        }

    }

    private void submitJob() {
        // The variable named org holds the job text in this method.
        String org = binding.edt2.getText().toString().trim();
        if (TextUtils.isEmpty(org)) {
            ToastUtil.show(this, "职务不能为空");
        } else {
            FixMsgBean fixMsgBean = new FixMsgBean();
            fixMsgBean.setJob(org);
            Gson gson = new Gson();
            String pram = gson.toJson(fixMsgBean);
            submitChange(pram);
        }
    }

}
