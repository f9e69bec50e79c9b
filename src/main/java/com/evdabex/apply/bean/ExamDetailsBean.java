/*
 * Holds an exam's description: counts, times, credit, pass mark and total score as Strings. It
 * also has one SingleBean, MultipleBean and JudgeBean giving the number of questions and the score
 * for each question kind, plus a success flag and a msg. All values are read through plain
 * getters, with no checks or conversion.
 */
package com.evdabex.apply.bean;

/**
 * 考试说明
 */

public class ExamDetailsBean {

    /**
     * msg and success sit beside the exam fields, so one object carries both the request status
     * and the exam data.
     */
    public String msg;
    public String id;
    public String title;
    public String desc;
    public String exam_num;//考试次数
    public String exam_time;//考试时间
    public String exam_credit;//考试学分
    public String exam_start_time;//考试开时时间
    public String exam_end_time;//考试结束时间
    public String make_up_num;//补考次数
    public String pass_score;//及格分数
    /**
     * The counts and scores for each kind are Strings, so any total must be parsed by the caller.
     * A missing kind leaves its reference null, so callers must check for null before reading
     * number or score.
     */
    public SingleBean single;
    public MultipleBean multiple;
    public JudgeBean judge;
    public String score;//卷面总分
    public String make_up_start_time;//补考开始时间
    public String make_up_end_time;//补考结束时间
    public String user_exam_type;
    public String user_exam_count;
    /**
     * This is a primitive, so it reads false when never set.
     */
    public boolean success;

    public String getMsg() {
        return msg;
    }
    public String getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public String getDesc() {
        return desc;
    }
    public String getExam_num() {
        return exam_num;
    }
    public String getExam_time() {
        return exam_time;
    }
    public String getExam_credit() {
        return exam_credit;
    }
    public String getExam_start_time() {
        return exam_start_time;
    }
    public String getExam_end_time() {
        return exam_end_time;
    }
    public String getMake_up_num() {
        return make_up_num;
    }
    public String getPass_score() {
        return pass_score;
    }
    public SingleBean getSingle() {
        return single;
    }
    public MultipleBean getMultiple() {
        return multiple;
    }
    public JudgeBean getJudge() {
        return judge;
    }
    public String getScore() {
        return score;
    }
    public String getMake_up_start_time() {
        return make_up_start_time;
    }
    public String getMake_up_end_time() {
        return make_up_end_time;
    }
    public String getUser_exam_type() {
        return user_exam_type;
    }
    public String getUser_exam_count() {
        return user_exam_count;
    }
    public boolean isSuccess() {
        return success;
    }

    /**
     * SingleBean, MultipleBean and JudgeBean have identical fields and methods but are separate
     * types, so code cannot handle all three through one type.
     */
    public static class SingleBean {
        public String number;
        public String score;

        public String getNumber() {
            return number;
        }
        public String getScore() {
            return score;
        }
    }

    public static class MultipleBean {
        public String number;
        public String score;

        public String getNumber() {
            return number;
        }
        public String getScore() {
            return score;
        }
    }

    public static class JudgeBean {
        public String number;
        public String score;

        public String getNumber() {
            return number;
        }
        public String getScore() {
            return score;
        }
    }

}
