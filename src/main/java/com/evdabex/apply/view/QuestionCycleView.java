/*
 * A horizontally paged panel of question entries with a row of dot indicators beneath it.
 * setImageResources builds one dot per QuestionItems group and hands the list to PageAdapter,
 * which binds up to three entries into each page through bindItems and bindBean. Tapping an entry
 * starts WebViewActionActivity with that entry's url, title and id. PageChangeListener keeps the
 * highlighted dot in step with the selected page. Touches on the pager and the end of a scroll
 * drive stopCycle and startCycle around cycleTask. The two-argument constructor must run first,
 * since it is the only place pager and dotContainer are assigned.
 */
package com.evdabex.apply.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.bean.QuestionItems;
import com.evdabex.apply.bean.QuestionsBean;
import com.evdabex.apply.ui.WebViewActionActivity;

import java.util.ArrayList;
import java.util.List;

public class QuestionCycleView extends LinearLayout {

	/**
	 * 图片轮播视图
	 */
	private CycleViewPager pager = null;
	/**
	 * 滚动图片视图适配器
	 */
	private PageAdapter adapter;
	/**
	 * 图片轮播指示器控件
	 */
	private ImageView dot = null;
	/**
	 * 图片轮播指示器控件
	 */
	private ImageView[] dots = null;
	/**
	 * 图片滚动当前图片下标
	 */
	private int currentIndex = 1;
	/**
	 * 执行图片滚动任务的 Handler
	 */
	private Handler handler = new Handler();
	private Context context;
	private float density;
	/**
	 * Stored by setImageCycleViewListener but never called, since OnCycleListener declares no
	 * methods.
	 */
	private OnCycleListener cycleListener;
	private ViewGroup dotContainer;

	public interface OnCycleListener {

	}

	public void setImageCycleViewListener(OnCycleListener listener) {
		cycleListener = listener;
	}

	/**
	 * 滚动图片自定义视图切换适配器
	 */
	class PageAdapter extends PagerAdapter {
		private Context context;
		private List<QuestionItems> items = new ArrayList<QuestionItems>();
		/**
		 * Page views that destroyItem has taken off the pager, kept here so instantiateItem can
		 * rebind them instead of inflating new ones.
		 */
		private ArrayList<View> recycled;

		public PageAdapter(Context context, List<QuestionItems> items) {
			this.context = context;
			this.items = items;
			this.recycled = new ArrayList<View>();
		}

		public int getCount() {
			return items.size();
		}

		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/**
		 * Each page reuses a view kept in recycled by destroyItem when one is available, otherwise
		 * it is inflated fresh. An empty list returns null.
		 */
		public Object instantiateItem(ViewGroup container, int position) {
			if (items != null && items.size() > 0) {
				View view = recycled.isEmpty() ? LayoutInflater.from(context).inflate(R.layout
						.item_page_question, null) : recycled.remove(recycled.size() - 1);
				// A reused view still holds the previous page's content, so bindItems rebinds it
				// before it is added.
				QuestionCycleView.this.bindItems(view, items.get(position));
				container.addView(view);
				return view;
			} else {
				return null;
			}
		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			View view;
			container.removeView(view = (View) object);
			// Views are kept and never released, so the pool grows no larger than the number of
			// pages torn down.
			recycled.add(view);
		}
	}

	final class PageChangeListener implements ViewPager.OnPageChangeListener {
		private PageChangeListener() {
		}

		/**
		 * Positions 0 and dots.length + 1 are skipped, and any other position p highlights dots[p
		 * - 1]. With 3 dots, selecting page 2 makes dots[1] white and resets dots[0] and dots[2]
		 * to the normal icon.
		 */
		public void onPageSelected(int position) {
			if (position == 0 || position == (QuestionCycleView.this.dots
					.length+ 1)) {
				return;
			}
			QuestionCycleView.this.currentIndex = position;
			int index = position - 1;
			QuestionCycleView.this.dots[index].setBackgroundResource(R.mipmap
					.icon_dot_white_q);
			for (int i = 0; i < dots.length; i++) {
				if (index != i) {
					QuestionCycleView.this.dots[i].setBackgroundResource(R
							.mipmap.icon_dot_n_q);
				}
			}
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		public void onPageScrollStateChanged(int arg0) {
			// A state of 0 means the pager has come to rest, which is when the cycle is restarted.
			if (arg0 == 0) {
				QuestionCycleView.this.startCycle();
			}
		}
	}

