/*
 * Lists questionnaires with a title, a start–end time range and a status badge, opens a web page
 * on tap when the status allows it, and supports swipe-to-delete. Each bean's isOpen field records
 * its swipe state, so a reused row view is restored to that state on bind, and every state change
 * is also reported to one SlideStateManager shared by all rows. Delete sends the id to
 * ApiClient.removeByAlias. Only after success is the item located by id in the adapter data,
 * removed, and the change announced to the RecyclerView.
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.d.lib.slidelayout.SlideLayout;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.QuestionsBean;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.WebViewActionActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.SlideStateManager;
import unnamed.ToastUtil;

public class QuestionnaireAdapter extends BaseQuickAdapter{
  /**
   * One instance for the whole adapter, shared by every row's swipe listener.
   */
  private SlideStateManager slideHelper;

  public QuestionnaireAdapter(@Nullable List data) {
    super(R.layout.item_question_del, data);
    slideHelper = new SlideStateManager();
  }

  @Override
  public void convert(BaseViewHolder helper, Object item) {
    QuestionsBean.ResultsBean questionnaireBean = (QuestionsBean.ResultsBean) item;
    bindQuestion(helper, questionnaireBean);
  }

  protected void bindQuestion(BaseViewHolder helper, final QuestionsBean.ResultsBean questionResultBean) {
    helper.setText(R.id.title, questionResultBean.getTitle());
    helper.setText(R.id.time, questionResultBean.getStart_time() + "-" + questionResultBean.getEnd_time());
    final int status = questionResultBean.getStatus();
    // Status 1 gets the answered badge, 0 and 2 share the unanswered badge, and any other value
    // leaves the badge text, color and background unchanged.
    switch (status) {
      case 1://已答
        helper.setText(R.id.status_tv, "已答");
        helper.setTextColor(R.id.status_tv,mContext.getResources().getColor(R.color.color_0085D0));
        helper.setBackgroundRes(R.id.status_tv,R.drawable.bg_question_finish);
        break;
      case 0:
      case 2://过期 未作答
        helper.setText(R.id.status_tv, "未答");
        helper.setTextColor(R.id.status_tv,mContext.getResources().getColor(R.color.color_FF9000));
        helper.setBackgroundRes(R.id.status_tv,R.drawable.bg_question_unfinish);
        break;
    }
    final int is_write = questionResultBean.getIs_write();
    // Tap rules: status 0 opens the page only when is_write is 1, status 1 always opens it, status
    // 2 shows an expired toast, and any other status does nothing. Both values are captured at
    // bind time.
    helper.setOnClickListener(R.id.container, (v) -> {
      if (status == 0) {
        //可答状态下 is_write 为1 才能作答
        if (is_write == 1) {
          openWebView(questionResultBean);
        }
      } else if (status == 1) {
        openWebView(questionResultBean);
      } else if (status == 2) {
        ToastUtil.show(mContext, "已经过期");
      }
    });
    //滑动布局
    com.d.lib.slidelayout.SlideLayout slideLayout = helper.getView(R.id.sl_slide);
    slideLayout.a(questionResultBean.isOpen,false);
    slideLayout.setOnStateChangeListener(new com.d.lib.slidelayout.SlideLayout.b() {
      @Override
      public void a(com.d.lib.slidelayout.SlideLayout layout, boolean state) {
        // Saving the state into the bean is what lets a later bind restore this row's swipe
        // position.
        questionResultBean.isOpen = state;
        slideHelper.onStateChanged(layout,state);
      }

      @Override
      public boolean a(com.d.lib.slidelayout.SlideLayout layout) {
        return slideHelper.closeOthers(layout);
      }
    });

    helper.setOnClickListener(R.id.tv_delete,v->{
      slideLayout.a();
      // The row is found again by id when the request succeeds, since positions may shift.
      deleteQuestion(questionResultBean.getId());
    });
  }
  /**
   * Passes the page URL, the title, and the id converted to a String as extras named web_url,
   * title and id.
   */
  private void openWebView(QuestionsBean.ResultsBean questionnaireBean) {
    Intent intent = new Intent(mContext, WebViewActionActivity.class);
    intent.putExtra("web_url", questionnaireBean.getUrl());
    intent.putExtra("title", questionnaireBean.getTitle());
    intent.putExtra("id", String.valueOf(questionnaireBean.getId()));
    mContext.startActivity(intent);
  }

  private void deleteQuestion(int id){
    // The id is sent as a decimal string, e.g. 42 becomes "42".
    ApiClient.getInstance().removeByAlias(id+"", new ApiResultObserver<HttpResponse>(mContext,true) {
      @Override
      public void onSuccess(HttpResponse response) {
            int index = -1;
            // Linear search by id, e.g. ids [5, 8, 9] and id 8 give index 1; if the item is
            // already gone, index stays -1 and nothing changes.
            for (int i = 0; i < getData().size(); i++) {
              if (((QuestionsBean.ResultsBean) getData().get(i)).getId() == id) {
                index = i;
                break;
              }
            }
            if (index < 0) {
              return;
            }
            getData().remove(index);
            notifyItemRemoved(index);
            // Rows from the removed index to the end are rebound so their positions refresh; with
            // ids [5, 8, 9], removing index 1 rebinds the rows from position 1 on.
            notifyItemRangeChanged(index, getData().size());
      }
    });
  }
}
