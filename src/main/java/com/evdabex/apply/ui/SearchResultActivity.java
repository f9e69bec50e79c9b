/*
 * Runs a keyword search and shows the results as grouped sections in a list that the user can
 * filter, refresh, re-run by keyboard or voice, and open row by row. The first keyword comes from
 * the launching intent under "key". On success, search() rebuilds resultList from up to six result
 * groups and copies it into allData. It also records one filter entry per non-empty group in
 * popList, after a leading "all" entry. The filter popup reads popList, and onItemSelected
 * rebuilds resultList either from allData or, per checked entry, from the saved response in data.
 * Row clicks branch on the row's view type and read resultList at the clicked adapter position.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SearchAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.bean.SearchPopData;
import com.evdabex.apply.databinding.ActivitySearchResultBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.PermissionRequester;
import unnamed.PlaybackManager;
import unnamed.SearchPopup;
import unnamed.SearchResultClickHandler;
import unnamed.UserPrefs;
import unnamed.VoicePopup;
import android.databinding.DataBindingUtil;

public class SearchResultActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, SearchPopup.OnSearchItemSelectListener, VoicePopup.VoicePopupListener {
  private ActivitySearchResultBinding binding;
  private SearchAdapter adapter;
  private String keyWord;
  private PermissionRequester rxPermissions;
  VoicePopup voicePopup;
  /**
   * Rows currently shown: header rows built with 101, up to two items per group, and rows built
   * with 102, which the click listener matches as case 102.
   */
  private List<SearchData.VideoBean.ResultsBean> resultList = new ArrayList<>();
  /**
   * Full list from the last successful search, used to restore the unfiltered view when the "all"
   * filter entry is checked.
   */
  private List<SearchData.VideoBean.ResultsBean> allData = new ArrayList<>();
  /**
   * Filter entries for the popup; after a successful search, index 0 holds the "all" entry, which
   * onItemSelected tests by position.
   */
  private List<SearchPopData> popList = new ArrayList<>();
  /**
   * Last successful response body, kept so filtering can rebuild sections without a new request.
   */
  private SearchData data;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
    binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
    // Creates the adapter before setListeners needs it; the next call then runs the first search
    // into the adapter's list.
    showFloatingPlayerIfAllowed();
    removeFloatingView();
    setListeners();
  }

  public void showFloatingPlayerIfAllowed() {
    SearchResultClickHandler handler = new SearchResultClickHandler(this);
    binding.setPresenter(handler);
    // The adapter is built on resultList, with a no-message view shown until a search replaces it.
    adapter = new SearchAdapter(resultList);
    adapter.setEmptyView(AppUtils.createNoMessageView(this));
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
    rxPermissions = new PermissionRequester(this);
  }

  public void removeFloatingView() {
    // Puts the "key" extra into the field; search() re-reads and trims the field, so the text set
    // here is what gets sent.
    keyWord = getIntent().getStringExtra("key");
    binding.etKey.setText(keyWord);
    search();
  }

  private void search() {
    keyWord = binding.etKey.getText().toString().trim();
    // The remaining query arguments are empty strings and 0; the observer also receives
    // swipeLayout.
    ApiClient.getInstance().searchByKeyword(keyWord, "", "", 0, new ApiResultObserver<HttpResponse<SearchData>>(this, binding.swipeLayout) {
      @Override
      public void onSuccess(HttpResponse<SearchData> response) {
        // A response that is not successful leaves the previous list, filters and data in place.
        if (response.isSuccess()) {
          // Both lists are cleared first so a repeated search or pull-to-refresh does not append
          // duplicate sections.
          popList.clear();
          resultList.clear();
          data = response.getData();
          // Added first so it sits at index 0, where onItemSelected checks it.
          popList.add(new SearchPopData(getString(R.string.all_recourse), 0, true, ""));

          // Each group is added only when present and non-empty, since addSection reads
          // results.get(0). The order of these blocks sets the section order both on screen and in
          // popList.
          if (response.getData().getVideo() != null && response.getData().getVideo().results.size() > 0) {
            addSection(response.getData().getVideo().results, response.getData().getVideo().count, getString(R.string.hot_video));
            popList.add(new SearchPopData(getString(R.string.text_video), response.getData().getVideo().count, false, getString(R.string.hot_video)));
          }

          if (response.getData().getBook() != null && response.getData().getBook().results.size() > 0) {
            addSection(response.getData().getBook().results, response.getData().getBook().count, getString(R.string.newest_book));
            popList.add(new SearchPopData(getString(R.string.text_book), response.getData().getBook().count, false, getString(R.string.newest_book)));

          }

          if (response.getData().getColumn() != null && response.getData().getColumn().results.size() > 0) {
            addSection(response.getData().getColumn().results, response.getData().getColumn().count, getString(R.string.resource_special));
            popList.add(new SearchPopData(getString(R.string.resource_special), response.getData().getColumn().count, false, getString(R.string.resource_special)));
          }


          if (response.getData().getClassBean() != null && response.getData().getClassBean().results.size() > 0) {
            addSection(response.getData().getClassBean().results, response.getData().getClassBean().count, getString(R.string.resource_class));
            popList.add(new SearchPopData(getString(R.string.resource_class), response.getData().getClassBean().count, false, getString(R.string.resource_class)));
          }

          if (response.getData().getAlbum() != null && response.getData().getAlbum().results.size() > 0) {
            addSection(response.getData().getAlbum().results, response.getData().getAlbum().count, getString(R.string.text_str_album));
            popList.add(new SearchPopData(getString(R.string.text_str_album), response.getData().getAlbum().count, false, getString(R.string.text_str_album)));
          }
          if (response.getData().getTrack() != null && response.getData().getTrack().results.size() > 0) {
            addSection(response.getData().getTrack().results, response.getData().getTrack().count, getString(R.string.text_str_track));
            popList.add(new SearchPopData(getString(R.string.text_str_track), response.getData().getTrack().count, false, getString(R.string.text_str_track)));
          }
          // allData keeps the full list so checking "all" can restore it after a narrower filter
          // has rebuilt resultList.
          allData.clear();
          allData.addAll(resultList);
          // Swaps the startup no-message view for the empty-state layout once a search has
          // returned.
          adapter.setEmptyView(R.layout.layout_empty_state_page, binding.recyclerView);
          adapter.notifyDataSetChanged();
        }
      }

      @Override
      public void handleError(int statusCode, String msg) {
        super.handleError(statusCode, msg);
      }
    });
  }

  // Adds a section header, up to two items and, when more exist, a "more" entry.
  private void addSection(List<SearchData.VideoBean.ResultsBean> results, int count, String title) {
    // The header row reuses the first result's item type. With three results and count 5, the
    // section becomes header, item 0, item 1 and a 102 row: four rows.
    resultList.add(new SearchData.VideoBean.ResultsBean(101, title, results.get(0).getItemType()));
    resultList.add(results.get(0));
    if (results.size() > 1) {
      resultList.add(results.get(1));
      // count is the server total, not results.size(). A single result with count 5 gets no 102
      // row, because this test sits inside the size check. Two results with count 2 need none.
      if (count > 2) {
        resultList.add(new SearchData.VideoBean.ResultsBean(102, title, results.get(0).getItemType(), count));
      }
    }
  }

  public void setListeners() {
    binding.ivVoice.setOnClickListener(this);
    binding.ivClass.setOnClickListener(this);
    binding.etKey.setOnEditorActionListener(this);
    adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
      // The row's view type picks the destination: 2 opens BookDetailsActivity, 1 opens a video,
      // 100 opens ColumnDetailActivity and 50 opens ClassDetailActivity, each passed the row's id.
      switch (adapter.getItemViewType(position)) {
        case 2:
          Intent bookIntent = new Intent(this, BookDetailsActivity.class);
          bookIntent.putExtra("id", resultList.get(position).getId());
          startActivity(bookIntent);
          break;
        case 1:
          AppUtils.getInstance().openVideo(this, resultList.get(position).getVideo_link(), resultList.get(position).getTitle(), resultList.get(position).getId());
          break;
        case 100:
          Intent featuredIntent = new Intent(this, ColumnDetailActivity.class);
          featuredIntent.putExtra("id", resultList.get(position).getId());
          featuredIntent.putExtra("title", resultList.get(position).getTitle());
          startActivity(featuredIntent);
          break;
        case 50:
          Intent courseIntent = new Intent(this, ClassDetailActivity.class);
          courseIntent.putExtra("id", resultList.get(position).getId());
          startActivity(courseIntent);
          break;
        case 21:
          // Reads the row from the adapter's data and re-checks resource_type 21 before using its
          // album data.
          SearchData.VideoBean.ResultsBean bean = (SearchData.VideoBean.ResultsBean) (adapter.getData().get(position));
          if (bean == null || bean.getResource_type() != 21) {
            return;
          }
          Album album = bean.getAlbum_data();
          Intent intent = new Intent(this, AlbumDetailActivity.class);
          intent.putExtra("album_id", album.getId());
          startActivity(intent);
          break;
        case 22:
          // Builds a playlist from every row in the adapter with resource_type 22 and a track
          // whose title is not empty, in list order.
          ArrayList<SearchData.VideoBean.ResultsBean> list = (ArrayList<SearchData.VideoBean.ResultsBean>) adapter.getData();
          if (list.size() > 0) {
            List<Track> tracks = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
              SearchData.VideoBean.ResultsBean trackBean = list.get(i);
              if (trackBean == null || trackBean.getResource_type() != 22) {
                continue;
              }
              Track track = trackBean.getTrack_data();
              if (track != null && !TextUtils.isEmpty(track.getTrackTitle())) {
                tracks.add(track);
              }
            }

            SearchData.VideoBean.ResultsBean bean1 = (SearchData.VideoBean.ResultsBean) adapter.getData().get(position);
            // Finds the tapped track's place in the playlist by dataId. With tracks A and B and B
            // tapped, startIndex is 1; with no match, playback starts at 0.
            int startIndex = 0;
            if (tracks.size() > 0) {
              for (int i = 0; i < tracks.size(); i++) {
                if (bean1 != null && bean1.getTrack_data() != null && bean1.getTrack_data().getDataId() == tracks.get(i).getDataId()) {
                  startIndex = i;
                  break;
                }
              }
              Intent intent1 = new Intent(this, TrackPlayActivity.class);
              // The playlist is set on PlaybackManager before TrackPlayActivity starts; nothing
              // starts when no row qualifies.
              PlaybackManager.getInstance().setPlayList(tracks, startIndex);
              startActivity(intent1);
            }
          }
          break;
        case 102:
          Intent intent2 = new Intent(this, ListActivity.class);
          // Opens the full list for this group, passing the row's bean type and list title along
          // with the current keyword.
          intent2.putExtra("type", resultList.get(position).getBeanType());
          intent2.putExtra("key", keyWord);
          intent2.putExtra("title", resultList.get(position).getListTitile());
          startActivity(intent2);
          break;
      }
    });

    // Pull-to-refresh repeats search() with whatever text is in the field now.
    binding.swipeLayout.setOnRefreshListener(() -> search());
  }

  @Override
  public void onItemSelected(List<SearchPopData> list) {
    // The list argument is only tested for being non-empty; checked states are read from popList.
    if (list != null && list.size() > 0) {
      resultList.clear();
      // When the "all" entry is checked, the saved full list is restored and the other entries are
      // ignored.
      if (popList.get(0).isChecked()) {
        resultList.addAll(allData);
      } else {
        // Otherwise, each checked entry from index 1 on appends its group's section from data, in
        // popList order. Titles are compared with fixed strings, and a title matching none adds
        // nothing.
        for (int i = 1; i < popList.size(); i++) {
          if (popList.get(i).isChecked()) {
            switch (popList.get(i).getTitle()) {
              case "\u89c6\u9891":
                addSection(data.getVideo().results, data.getVideo().count, getString(R.string.hot_video));
                break;
              case "\u56fe\u4e66":
                addSection(data.getBook().results, data.getBook().count, getString(R.string.newest_book));
                break;
              case "\u4e13\u9898":
                addSection(data.getColumn().results, data.getColumn().count, getString(R.string.resource_special));
                break;
              case "\u73ed\u7ea7":
                addSection(data.getClassBean().results, data.getClassBean().count, getString(R.string.resource_class));
                break;
              case "\u97f3\u9891\u4e13\u8f91":
                addSection(data.getAlbum().results, data.getAlbum().count, getString(R.string.text_str_album));
                break;
              case "\u97f3\u9891":
                addSection(data.getTrack().results, data.getTrack().count, getString(R.string.text_str_track));
                break;
            }
          }
        }
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_voice:
        startVoiceSearch();
        break;
      case R.id.iv_class:
        // With only the "all" entry, or none, there is nothing to filter, so no popup opens.
        if (popList.size() <= 1) {
          return;
        }
        SearchPopup popup = new SearchPopup(this, popList);
        popup.setListener(this);
        popup.showAsDropDown(binding.ivSearch, 400, 50);
        break;
    }
  }

  @SuppressLint("CheckResult")
  private void startVoiceSearch() {
    // If both microphone and storage permissions are already held, the popup opens at once;
    // otherwise both are requested and onVoicePermissionResult decides.
    if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      VoicePopup popup = new VoicePopup(this, binding.ivVoice);
      // Kept in a field so onDestroy can release it.
      voicePopup = popup;
      popup.setOnVoicePopWListener(this);
      popup.show();
      return;
    }
    rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
      onVoicePermissionResult(granted);
    });
  }

  private void onVoicePermissionResult(Boolean granted) {
    if (granted) {
      VoicePopup popup = new VoicePopup(this, binding.ivVoice);
      voicePopup = popup;
      popup.setOnVoicePopWListener(this);
      popup.show();
    } else {

      // A refusal shows a notice instead of the popup.
      showToast(this, getString(R.string.notice_sound_record));
    }
  }

  @Override
  public void onDismissed() {

  }

  @Override
  public void onVoiceResult(String result) {
    // Puts the recognized text in the field with the cursor at its end; search() reads the field
    // again, so the field decides the query.
    binding.etKey.setText(result);
    binding.etKey.setSelection(result.length());
    keyWord = result;
    search();
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    switch (actionId) {
      case EditorInfo.IME_ACTION_SEARCH:
        keyWord = binding.etKey.getText().toString().trim();
        // Only keyboard searches are saved to history; voice and pull-to-refresh searches are not.
        UserPrefs.getInstance().addSearchHistory(keyWord);
        search();
        break;
    }
    // Returning false does not mark the action as consumed.
    return false;
  }

  @Override
  public void onDestroy() {
    // Releases the voice popup only if one was created.
    if (voicePopup != null) {
      voicePopup.release();
    }
    super.onDestroy();
  }
}
