/*
 * Lists columns found by a keyword search, with pull-to-refresh, paged load-more, typed and voice
 * search, and item taps that open ColumnDetailActivity with the item's id and title. Each trigger
 * sets keyword and loadingMore, then calls searchColumns, which works out the offset from
 * loadingMore and fetches one page of pageSize items. renderResults replaces the list for a fresh
 * search or appends for load-more, and ends paging when a page comes back short. onResume reloads
 * from offset 0 with the current keyword, which also makes the first load. Voice search needs
 * record and storage permissions and feeds its text back through onVoiceResult.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SearchAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.databinding.ActivityClassSearchBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.PermissionRequester;
import unnamed.VoicePopup;

/**
 * 专题列表页
 */
public class AllColumnListActivity extends BaseActivity implements VoicePopup.VoicePopupListener {
  private ActivityClassSearchBinding binding;
  private SearchAdapter searchAdapter;
  /**
   * Last non-empty page received; the adapter holds the whole list.
   */
  private List<SearchData.VideoBean.ResultsBean> results = new ArrayList<>();
  private String keyword = "";
  private PermissionRequester rxPermissions;
  /**
   * offset is the index of the first item of the requested page and moves by pageSize per
   * load-more, giving 0, 10, 20 and so on.
   */
  private int offset = 0, pageSize = 10;
  /**
   * True only for load-more requests; it decides whether offset advances or resets and whether
   * results are appended or replace the list.
   */
  private boolean loadingMore = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.setContentView(AllColumnListActivity.this, R.layout.activity_class_search);
    setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
    showFloatingPlayerIfAllowed();
    removeFloatingView();
    bindListeners();
  }

  public void showFloatingPlayerIfAllowed() {
    binding.layoutPublicSearch.keyEdit.setHint("搜索专题");
  }

  /**
   * Creates the adapter with no data and an empty view; bindListeners registers on this adapter,
   * so it must run after this.
   */
  public void removeFloatingView() {
    binding.swipList.setRefreshing(false);
    rxPermissions = new PermissionRequester(AllColumnListActivity.this);
    searchAdapter = new SearchAdapter(null);
    searchAdapter.setEmptyView(AppUtils.createEmptyView(AllColumnListActivity.this,
        getString(R.string.text_no_content)));
    binding.recView.setLayoutManager(new LinearLayoutManager(AllColumnListActivity.this));
    binding.recView.setAdapter(searchAdapter);
  }

  public void bindListeners() {
    binding.layoutPublicSearch.leftLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    // Refresh clears the keyword as well as the paging, so it reloads the first page of the
    // unfiltered search.
    binding.swipList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        loadingMore = false;
        keyword = "";
        searchColumns();
      }
    });
    searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchData.VideoBean.ResultsBean bean =
            (SearchData.VideoBean.ResultsBean) adapter.getData().get(position);
        Intent intent = new Intent(AllColumnListActivity.this, ColumnDetailActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("title", bean.getTitle());
        startActivity(intent);
      }
    });
    searchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override public void onLoadMoreRequested() {
        loadingMore = true;
        searchColumns();
      }
    }, binding.recView);
    binding.layoutPublicSearch.voiceImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startVoiceSearch();
      }
    });
    binding.layoutPublicSearch.keyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false lets the editor's default handling of the action run as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          keyword = binding.layoutPublicSearch.keyEdit.getText().toString();
          loadingMore = false;
          searchColumns();
          return false;
        }
        return false;
      }
    });
  }

  /**
   * Decides paging from the page size: with pageSize 10, a page of 10 keeps load-more on, while a
   * page of 7 or a null list ends it. A null list on a fresh search clears the adapter; on
   * load-more nothing is appended.
   */
  private void renderResults(boolean reShow, List<SearchData.VideoBean.ResultsBean> results) {
    int resultSize = 0;
    if (results == null) {
      resultSize = 0;
    } else {
      resultSize = results.size();
    }
    if (reShow) {
      searchAdapter.setNewData(results);
    } else {
      if (resultSize > 0) {
        searchAdapter.addData(results);
      }
    }
    if (resultSize < pageSize) {
      searchAdapter.loadMoreEnd(false);
    } else {
      searchAdapter.loadMoreComplete();
    }
  }

  private void searchColumns() {
    if (loadingMore) {
      offset += pageSize;
    } else {
      offset = 0;
    }
    // Captured now because another trigger can change loadingMore before the reply arrives.
    final boolean append = loadingMore;
    ApiClient.getInstance()
        .searchByKeyword(keyword, "100", "" + pageSize, offset,
            new ApiResultObserver<HttpResponse<SearchData>>(AllColumnListActivity.this,
                binding.swipList) {
          @Override public void onSuccess(HttpResponse<SearchData> searchDataHttpResponse) {
            // A null column or an empty result list is rendered as an empty page, which ends
            // load-more.
            if (searchDataHttpResponse.getData().getColumn() != null
                && searchDataHttpResponse.getData().getColumn().results.size() > 0) {
              results = searchDataHttpResponse.getData().getColumn().results;
              renderResults(!append, results);
            } else {
              renderResults(!append, null);
            }
          }

          @Override public void handleError(int code, String msg) {
            super.handleError(code, msg);
            // A failed load-more rolls the offset back one page, so a retry asks for the same page
            // again.
            if (loadingMore) {
              offset -= pageSize;
            }
            searchAdapter.loadMoreFail();
          }
        });
  }

  VoicePopup voiceSearchPopup;

  /**
   * Opens the popup at once when both permissions are held; otherwise requests them and continues
   * in onPermissionResult.
   */
  @SuppressLint("CheckResult") private void startVoiceSearch() {
    if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) && rxPermissions.isGranted(
        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      voiceSearchPopup = new VoicePopup(AllColumnListActivity.this, binding.layoutPublicSearch.voiceImage);
      voiceSearchPopup.setOnVoicePopWListener(AllColumnListActivity.this);
      voiceSearchPopup.show();
    } else {
      rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .subscribe(granted -> onPermissionResult(granted));
    }
  }

  private void onPermissionResult(Boolean granted) {
    if (granted) {
      voiceSearchPopup = new VoicePopup(AllColumnListActivity.this, binding.layoutPublicSearch.voiceImage);
      voiceSearchPopup.setOnVoicePopWListener(AllColumnListActivity.this);
      voiceSearchPopup.show();
    } else {
      // On denial voice search stays unavailable and a toast says so.
      showToast(AllColumnListActivity.this, "权限未授权，录音功能不能使用");
    }
  }

  private void searchKeyword(String text) {
    keyword = text;
    loadingMore = false;
    searchColumns();
  }

  @Override public void onDismissed() {

  }

  /**
   * Puts the recognised text in the box with the cursor at its end, then runs it as a fresh
   * search.
   */
  @Override public void onVoiceResult(String result) {
    binding.layoutPublicSearch.keyEdit.setText(result);
    binding.layoutPublicSearch.keyEdit.setSelection(result.length());
    searchKeyword(result);
  }

  @Override public void onResume() {
    super.onResume();
    loadingMore = false;
    searchColumns();
  }

  /**
   * Releases the popup before teardown; it is null if voice search was never opened.
   */
  @Override public void onDestroy() {
    if (voiceSearchPopup != null) {
      voiceSearchPopup.release();
    }
    super.onDestroy();
  }
}
