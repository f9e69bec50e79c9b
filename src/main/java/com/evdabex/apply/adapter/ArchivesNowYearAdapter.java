/*
 * Builds the current year's scorecard as a multi-type list. Each HomeCourseBean only chooses the
 * card through its item type, and every value shown comes from the single dateBean passed to the
 * constructor. Types 1 to 4 fill fixed text views, with colorText highlighting the value after a
 * fixed prefix. Types 5 to 9 each set up a nested RecyclerView with an ArchivesNumAdapter or
 * ArchiveRewardAdapter. Its rows come from artExams, classArtExams, commentExams, or straight from
 * the exam and reward lists in dateBean.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ArchivesNowDateBean;
import com.evdabex.apply.bean.HomeCourseBean;
import com.evdabex.apply.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class ArchivesNowYearAdapter extends BaseMultiItemQuickAdapter<HomeCourseBean, BaseViewHolder> {

    /**
     * The only data source for every card. Some binds write defaults into its music bean, so the
     * changes stay for later binds.
     */
    private ArchivesNowDateBean dateBean;

    public ArchivesNowYearAdapter(Context context, List<HomeCourseBean> data, ArchivesNowDateBean dateBean) {
        super(data);
        // Assigned here so mContext is set from construction, since the helper methods read it for
        // strings, drawables and colors.
        mContext = context;
        this.dateBean = dateBean;
        // Item types map to layouts: 2 and 3 share the video layout, and 5 to 9 share the message
        // layout that holds the nested list. A type not registered here cannot be laid out.
        addItemType(1, R.layout.item_archives_scorecard_head);
        addItemType(2, R.layout.item_archives_scorecard_video);
        addItemType(3, R.layout.item_archives_scorecard_video);
        addItemType(4, R.layout.item_archives_scorecard_track);
        addItemType(5, R.layout.item_archives_scorecard_message);
        addItemType(6, R.layout.item_archives_scorecard_message);
        addItemType(7, R.layout.item_archives_scorecard_message);
        addItemType(8, R.layout.item_archives_scorecard_message);
        addItemType(9, R.layout.item_archives_scorecard_message);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeCourseBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HomeCourseBean item) {
        // Looked up for every type, but only used in cases 5 to 9, whose shared layout holds the
        // nested list.
        RecyclerView recyclerView = helper.getView(R.id.rec_view);
        switch (item.getItemType()) {
            case 1:
                //总学分
                helper.setText(R.id.tv_new_score, dateBean.getSum());
                //zwy 学分，为空或为 0 时隐藏
                if (!TextUtils.isEmpty(dateBean.getZwy_video())) {
                    String zwy_video = dateBean.getZwy_video();
                    // Both "0" and "0.0" count as no credit and hide the label. A value such as
                    // "1.5" shows the label with that value formatted in.
                    if (!zwy_video.equals("0") && !zwy_video.equals("0.0")) {
                        helper.setGone(R.id.tvZwyScore, true);
                        helper.setText(R.id.tvZwyScore, String.format(mContext.getString(R.string.text_str_zwy_score), zwy_video));
                    } else {
                        helper.setGone(R.id.tvZwyScore, false);
                    }
                } else {
                    helper.setGone(R.id.tvZwyScore, false);

                }


                //必修
                helper.setText(R.id.tv_required_score, String.format(mContext.getString(R.string.text_score), dateBean.getRequired()));
                //选修
                helper.setText(R.id.tv_elective_score, String.format(mContext.getString(R.string.text_score), dateBean.getElective()));

                break;
            case 2:
                helper.setImageDrawable(R.id.img_title, mContext.getResources().getDrawable(R.mipmap.icon_archives_score_video));
                helper.setText(R.id.tv_scorecard_title, "视频");
                //已完成视频
                String cal = String.format(mContext.getString(R.string.finish_video), dateBean.getVideo().getVideo_num());
                // The highlight starts at character 6 for this string and at 5 for the others.
                // These are fixed offsets into each resource's text, so rewording a resource
                // shifts what gets colored.
                helper.setText(R.id.tv_finish_num, colorText(cal, R.color.color_FF9000, 6, cal.length()));

                //必修视频
                cal = String.format(mContext.getString(R.string.required_score), dateBean.getVideo().getRequired_video());
                helper.setText(R.id.tv_required_score, colorText(cal, R.color.color_FF9000, 5, cal.length()));

                //选修视频
                cal = String.format(mContext.getString(R.string.elective_score), dateBean.getVideo().getElective_video());
                helper.setText(R.id.tv_elective_score, colorText(cal, R.color.color_FF9000, 5, cal.length()));
                break;
            case 3:

                helper.setImageDrawable(R.id.img_title, mContext.getResources().getDrawable(R.mipmap.icon_archives_score_book));
                helper.setText(R.id.tv_scorecard_title, "图书");
                //已完成图书
                cal = String.format(mContext.getString(R.string.finish_book), dateBean.getBook().getBook_num());
                helper.setText(R.id.tv_finish_num, colorText(cal, R.color.color_FF9000, 6, cal.length()));

                //必修图书
                cal = String.format(mContext.getString(R.string.required_score), dateBean.getBook().getRequired_book());
                helper.setText(R.id.tv_required_score, colorText(cal, R.color.color_FF9000, 5, cal.length()));

                //选修图书
                cal = String.format(mContext.getString(R.string.elective_score), dateBean.getBook().getElective_book());
                helper.setText(R.id.tv_elective_score, colorText(cal, R.color.color_FF9000, 5, cal.length()));

                break;
            case 4:
                // A missing music bean is replaced by a fresh one with both fields "0". An
                // existing bean has only its empty fields set to "0", and this changes the bean
                // held by dateBean.
                MusicBean musicBean = dateBean.getMusic();
                if (musicBean == null) {
                    musicBean = new MusicBean();
                    musicBean.setMusic("0");
                    musicBean.setMusic_num("0");
                } else {
                    if (TextUtils.isEmpty(musicBean.getMusic())) {
                        musicBean.setMusic("0");
                    }
                    if (TextUtils.isEmpty(musicBean.getMusic_num())) {
                        musicBean.setMusic_num("0");
                    }
                }

                helper.setImageDrawable(R.id.img_title, mContext.getResources().getDrawable(R.mipmap.iv_track_img));
                helper.setText(R.id.tv_scorecard_title, mContext.getResources().getString(R.string.text_str_track));
                //当前完成音乐学习次数
                cal = String.format(mContext.getString(R.string.finish_track), musicBean.getMusic_num());
                // The track card highlights with color_3 rather than the orange used by the video
                // and book cards.
                helper.setText(R.id.tv_finish_num, colorText(cal, R.color.color_3, 5, cal.length()));
                //当前总获得音乐学分
                cal = String.format(mContext.getString(R.string.get_study_score), musicBean.getMusic());
                helper.setText(R.id.tvGetScore, colorText(cal, R.color.color_3, 5, cal.length()));


                break;
            case 5:
                helper.setImageDrawable(R.id.img_title, mContext.getResources().getDrawable(R.mipmap.icon_archives_score_article));
                helper.setText(R.id.tv_scorecard_title, "原创文章");
                // Each bind creates a new nested adapter and layout manager. Nested scrolling is
                // turned off so the outer list does the scrolling.
                ArchivesNumAdapter artExamsAdapter = new ArchivesNumAdapter(artExams(), mContext);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(artExamsAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                break;
            case 6:
                helper.setImageDrawable(R.id.img_title, mContext.getResources().getDrawable(R.mipmap.icon_archives_score_article));
                helper.setText(R.id.tv_scorecard_title, "班级文章");
                ArchivesNumAdapter classArtExamAdapter = new ArchivesNumAdapter(classArtExams(), mContext);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(classArtExamAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                break;
            case 7:

                helper.setImageDrawable(R.id.img_title, mContext.getResources().getDrawable(R.mipmap.icon_archives_score_message));
                helper.setText(R.id.tv_scorecard_title, "留言");
                ArchivesNumAdapter commentExamsAdapter = new ArchivesNumAdapter(commentExams(), mContext);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(commentExamsAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                break;
            case 8:
                helper.setImageDrawable(R.id.img_title, mContext.getResources().getDrawable(R.mipmap.icon_archives_score_assess));
                helper.setText(R.id.tv_scorecard_title, "考试");
                // The exam rows are passed as they are; the other message cards build their rows
                // through the helper methods below.
                ArchivesNumAdapter examAdapter = new ArchivesNumAdapter(dateBean.getExam(), mContext);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(examAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                break;
            case 9:
                helper.setImageDrawable(R.id.img_title, mContext.getResources().getDrawable(R.mipmap.icon_archives_score_assess));
                helper.setText(R.id.tv_scorecard_title, "奖惩学分");
                // The reward card uses ArchiveRewardAdapter, which puts a sign before each credit,
                // instead of ArchivesNumAdapter.
                ArchiveRewardAdapter rewardAdapter = new ArchiveRewardAdapter(dateBean.getReward(), mContext);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(rewardAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                break;
        }
    }

    /**
     * Colors the characters from start up to end. The exclusive-exclusive flag keeps text inserted
     * at either edge uncolored.
     */
    private SpannableString colorText(String text, int colorId, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorId)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //原创文章
    private List<ArchivesNowDateBean.Exam> artExams() {
        // Builds a one-row list: the finished-article count formatted into finish_article as the
        // title, with the article credit as the value.
        List<ArchivesNowDateBean.Exam> list = new ArrayList<>();
        ArchivesNowDateBean.Exam exam = new ArchivesNowDateBean.Exam();
        exam.setExam_title(String.format(mContext.getString(R.string.finish_article), dateBean.getArt().getArt_num()));
        exam.setExam(dateBean.getArt().getArt());
        list.add(exam);
        return list;
    }

    //班级文章
    private List<ArchivesNowDateBean.Exam> classArtExams() {
        // Same single-row shape as artExams and the same finish_article string, filled from the
        // class article count and credit.
        List<ArchivesNowDateBean.Exam> list = new ArrayList<>();
        ArchivesNowDateBean.Exam exam = new ArchivesNowDateBean.Exam();
        exam.setExam_title(String.format(mContext.getString(R.string.finish_article), dateBean.getClass_art().getClass_art_num()));
        exam.setExam(dateBean.getClass_art().getClass_art());
        list.add(exam);
        return list;
    }

    //留言
    private List<ArchivesNowDateBean.Exam> commentExams() {
        // Builds four rows in a fixed order of video, book, periodical and article comments. Each
        // row has its count formatted into its own string resource and the matching credit as the
        // value.
        List<ArchivesNowDateBean.Exam> list = new ArrayList<>();
        ArchivesNowDateBean.Exam exam = new ArchivesNowDateBean.Exam();
        ArchivesNowDateBean.Exam exam1 = new ArchivesNowDateBean.Exam();
        ArchivesNowDateBean.Exam exam2 = new ArchivesNowDateBean.Exam();
        ArchivesNowDateBean.Exam exam3 = new ArchivesNowDateBean.Exam();
        exam.setExam_title(String.format(mContext.getString(R.string.leave_video), dateBean.getComment().getVideo_comment_num()));
        exam.setExam(dateBean.getComment().getVideo_comment());
        list.add(exam);
        exam1.setExam_title(String.format(mContext.getString(R.string.leave_book), dateBean.getComment().getBook_comment_num()));
        exam1.setExam(dateBean.getComment().getBook_comment());
        list.add(exam1);
        exam2.setExam_title(String.format(mContext.getString(R.string.leave_periodical), dateBean.getComment().getPeriodical_comment_num()));
        exam2.setExam(dateBean.getComment().getPeriodical_comment());
        list.add(exam2);
        exam3.setExam_title(String.format(mContext.getString(R.string.leave_article), dateBean.getComment().getArt_comment_num()));
        exam3.setExam(dateBean.getComment().getArt_comment());
        list.add(exam3);
        return list;
    }


}
