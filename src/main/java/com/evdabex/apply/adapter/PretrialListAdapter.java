/*
 * Binds pretrial review rows: cover image, title, an optional speaker subtitle, and an approve
 * label and a reject label whose visibility, text, enabled state and color come from review_status
 * and progress. Status "0" shows both labels, and they become active only when progress parses to
 * at least 0.8. Status "1" or "2" shows one disabled label reading passed or rejected, and any
 * other or empty status hides both. Taps on an enabled label reach the listener with an approve
 * flag, the row's current layout position and the bean.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.PretrialBean;

import java.util.List;

public class PretrialListAdapter extends BaseQuickAdapter {
  private Context context;
  /**
   * Optional; while it is null, taps on the labels are ignored.
   */
  private OnAuditRejectListener listener;

  public interface OnAuditRejectListener{
    //       true 审核，false 驳回
    void  onTvAuditReject(boolean isAudit, int position, Object data);
  }

  public void setListener(OnAuditRejectListener listener) {
    this.listener = listener;
  }

  public PretrialListAdapter(Context context, @Nullable List<PretrialBean> data) {
    super(R.layout.item_pretrial_set, data);
    // Kept for strings and colors, while Glide loading uses the base class's mContext.
    this.context = context;
  }

  @Override
  public void convert(BaseViewHolder helper, Object item) {
    bindPretrial(helper, (PretrialBean) item);
  }

  protected void bindPretrial(BaseViewHolder helper, PretrialBean pretrialBean) {
    ImageView courseIcon = helper.getView(R.id.iv_img);
    Glide.with(mContext)
       .load(pretrialBean.getCover())
       .placeholder(R.mipmap.img_df)
       .into(courseIcon);
    helper.setText(R.id.tv_title, pretrialBean.getTitle());
    // Name and job are joined with one space before going into the speaker format, e.g. "Li" and
    // "Prof" give "Li Prof".
    String name = pretrialBean.getLecture();
    String des = pretrialBean.getJob();
    // When lecture is empty the subtitle is cleared.
    if (!TextUtils.isEmpty(pretrialBean.getLecture())) {
      helper.setText(R.id.sub_title, String.format(context.getString(R.string.text_speaker_name), name + " " + des));
    } else {
      helper.setText(R.id.sub_title, "");
    }
    TextView audit = helper.getView(R.id.tvPretrialAudit);
    TextView reject = helper.getView(R.id.tvRejected);
    if (!TextUtils.isEmpty(pretrialBean.getReview_status())) {
      if (pretrialBean.getReview_status().equals("0")) {
        audit.setVisibility(View.VISIBLE);
        reject.setVisibility(View.VISIBLE);
        audit.setText(context.getString(R.string.text_audit));
        reject.setText(context.getString(R.string.text_reject));
        if (!TextUtils.isEmpty(pretrialBean.getProgress())) {
          // Progress is parsed as a float: "0.85" enables both labels, "0.5" greys them out, and a
          // non-numeric string makes parseFloat throw NumberFormatException.
          if (Float.parseFloat(pretrialBean.getProgress()) >= 0.8) {
            setAuditStyle(true, audit, reject);
          }else {
            setAuditStyle(false, audit, reject);
          }
        }else {
          setAuditStyle(false, audit, reject);
        }
      } else if (pretrialBean.getReview_status().equals("1")) {
        audit.setVisibility(View.VISIBLE);
        reject.setVisibility(View.GONE);
        // Both labels are disabled, so the click listeners assigned below do not fire for a passed
        // row.
        audit.setEnabled(false);
        reject.setEnabled(false);
        audit.setText(context.getString(R.string.text_audit_pass));
        audit.setTextColor(context.getResources().getColor(R.color.color_0099FF));
      } else if(pretrialBean.getReview_status().equals("2")){
        audit.setVisibility(View.VISIBLE);
        reject.setVisibility(View.GONE);
        audit.setEnabled(false);
        reject.setEnabled(false);
        audit.setText(context.getString(R.string.text_rejected));
        audit.setTextColor(context.getResources().getColor(R.color.color_FF0000));
      } else {
        audit.setEnabled(false);
        reject.setEnabled(false);
        audit.setVisibility(View.GONE);
        reject.setVisibility(View.GONE);
      }
    } else {
      audit.setEnabled(false);
      reject.setEnabled(false);
      audit.setVisibility(View.GONE);
      reject.setVisibility(View.GONE);
    }
    // Listeners are reassigned on each bind so they capture this row's bean; the position is read
    // at tap time with getLayoutPosition, so it follows the row if items have moved.
    audit.setOnClickListener(view->{onAuditClick(helper, pretrialBean, view);});
    reject.setOnClickListener(view->{onRejectClick(helper, pretrialBean, view);});
  }

  private void onAuditClick(BaseViewHolder helper, PretrialBean data, View view) {
    if (listener != null) {
      listener.onTvAuditReject(true, helper.getLayoutPosition(), data);
    }
  }
  private void onRejectClick(BaseViewHolder helper, PretrialBean data, View view) {
    if (listener != null) {
      listener.onTvAuditReject(false, helper.getLayoutPosition(), data);
    }
  }

  /**
   * true enables both labels and colors them blue and red, and false disables them with grey text;
   * only status "0" rows reach this method.
   */
  private void setAuditStyle(boolean flag, TextView audit, TextView reject) {
    if (flag) {
      audit.setEnabled(true);
      reject.setEnabled(true);
      audit.setTextColor(context.getResources().getColor(R.color.color_0099FF));
      reject.setTextColor(context.getResources().getColor(R.color.color_FF0000));
    }else {
      audit.setEnabled(false);
      reject.setEnabled(false);
      audit.setTextColor(context.getResources().getColor(R.color.color_9));
      reject.setTextColor(context.getResources().getColor(R.color.color_9));
    }
  }
}
