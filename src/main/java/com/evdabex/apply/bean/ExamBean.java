/*
 * Holds one exam sitting: its time, the record id of this user's paper, and the question list.
 * Each QuestionBean carries its options, the answer id, a correctness flag and alreadyPostAnswer,
 * which tracks the choices already answered. Each OptionBean carries a changeable isChecked flag
 * for selection state. The outer class is not Serializable, although its nested types are, so only
 * questions and options can go through Java serialization.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试
 */

public class ExamBean {

    public String exam_time;
    public String user_paper_record_id;
    public List<QuestionBean> question;

    public String getExam_time() {
        return exam_time;
    }
    public String getUser_paper_record_id() {
        return user_paper_record_id;
    }
    public List<QuestionBean> getQuestion() {
        return question;
    }

    public static class QuestionBean implements Serializable{
        public String id;
        public String title;
        public String score;
        public String question_type;
        public List<OptionBean> option;
        public String answer_id;//回答正的答案id
        /**
         * This is a primitive, so it reads false when the value was never set.
         */
        public boolean is_correct;
        public String alreadyPostAnswer;//自定义的用于记录回答过的选项

        public String getAnswer_id() {
            return answer_id;
        }
        public boolean isIs_correct() {
            return is_correct;
        }
        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }
        public String getAlreadyPostAnswer() {
            return alreadyPostAnswer;
        }
        public void setAlreadyPostAnswer(String alreadyPostAnswer) {
            this.alreadyPostAnswer = alreadyPostAnswer;
        }
        public String getId() {
            return id;
        }
        public String getTitle() {
            return title;
        }
        public String getScore() {
            return score;
        }
        public String getQuestion_type() {
            return question_type;
        }
        public List<OptionBean> getOption() {
            return option;
        }

        public static class OptionBean implements Serializable{
            public String id;
            public String title;
            /**
             * Selection flag changed through setChecked. It is part of the serialized state, so a
             * deserialized option keeps its checked state.
             */
            public boolean isChecked;

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public String getId() {
                return id;
            }
            public String getTitle() {
                return title;
            }
        }

    }

}
