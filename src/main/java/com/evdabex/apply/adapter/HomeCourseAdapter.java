/*
 * Fills one home-screen RecyclerView from HomeCourseBean rows. Each row's item type picks its
 * layout, and most sections are bound from the shared HomeIndex.DataBean passed to setHomeData
 * rather than from the row item. For each section, convert sets titles and visibility, builds a
 * fresh child adapter over one homeData list, and wires the section's more button to a list
 * screen. Child item taps go to private handlers that start an activity for the tapped entry, open
 * a video through AppUtils, or hand a track playlist to PlaybackManager. Child-adapter events are
 * forwarded to the EventListener set with setListener, and a section whose homeData list is null
 * or empty keeps its bare layout.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.AlbumSelfBean;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.bean.ClassListBean;
import com.evdabex.apply.bean.HomeCourseBean;
import com.evdabex.apply.bean.HomeIndex;
import com.evdabex.apply.bean.PretrialBean;
import com.evdabex.apply.bean.TrackSelfBean;
import com.evdabex.apply.ui.AlbumDetailActivity;
import com.evdabex.apply.ui.BookDetailsActivity;
import com.evdabex.apply.ui.ClassDetailActivity;
import com.evdabex.apply.ui.ColumnDetailActivity;
import com.evdabex.apply.ui.ColumnListActivity;
import com.evdabex.apply.ui.MyAlbumActivity;
import com.evdabex.apply.ui.MyClassActivity;
import com.evdabex.apply.ui.MyTrackActivity;
import com.evdabex.apply.ui.NewsDetailsActivity;
import com.evdabex.apply.ui.ObligatoryCollectionActivity;
import com.evdabex.apply.ui.PretrialSetActivity;
import com.evdabex.apply.ui.RecommendBookActiivty;
import com.evdabex.apply.ui.RecommendVideoActiivty;
import com.evdabex.apply.ui.TrackPlayActivity;
import com.evdabex.apply.ui.WebViewActivity;
import com.evdabex.apply.view.GridSpacingItemDecoration;
import com.evdabex.apply.view.ImageCycleView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.HomeDummyData;
import unnamed.PlaybackManager;
import unnamed.RoundedCornersTransformation;
import unnamed.ToastUtil;

public class HomeCourseAdapter extends BaseMultiItemQuickAdapter<HomeCourseBean, BaseViewHolder> {
    Context context;

    /**
     * Shared data for the sections, read by convert on every bind; it may be null until
     * setHomeData is called, and sections bound before then stay unfilled.
     */
    private HomeIndex.DataBean homeData;

    /**
     * Replaces the shared section data; only rows bound after this call see the new value.
     */
    public void setHomeData(HomeIndex.DataBean homeData) {
        this.homeData = homeData;
    }

    /**
     * Registers each item type with its layout. Types 3, 4, 7 and 10 share item_column_rcy, types
     * 2, 8 and 9 share item_recommend_video_rcy, and types 12 and 13 share item_near_study, so
     * convert must set the titles and visibility of the shared views for each type it binds.
     */
    public HomeCourseAdapter(Context context, List<HomeCourseBean> list) {
        super(list);
        this.context = context;

        addItemType(1, R.layout.item_home_course);
        addItemType(10, R.layout.item_column_rcy);//专题课栏目
        addItemType(2, R.layout.item_recommend_video_rcy);
        addItemType(11, R.layout.item_rcy_prejudication);
        addItemType(3, R.layout.item_column_rcy);
        addItemType(4, R.layout.item_column_rcy);
        addItemType(5, R.layout.item_rcy);
        addItemType(6, R.layout.item_banner);
        addItemType(7, R.layout.item_column_rcy);
        addItemType(8, R.layout.item_recommend_video_rcy);
        addItemType(12, R.layout.item_near_study);
        addItemType(13, R.layout.item_near_study);
        addItemType(9, R.layout.item_recommend_video_rcy);
    }

    /**
     * Binds one row by its item type, and each bind builds a new child adapter and layout manager
     * for the row's inner RecyclerView. Type 1 and any type without a case get no binding beyond
     * their layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean item) {
        RecyclerView rcy;
        switch (item.getItemType()) {
            case 1:
                break;

            case 2://班级
                // Class section: binds only when the class list has at least one entry; the list
                // scrolls horizontally and a tap opens that class's detail.
                if (homeData != null && homeData.getZjclass() != null && homeData.getZjclass().size() > 0) {
                    helper.setText(R.id.title, "班级");
                    helper.setOnClickListener(R.id.to_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openClassList(v);
                        }
                    });

                    rcy = helper.getView(R.id.rcy);
                    HomeIndexClassAdapter classAdapter = new HomeIndexClassAdapter(homeData.getZjclass());
                    rcy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    rcy.setAdapter(classAdapter);
                    classAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                        openClassDetail(adapter, view, position);
                    });
                }
                break;

            // Fills the list from HomeDummyData.buildTeachers() rather than from homeData, so this
            // section binds the same whether or not setHomeData was called.
            case 5:
                rcy = helper.getView(R.id.rcy);

                ForumAdapter mAdapter = new ForumAdapter(context, HomeDummyData.buildTeachers());
                rcy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                rcy.setAdapter(mAdapter);
                break;

            case 10:
                // Column section: shows the top more button, hides the bottom one and sets
                // sub_title invisible, keeping its space, rather than gone; setGone with true
                // makes space visible.
                if (homeData != null && homeData.getColumn() != null && homeData.getColumn().size() > 0) {
                    helper.setText(R.id.column_title, "专题");
                    helper.setVisible(R.id.sub_title, false);
                    helper.setGone(R.id.space, true);
                    helper.setGone(R.id.look_more, false);
                    helper.setGone(R.id.top_look_more, true);
                    helper.setOnClickListener(R.id.top_look_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openColumnList(v);
                        }
                    });

                    rcy = helper.getView(R.id.rcy);
                    // The column list scrolls horizontally; a tap opens that column's detail.
                    HomeIndexColumnAdapter mAdapter1 = new HomeIndexColumnAdapter(homeData.getColumn());
                    rcy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    rcy.setAdapter(mAdapter1);
                    mAdapter1.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) ->{
                        openColumnDetail(adapter, view, position);
                    });
                    // Events from the column adapter pass unchanged to the outer EventListener
                    // through dispatchEvent.
                    mAdapter1.setListener((int type, Object obj) ->{
                        dispatchEvent(type, obj);
                    });
                }
                break;

            case 11:
                // Pre-review section: a vertical list whose more button opens the full set and
                // whose taps play the entry's video. Its adapter callbacks go to onPretrialEvent.
                if (homeData != null && homeData.getPre_review_set() != null && homeData.getPre_review_set().size() > 0) {
                    helper.setText(R.id.column_title, "预审集");

                    rcy = helper.getView(R.id.rcy);

                    List<PretrialBean> list = homeData.getPre_review_set();
                    PretrialListAdapter adapter = new PretrialListAdapter(context, list);
                    rcy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    rcy.setAdapter(adapter);

                    helper.setOnClickListener(R.id.look_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPretrialSet(v);
                        }
                    });

                    adapter.setListener((boolean b, int code, Object obj)->{
                        dispatchPretrialEvent(b, code, obj);
                    });

                    adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position)-> {
                        playPretrial(adapter1, view, position);
                    });
                }
                break;

            // Sets only header text and visibility on the shared column layout; nothing here reads
            // homeData.
            case 4:
                helper.setText(R.id.column_title, "为你推荐");
                helper.setVisible(R.id.sub_title, false);
                helper.setGone(R.id.space, true);
                rcy = helper.getView(R.id.rcy);
                break;

            case 6:
                // Banner section: hands the banner list to ImageCycleView and loads each image
                // with corners rounded by 10, a placeholder, and the memory cache skipped.
                if (homeData != null && homeData.getBanner() != null && homeData.getBanner().size() > 0) {
                    ImageCycleView adView = helper.getView(R.id.banner_view);
                    adView.setImageResources(homeData.getBanner());
                    adView.setImageCycleViewListener(new ImageCycleView.ImageCycleListener() {
                        @Override
                        public void loadImage(String url, ImageView imageView) {
                            RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, 10f);
                            Glide.with(context).load(url).asBitmap().skipMemoryCache(true).placeholder(R.mipmap.img_df).transform(transformation).into(imageView);
                        }

                        @Override
                        public void onItemClick(HomeIndex.DataBean.BannerBean banner, int position, View imageView) {
                            // The intent stays null both for a video, which AppUtils opens
                            // directly, and for an unmatched type, so startActivity below runs
                            // only when a screen was chosen.
                            Intent intent = null;
                            String type = banner.getSource_type();
                            // An empty source_type does nothing. A source_type of "0" opens the
                            // banner link in the web view, and any other value dispatches on
                            // resource_type.
                            if (!TextUtils.isEmpty(type)) {
                                if (type.equals("0")) {
                                    intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("web_url", banner.getLink());
                                    intent.putExtra("title", banner.getTitle());
                                } else {
                                    String s = banner.getResource_type();
                                    if (!TextUtils.isEmpty(s)){
                                        // A non-empty resource_type must be a decimal integer
                                        // here. For example, source_type "1" with resource_type
                                        // "2" opens BookDetailsActivity with the banner's resource
                                        // id.
                                        int sourceType = Integer.parseInt(s);

                                        switch (sourceType) {
                                            case 1://视频
                                                AppUtils.getInstance().openVideo(context, banner.getVideo_link(), banner.getTitle(), banner.getResource_id());
                                                break;

                                            case 2://图书
                                                intent = new Intent(context, BookDetailsActivity.class);
                                                intent.putExtra("id", banner.getResource_id());
                                                break;

                                            case 100://专题(专题栏目)
                                                intent = new Intent(context, ColumnDetailActivity.class);
                                                intent.putExtra("id", banner.getResource_id());
                                                intent.putExtra("title", banner.getTitle());
                                                break;

                                            case 4://新闻
                                                intent = new Intent(context, NewsDetailsActivity.class);
                                                intent.putExtra("id", banner.getResource_id());
                                                intent.putExtra("title", banner.getTitle());
                                                break;

                                            default:
                                                break;
                                        }
                                    }
                                }
                            }

                            if (intent != null)
                                context.startActivity(intent);
                        }
                    });
                    // Restarts cycling once per bind, after the images and listener have been
                    // replaced.
                    adView.restartAutoScroll();
                }
                break;

            case 3:
                helper.setText(R.id.column_title, "热门视频");
                helper.setVisible(R.id.sub_title, false);
                rcy = helper.getView(R.id.rcy);
                break;

            case 7:
                // Required section: a vertical list whose taps play only items marked clickable.
                // The more button is shown at the top and the bottom one is hidden.
                if (homeData != null && homeData.getRequired_resource() != null && homeData.getRequired_resource().size() > 0) {
                    helper.setText(R.id.column_title, "必修集");
                    helper.setVisible(R.id.sub_title, false);
                    helper.setVisible(R.id.look_more, false);
                    helper.setGone(R.id.space, true);
                    helper.setGone(R.id.top_look_more2, true);
                    helper.setOnClickListener(R.id.top_look_more2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openObligatoryList(v);
                        }
                    });

                    rcy = helper.getView(R.id.rcy);
                    List<HomeIndex.DataBean.RequestSource> list = homeData.getRequired_resource();
                    ObligatoryAdapter mAdapter1 = new ObligatoryAdapter(list);
                    rcy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    rcy.setAdapter(mAdapter1);

                    mAdapter1.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                        playRequiredResource(adapter, view, position);
                    });
                } else {
                    // With no required items, the title, subtitle and more button are all set
                    // gone.
                    helper.setText(R.id.column_title, "必修集");
                    helper.setGone(R.id.column_title, false);
                    helper.setGone(R.id.sub_title, false);
                    helper.setGone(R.id.look_more, false);
                }
                break;

            case 8:
                // Recommended videos: a two-column grid whose taps play only clickable entries.
                if (homeData != null && homeData.getVideo() != null && homeData.getVideo().size() > 0) {
                    helper.setText(R.id.title, "推荐视频");
                    helper.setOnClickListener(R.id.to_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openRecommendVideoList(v);
                        }
                    });

                    rcy = helper.getView(R.id.rcy);

                    List<HomeIndex.DataBean.EnrollVideo> list = homeData.getVideo();
                    RecommendVideoAdapter mAdapter2 = new RecommendVideoAdapter(list);
                    rcy.setLayoutManager(new GridLayoutManager(context, 2));
                    // The holder and its RecyclerView are reused across binds, so the spacing
                    // decoration is added only when none exists; adding it on every bind would
                    // stack the gaps.
                    if (rcy.getItemDecorationCount() == 0) {
                        rcy.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(context, 15), false));
                    }
                    rcy.setAdapter(mAdapter2);
                    mAdapter2.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position)-> {
                        playRecommendVideo(adapter, view, position);
                    });
                }
                break;

            case 12://最热专辑
                // Hot albums: a vertical list where a tap opens the album detail.
                if (homeData != null && homeData.getAlbum() != null && homeData.getAlbum().size() > 0) {
                    helper.setText(R.id.title, "最热专辑");
                    // setGone with false hides this section's more button.
                    helper.setGone(R.id.to_more, false);

                    helper.setOnClickListener(R.id.to_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openMyAlbums(v);
                        }
                    });

                    rcy = helper.getView(R.id.rcy);
                    List<AlbumSelfBean> list = homeData.getAlbum();
                    HomeIndexAlbumAdapter mAdapter2 = new HomeIndexAlbumAdapter(list);
                    rcy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    rcy.setAdapter(mAdapter2);
                    mAdapter2.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) ->{
                        openAlbumDetail(adapter, view, position);
                    });
                }
                break;

            case 13://推荐音频
                // Recommended audio: a tap hands the whole track list to PlaybackManager, starting
                // at the tapped position.
                if (homeData != null && homeData.getEnroll_track() != null && homeData.getEnroll_track().size() > 0) {
                    helper.setText(R.id.title, "推荐音频");
                    helper.setOnClickListener(R.id.to_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openMyTracks(v);
                        }
                    });

                    rcy = helper.getView(R.id.rcy);
                    List<TrackSelfBean> list = homeData.getEnroll_track();
                    HomeIndexTrackAdapter mAdapter2 = new HomeIndexTrackAdapter(list);
                    rcy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    rcy.setAdapter(mAdapter2);
                    mAdapter2.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) ->{
                        playTrack(adapter, view, position);
                    });
                }
                break;

            case 9://新书上架
                // New books: the EnrollBook list is converted to BookStateBean.Results for
                // HomeGrideBookAdapter and shown as a three-column grid.
                if (homeData != null && homeData.getBook() != null && homeData.getBook().size() > 0) {
                    helper.setText(R.id.title, "新书上架");
                    helper.setOnClickListener(R.id.to_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openNewBooks(v);
                        }
                    });

                    rcy = helper.getView(R.id.rcy);
                    List<HomeIndex.DataBean.EnrollBook> list = homeData.getBook();
                    HomeGrideBookAdapter adapter = new HomeGrideBookAdapter(toBookStates(list));
                    rcy.setLayoutManager(new GridLayoutManager(context, 3));
                    // Same once-only decoration rule as the video grid, here with three spans.
                    if (rcy.getItemDecorationCount() == 0) {
                        rcy.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(context, 15), false));
                    }
                    rcy.setAdapter(adapter);
                    adapter.setOnItemClickListener((BaseQuickAdapter a, View v, int position) ->{
                        openBookDetail(a, v, position);
                    });
                }
                break;

            default:
                break;
        }
    }

    //班级列表
    private void openClassList(View v) {
        // Opens MyClassActivity with no extras.
        Intent intent = new Intent(context, MyClassActivity.class);
        context.startActivity(intent);
    }

    //班级详情
    private void openClassDetail(BaseQuickAdapter adapter, View v, int pos) {
        // This is called from the HomeIndexClassAdapter built in case 2, so its data is the
        // ClassListBean list and pos indexes it directly.
        List<ClassListBean> list = adapter.getData();
        Intent intent = new Intent(context, ClassDetailActivity.class);
        intent.putExtra("id", list.get(pos).getId());
        context.startActivity(intent);
    }

    private void openColumnList(View v) {
        Intent intent = new Intent(context, ColumnListActivity.class);
        context.startActivity(intent);
    }

    private void openColumnDetail(BaseQuickAdapter adapter, View v, int pos) {
        List<HomeIndex.DataBean.Column> list = adapter.getData();
        Intent intent = new Intent(context, ColumnDetailActivity.class);
        HomeIndex.DataBean.Column column = list.get(pos);
        // The column id is sent as a String, so id 12 becomes the extra "12"; the title goes with
        // it.
        intent.putExtra("id", column.getId() +"");
        intent.putExtra("title", column.getTitle());
        context.startActivity(intent);
    }

    private void dispatchEvent(int type, Object obj) {
        // A null listener drops the event.
        if (listener != null) {
            listener.onEvent(type, obj);
        }
    }

    //必修集
    private void openObligatoryList(View v) {
        Intent intent = new Intent(context, ObligatoryCollectionActivity.class);
        context.startActivity(intent);
    }

    private void playRequiredResource(BaseQuickAdapter mAdapter, View view, int position) {
        // The is_click test against 1.0 is numeric, so only a value equal to 1 plays. A null item
        // or any other value shows the text_str_video_down toast instead.
        HomeIndex.DataBean.RequestSource resource = (HomeIndex.DataBean.RequestSource)mAdapter.getData().get(position);
        if (resource != null && resource.getIs_click() == 1.0) {
            AppUtils.getInstance().openVideo(context, resource.getVideo_link(), resource.getTitle(), resource.getId());
        } else {
            ToastUtil.show(context, R.string.text_str_video_down);
        }
    }

    //预审集列表
    private void openPretrialSet(View v) {
        Intent intent = new Intent(context, PretrialSetActivity.class);
        context.startActivity(intent);
    }

    private void dispatchPretrialEvent(boolean b, int code, Object obj) {
        if (listener != null) {
            listener.onPretrialEvent(b, code, obj);
        }
    }

    private void playPretrial(BaseQuickAdapter adapter1, View view, int position) {
        PretrialBean result = (PretrialBean)adapter1.getData().get(position);
        // This handler has no clickable check; only a null item is skipped.
        if (result == null) return;
        AppUtils.getInstance().openVideo(context, result.getVideo_link(), result.getTitle(), result.getId());
    }

    //推荐视频列表
    private void openRecommendVideoList(View v) {
        Intent intent = new Intent(context, RecommendVideoActiivty.class);
        context.startActivity(intent);
    }

    private void playRecommendVideo(BaseQuickAdapter mAdapter, View view, int position) {
        HomeIndex.DataBean.EnrollVideo video = (HomeIndex.DataBean.EnrollVideo)mAdapter.getData().get(position);
        // Plays only when is_click is 1; the numeric id is turned into a String for openVideo.
        if (video != null && video.getIs_click() == 1) {
            AppUtils.getInstance().openVideo(context, video.getVideo_link(), video.getTitle(), String.valueOf(video.getId()));
        } else {
            ToastUtil.show(context, R.string.text_str_video_down);
        }
    }

    //我的专辑
    private void openMyAlbums(View v) {
        Intent intent = new Intent(context, MyAlbumActivity.class);
        context.startActivity(intent);
    }

    //专辑详情
    private void openAlbumDetail(BaseQuickAdapter adapter, View v, int pos) {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        // The data is the AlbumSelfBean list given to HomeIndexAlbumAdapter in case 12.
        List<AlbumSelfBean> list = adapter.getData();
        AlbumSelfBean bean = list.get(pos);
        // Uses the item's id when it is non-zero and otherwise falls back to album_id; for id 0
        // and album_id 57 the extra is 57.
        if (bean.getId() != 0) {
            intent.putExtra("album_id", bean.getId());
        } else {
            intent.putExtra("album_id", bean.getAlbum_id());
        }
        context.startActivity(intent);
    }

    //我的音频
    private void openMyTracks(View v) {
        Intent intent = new Intent(context, MyTrackActivity.class);
        context.startActivity(intent);
    }

    //播放音频
    private void playTrack(BaseQuickAdapter mAdapter, View view, int position) {
        List<TrackSelfBean> list = mAdapter.getData();
        // The track list is copied into a new ArrayList before it goes to PlaybackManager. The
        // playlist and start position are set before TrackPlayActivity is started.
        ArrayList tempList = new ArrayList<>(list);
        Intent intent = new Intent(context, TrackPlayActivity.class);
        PlaybackManager.getInstance().setPlayList(tempList, position);
        context.startActivity(intent);
    }

    //新书上架
    private void openNewBooks(View v) {
        Intent intent = new Intent(context, RecommendBookActiivty.class);
        // Sends the fixed extras id "-1" and key "新书上架" to the book list screen.
        intent.putExtra("id", "-1");
        intent.putExtra("key", "新书上架");
        context.startActivity(intent);
    }

    private void openBookDetail(BaseQuickAdapter mAdapter, View view, int pos) {
        HomeIndex.DataBean.EnrollBook item = (HomeIndex.DataBean.EnrollBook)mAdapter.getData().get(pos);
        // Opens the detail only for books with is_click 1, sending the id as a String; otherwise
        // shows the offline toast.
        if (item.getIs_click() == 1) {
            Intent intent = new Intent(context, BookDetailsActivity.class);
            intent.putExtra("id", item.getId()+"");
            context.startActivity(intent);
        } else {
            ToastUtil.show(context, "该图书已下线");
        }
    }

    /**
     * Receiver for events from the column and pre-review child adapters; it is optional and each
     * dispatch checks it for null.
     */
    private EventListener listener;

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Column adapter events arrive through onEvent and pre-review adapter events through
     * onPretrialEvent, with their arguments passed through unchanged.
     */
    public interface EventListener {
        void onEvent(int code, Object data);

        void onPretrialEvent(boolean b, int code, Object data);
    }

    //适配新书上架结果
    private List<BookStateBean.Results> toBookStates(List<HomeIndex.DataBean.EnrollBook> list) {
        // Builds a new list in the same order, so an empty input gives an empty list. The numeric
        // id becomes a String and the other fields are copied one to one.
        List<BookStateBean.Results> results = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            BookStateBean.Results bean = new BookStateBean.Results();
            HomeIndex.DataBean.EnrollBook b = list.get(i);
            bean.setId(String.valueOf(b.getId()));
            bean.setAuthor(b.getAuthor()); //作者
            bean.setTitle(b.getTitle());
            bean.setComment_credit(b.getComment_credit()); // 评论积分
            bean.setCover(b.getCover());// 封面
            bean.setCreated_time(b.getCreated_time());
            bean.setDesc(b.getDesc());// 图书描述
            bean.setIs_click(b.getIs_click()); // 是否可点击
            bean.setLink(b.getLink());
            bean.setCredit(b.getCredit());// 积分
            bean.setMessage_num(b.getMessage_num()); // 评论条数
            bean.setRate_num(b.getRate_num());
            bean.setObtain_credit(b.getObtain_credit()); // 已领积分

            results.add(bean);
        }

        return results;
    }
}
