/*
 * Groups up to three QuestionsBean.ResultsBean items in one object, for example as a single row.
 * Each slot is package-private and starts null until its setter runs.
 */
package com.evdabex.apply.bean;

public class QuestionItems {

    QuestionsBean.ResultsBean beanOne;
    QuestionsBean.ResultsBean beanTwo;
    QuestionsBean.ResultsBean beanThree;

    public QuestionsBean.ResultsBean getBeanOne() {
        return beanOne;
    }

    public void setBeanOne(QuestionsBean.ResultsBean beanOne) {
        this.beanOne = beanOne;
    }

    public QuestionsBean.ResultsBean getBeanTwo() {
        return beanTwo;
    }

    public void setBeanTwo(QuestionsBean.ResultsBean beanTwo) {
        this.beanTwo = beanTwo;
    }

    public QuestionsBean.ResultsBean getBeanThree() {
        return beanThree;
    }

    public void setBeanThree(QuestionsBean.ResultsBean beanThree) {
        this.beanThree = beanThree;
    }



}
