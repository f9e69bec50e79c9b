/*
 * Entry screen for searching. It shows saved history tags, or two default tags when the history is
 * empty, plus a fixed list of hot words, and opens SearchResultActivity with the chosen keyword.
 * Typing, tapping a tag and voice input all end in openSearchResult, which records the keyword in
 * UserPrefs history. onResume reloads the history, so new entries show on return. Voice needs the
 * record-audio and storage permissions, and an "is_boolean" intent extra starts voice input at
 * launch.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivitySearchBinding;
import com.evdabex.apply.view.MyTagLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SearchPresenter;
import unnamed.TwoButtonDialog;
import unnamed.UserPrefs;
import unnamed.VoicePopup;
import android.databinding.DataBindingUtil;
import unnamed.PermissionRequester;

public class SearchActivity extends BaseActivity
        implements View.OnClickListener, TextView.OnEditorActionListener,
        TwoButtonDialog.TwoButtonListener, VoicePopup.VoicePopupListener, MyTagLayout.OnTagClickListener {

    private ActivitySearchBinding binding;
    private SearchPresenter presenter;
    private PermissionRequester permissionHelper;
    VoicePopup voicePopup;
    private TwoButtonDialog clearHistoryDialog;

    /**
     * Read from the intent in initData. onCreate runs initData before bindListeners, so the value
     * is set when bindListeners checks it.
     */
    private boolean autoVoice;
    private List<String> historyList = new ArrayList<>();
    private List<String> hotList = new ArrayList<>();
    private String[] hotWords = new String[]{"十九大", "美丽乡村",
            "三改一拆", "好", "中国梦", "最多跑一次", "一带一路"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The presenter must exist before initData, because loadHistory calls
        // presenter.setKeywords.
        initPresenter();
        initData();
        bindListeners();
    }

    public void initPresenter() {
        presenter = new SearchPresenter(binding, SearchActivity.this);
        binding.setPresenter(presenter);
        permissionHelper = new PermissionRequester(this);
    }

    public void initData() {
        loadHistory();
        loadHotWords();
        autoVoice = getIntent().getBooleanExtra("is_boolean", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }

    public void bindListeners() {
        presenter.watchSearchInput();
        binding.etSearch.setOnEditorActionListener(this);
        binding.ivVoice.setOnClickListener(this);
        binding.ivImage.setOnClickListener(this);
        if (autoVoice) {
            startVoiceSearch();
        }
    }

    /**
     * Splits the stored history as in the fragment. When nothing is stored, rlHistory is hidden
     * and two default tags are shown and passed to the presenter. These defaults are not written
     * back to UserPrefs.
     */
    private void loadHistory() {
        historyList.clear();
        String history = UserPrefs.getInstance().getSearchHistory();
        String[] items = history.split(",");
        ArrayList<String> list = new ArrayList<>(Arrays.asList(items));
        historyList.addAll(list);
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }
        if (historyList.size() <= 0) {
            binding.rlHistory.setVisibility(View.GONE);
            historyList.add("十九大");
            historyList.add("两会精神");
        } else {
            binding.rlHistory.setVisibility(View.VISIBLE);
        }
        binding.historyLayout.setTags(historyList);
        presenter.setKeywords(historyList);
        binding.historyLayout.setOnTagClickListener(this);
    }

    /**
     * Appends to hotList on each call. It is called only from initData, so it runs once per
     * onCreate.
     */
    private void loadHotWords() {
        List<String> arrayList = Arrays.asList(hotWords);
        hotList.addAll(arrayList);
        binding.hotLayout.setTags(hotList);
        binding.hotLayout.setOnTagClickListener(this);
    }

    /**
     * Shared by the history and hot-word layouts. It moves the cursor to the end of the text and
     * then opens the results screen.
     */
    @Override
    public void onTagClick(int position, String tagText) {
        binding.etSearch.setText(tagText);
        binding.etSearch.setSelection(tagText.length());
        openSearchResult(tagText);
    }

    /**
     * The keyword goes to addSearchHistory here and again inside openSearchResult. Returning false
     * even for a search lets the default editor handling continue.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.etSearch.getText().toString().trim();
            UserPrefs.getInstance().addSearchHistory(keyword);
            loadHistory();
            openSearchResult(keyword);
        }
        return false;
    }

    private void openSearchResult(String keyword) {
        UserPrefs.getInstance().addSearchHistory(keyword);
        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
        intent.putExtra("key", keyword);
        startActivity(intent);
    }

    /**
     * Clicks are routed by view id. iv_voice starts voice input, imageView2 opens the
     * clear-history confirmation, and any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_voice:
                startVoiceSearch();
                break;
            case R.id.imageView2:
                clearHistoryDialog = new TwoButtonDialog(SearchActivity.this, 
                        R.style.CustomDialogTheme, this);
                clearHistoryDialog.setLeftText("取消");
                clearHistoryDialog.setRightText("确定");
                clearHistoryDialog.setDesc("确认删除全部历史记录?");
                clearHistoryDialog.setRightColor(
                        ContextCompat.getColor(this, R.color.colorAccent));
                clearHistoryDialog.show();
                break;
        }
    }

    /**
     * Each call builds a new popup and replaces the voicePopup reference. Without both
     * permissions, it asks for them and waits for a single Boolean result.
     */
    @SuppressLint("CheckResult")
    private void startVoiceSearch() {
        if (permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO)
                && permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            voicePopup = new VoicePopup(this, binding.ivVoice);
            voicePopup.setOnVoicePopWListener(this);
            voicePopup.show();
        } else {
            permissionHelper.request(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> onPermissionResult(granted));
        }
    }

    /**
     * On denial, a toast says recording cannot be used. No popup is created.
     */
    private void onPermissionResult(Boolean granted) {
        if (granted) {
            voicePopup = new VoicePopup(this, binding.ivVoice);
            voicePopup.setOnVoicePopWListener(this);
            voicePopup.show();
        } else {
            showToast(SearchActivity.this, "权限未授权，录音功能不能使用");
        }
    }

    @Override
    public void onVoiceResult(String result) {
        binding.etSearch.setText(result);
        binding.etSearch.setSelection(result.length());
        openSearchResult(result);
    }

    /**
     * Acts only if the dialog was created. The tag views are not reset here, and the next
     * loadHistory (for example in onResume) shows the two default tags again.
     */
    @Override
    public void onRight() {
        if (clearHistoryDialog != null) {
            historyList.clear();
            UserPrefs.getInstance().clearSearchHistory();
            binding.rlHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeFloatingView() {
        if (clearHistoryDialog != null) {
            clearHistoryDialog.dismiss();
        }
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismissed() {
    }

    /**
     * Only the popup currently referenced by voicePopup is released.
     */
    @Override
    public void onDestroy() {
        if (voicePopup != null) {
            voicePopup.release();
        }
        super.onDestroy();
    }
}