	public void setImageResources(List<QuestionItems> items) {
		// Clearing the container first keeps repeated calls from piling up dots from earlier
		// lists.
		this.dotContainer.removeAllViews();
		int len = items.size();
		this.dots = new ImageView[len];
		for (int i = 0; i < len; i++) {
			this.dot = new ImageView(this.context);
			LayoutParams lp = new LayoutParams(-2, -2);
			// The margins are raw pixels, not scaled by density.
			lp.setMargins((int) (8), 0, (int) (8), 0);
			this.dot.setLayoutParams(lp);
			this.dots[i] = this.dot;
			// The first dot starts highlighted, matching the pager's initial page.
			if (i == 0) {
				this.dots[i].setBackgroundResource(R.mipmap
						.icon_dot_white_q);
			} else {
				this.dots[i].setBackgroundResource(R.mipmap.icon_dot_n_q);
			}
			this.dotContainer.addView(this.dots[i]);
		}
		this.adapter = new PageAdapter(this.context, items);
		this.pager.setAdapter(this.adapter);
		// Only a single-item list calls startCycle here. Longer lists reach it when
		// PageChangeListener sees a scroll come to rest.
		if (len == 1) {
			startCycle();
		}
	}

	/**
	 * 不启动自动轮播
	 */
	private void startCycle() {
	}

	private void stopCycle() {
		// Drops any pending post of cycleTask. Nothing in this class posts it, so there is nothing
		// to cancel.
		this.handler.removeCallbacks(this.cycleTask);
	}

	/**
	 * 图片滚动任务
	 */
	private Runnable cycleTask = new Runnable() {
		public void run() {
			if (QuestionCycleView.this.dots != null) {
				// Advances through 1..dots.length and wraps back to 1 after the last. With 3 dots,
				// an index of 3 becomes 4, equals 3 + 1, and resets to 1.
				QuestionCycleView.this.currentIndex += 1;
				if (QuestionCycleView.this.currentIndex ==
						QuestionCycleView.this.dots.length + 1) {
					QuestionCycleView.this.currentIndex = 1;
				}
				pager.setCurrentItem(QuestionCycleView.this.currentIndex);
			}
		}
	};

	public QuestionCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.density = context.getResources().getDisplayMetrics().density;
		LayoutInflater.from(context).inflate(R.layout.view_question,
				this);
		this.pager = ((CycleViewPager) findViewById(R.id.pager_banner));
		this.pager.setOnPageChangeListener(new PageChangeListener
				());
		this.pager.setOnTouchListener(new OnTouchListener() {
			@SuppressLint({"ClickableViewAccessibility"})
			public boolean onTouch(View v, MotionEvent event) {
				// Any action other than ACTION_UP stops the cycle. Every branch returns false, so
				// the pager still receives the touch and can swipe.
				if (event.getAction() != MotionEvent.ACTION_UP) {
					QuestionCycleView.this.stopCycle();
				} else if (QuestionCycleView.this.adapter.getCount() == 1) {
					return false;
				}
				return false;
			}
		});
		this.dotContainer = (ViewGroup) findViewById(R.id
				.viewGroup);
	}

	public QuestionCycleView(Context context) {
		// This path sets neither context, pager nor dotContainer, so setImageResources can only be
		// used on an instance built from XML attributes.
		super(context);
	}

	private void bindItems(View view, QuestionItems items) {
		final View item1 = view.findViewById(R.id.include_one);
		final View item2 = view.findViewById(R.id.include_two);
		final View item3 = view.findViewById(R.id.include_three);

		// The first row is never hidden. If beanOne is null, it keeps whatever it showed before.
		if (items.getBeanOne() != null) {
			bindBean(item1, items.getBeanOne());
		}

		if (items.getBeanTwo() != null) {
			item2.setVisibility(View.VISIBLE);
			bindBean(item2, items.getBeanTwo());
		} else {
			item2.setVisibility(View.GONE);
		}

		if (items.getBeanThree() != null) {
			item3.setVisibility(View.VISIBLE);
			bindBean(item3, items.getBeanThree());
		} else {
			item3.setVisibility(View.GONE);
		}
	}

	private void bindBean(View item, final QuestionsBean.ResultsBean bean) {
		final TextView title = item.findViewById(R.id.title);
		final TextView time = item.findViewById(R.id.time);

		title.setText(bean.getTitle());
		// Shows the time as start and end joined by a hyphen.
		time.setText(String.format("%s-%s", bean.getStart_time(), bean
				.getEnd_time()));
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openBean(bean);
			}
		});
	}

	private void openBean(QuestionsBean.ResultsBean item) {
		Intent intent = new Intent(context, WebViewActionActivity.class);
		intent.putExtra("web_url", item.getUrl());
		intent.putExtra("title", item.getTitle());
		// The id goes in as a String extra, so the receiving activity must read it with
		// getStringExtra.
		intent.putExtra("id", String.valueOf(item.getId()));
		context.startActivity(intent);
	}
}
