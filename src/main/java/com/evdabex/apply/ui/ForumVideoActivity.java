/*
 * Shows one forum's lecturer and video list. The forum id comes from the launching intent's id
 * extra, and loadForumDetail fetches the detail. It fills both the list adapter and a separately
 * inflated header attached above the list. Pull-to-refresh repeats the same fetch, and tapping a
 * video opens it through AppUtils.openVideo. The lecturer description collapses to five lines with
 * a toggle; expanded tracks that toggle and is reset whenever the description is measured after
 * new data. The header binding must exist before removeFloatingView attaches it, and the adapter
 * before initListeners sets its click listener.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ForumDetailVideoAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ForumDetailBean;
import com.evdabex.apply.bean.ForumTeacherBean;
import com.evdabex.apply.bean.ForumVideoBean;
import com.evdabex.apply.databinding.ActivityForumVideoBinding;
import com.evdabex.apply.databinding.HeaderForumVideoTeacherBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.CircleTransform;
import android.databinding.DataBindingUtil;

public class ForumVideoActivity extends BaseActivity {
    private ActivityForumVideoBinding binding;

    private ForumDetailVideoAdapter adapter;
    /**
     * Null until the first successful load; the adapter is built with it at null and later
     * receives the list through setNewData.
     */
    private ArrayList<ForumVideoBean> videos;
    private String forumId;
    private HeaderForumVideoTeacherBinding headerBinding;
    private ForumTeacherBean teacher;
    /**
     * True while the description shows all lines; it only matters when the toggle is visible,
     * which happens when the text measured more than five lines.
     */
    private boolean expanded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forum_video);
        // Inflated without a parent because it is added to the adapter as a header, so it scrolls
        // with the videos.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_forum_video_teacher, null, false);

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        binding.publicTitle.titleText.setText(R.string.text_forum_video);
    }

    public void removeFloatingView() {
        Intent intent = getIntent();
        if (intent != null) {
            // forumId stays null when there is no intent and is then passed as is to
            // fetchForumDetail.
            forumId = intent.getStringExtra("id");
        }

        adapter = new ForumDetailVideoAdapter(videos);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.addHeaderView(headerBinding.getRoot());

        loadForumDetail();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void initListeners() {
        binding.publicTitle.leftLayout.setOnClickListener(v -> onBackClick(v));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        headerBinding.tvVideoLookDesc.setOnClickListener(v -> onExpandClick(v));
    }

    private void onRefresh() {
        // Lifting the line cap before reloading lets the pre-draw check in showTeacher count the
        // full text instead of a collapsed five lines.
        headerBinding.tvVideoTeacherDesc.setMaxLines(Integer.MAX_VALUE);
        loadForumDetail();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the tapped item to ForumVideoBean and hands its link, title and id to openVideo.
        ForumVideoBean videoBean = (ForumVideoBean) adapter.getData().get(position);
        AppUtils.getInstance().openVideo(this, videoBean.getVideo_link(), videoBean.getTitle(), videoBean.getId());
    }

    private void onExpandClick(View view) {
        // Flips between five ellipsized lines with a down arrow and unlimited lines with an up
        // arrow, updating the toggle label to match.
        if (expanded) {
            expanded = false;
            headerBinding.tvVideoTeacherDesc.setMaxLines(5);
            headerBinding.tvVideoTeacherDesc.setEllipsize(TextUtils.TruncateAt.END);
            headerBinding.tvVideoLookDesc.setText(getResources().getString(R.string.text_look_all));
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_arrow_down);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            headerBinding.tvVideoLookDesc.setCompoundDrawables(null, null, drawable, null);

        } else {
            expanded = true;
            headerBinding.tvVideoTeacherDesc.setMaxLines(Integer.MAX_VALUE);
            headerBinding.tvVideoLookDesc.setText(getResources().getString(R.string.text_retract));
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            headerBinding.tvVideoLookDesc.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void loadForumDetail() {
        ApiClient.getInstance().fetchForumDetail(forumId, new ApiResultObserver<HttpResponse<ForumDetailBean>>(this, binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<ForumDetailBean> response) {
                // A failed or empty response leaves the previous teacher and videos in place.
                if (response != null && response.isSuccess()) {
                    ForumDetailBean bean = response.getData();
                    if (bean != null) {
                        teacher = bean.getLecture_data();
                        videos = bean.getVideo_data();
                        adapter.setNewData(videos);
                        showTeacher();
                    }
                }
                // The empty view appears only when there are neither videos nor a lecturer; a
                // lecturer with zero videos still shows the header instead.
                if (adapter.getData().size() <= 0 && teacher == null) {
                    adapter.setEmptyView(AppUtils.createEmptyView(ForumVideoActivity.this, getString(R.string.text_no_content)));
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                showToast(ForumVideoActivity.this, msg);
            }
        });
    }

    private void showTeacher() {
        if (teacher != null) {
            // Loads the cover as a circle, using the default avatar while loading and on error.
            Glide.with(this)
                    .load(teacher.getCover())
                    .error(R.mipmap.iv_man_default)
                    .placeholder(R.mipmap.iv_man_default)
                    .bitmapTransform(new Transformation[]{new CircleTransform(this)})
                    .into(headerBinding.ivVideoTeacher);

            if (TextUtils.isEmpty(teacher.getDesc())) {
                headerBinding.tvVideoTeacherDesc.setVisibility(View.GONE);
            } else {
                headerBinding.tvVideoTeacherDesc.setVisibility(View.VISIBLE);
                headerBinding.tvVideoTeacherDesc.setText(Html.fromHtml(teacher.getDesc()));
                // Line count is only known after layout, so it is checked in a one-shot pre-draw
                // listener that removes itself on its first call; returning false skips that frame
                // so the view is redrawn with the new line limit.
                headerBinding.tvVideoTeacherDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        headerBinding.tvVideoTeacherDesc.getViewTreeObserver().removeOnPreDrawListener(this);
                        // For example, a description of 8 lines is cut to 5 with an ellipsis and
                        // the look-all toggle is shown; one of 3 lines keeps all lines and hides
                        // the toggle.
                        if (headerBinding.tvVideoTeacherDesc.getLineCount() > 5) {
                            expanded = false;
                            headerBinding.tvVideoLookDesc.setVisibility(View.VISIBLE);
                            headerBinding.tvVideoLookDesc.setText(getResources().getString(R.string.text_look_all));
                            headerBinding.tvVideoTeacherDesc.setMaxLines(5);
                            headerBinding.tvVideoTeacherDesc.setEllipsize(TextUtils.TruncateAt.END);
                            Drawable drawable = getResources().getDrawable(R.mipmap.iv_arrow_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            headerBinding.tvVideoLookDesc.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            headerBinding.tvVideoTeacherDesc.setMaxLines(Integer.MAX_VALUE);
                            headerBinding.tvVideoLookDesc.setVisibility(View.GONE);
                        }

                        return false;
                    }
                });
            }
            // The video section of the header is shown only when the list is non-empty, and this
            // check runs only when a lecturer is present.
            if (videos != null && videos.size() > 0) {
                headerBinding.llHisVideo.setVisibility(View.VISIBLE);
            } else {
                headerBinding.llHisVideo.setVisibility(View.GONE);
            }
        }
    }
}
