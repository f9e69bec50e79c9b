/*
 * A ViewGroup that shows a list of TagMenu entries as TextView children in wrapped rows, paints a
 * rounded background with a thin stroke behind them, and handles tap selection and optional
 * dragging through a ViewDragHelper. setTags stores the caller's list and rebuilds the children
 * through buildTags and addTagView; each view's tag is its index into that list, and
 * updateTagStates then colours each view by its entry's selected flag. onMeasure counts rows with
 * computeRowCount, which also records tagRowHeight; onLayout reuses that height to fill
 * tagPositions and place each child. Click handlers are attached only when setOnTagClickListener
 * runs, and only to the views that exist at that moment. A click first changes the TagMenu flags
 * in the caller's list and repaints the views, then calls the listener.
 */
package com.evdabex.apply.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.bean.TagMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppUtils;

/**
 * 支持拖拽移动和点击选取的TagLayout
 */

public class InterestTagLayout extends ViewGroup{

    /**
     * Chooses which drawable pair setmBackgroundGray and setmBackgroundRed apply.
     */
    private boolean resourcePage = false;
    //控件拖曳状态
    private int dragState = ViewDragHelper.STATE_IDLE;
    //横纵坐标范围
    private RectF bounds;
    /**
     * Shared by the fill pass and the stroke pass in onDraw, so style, colour and width are set
     * again on every draw.
     */
    private Paint paint;
    //标签布局
    private int[] tagPositions;
    private OnTagClickListener onTagClickListener;

    //标签文字名字及排序
    private List<TextView> tagViews;

    /**
     * Gap between rows in pixels. onMeasure and onLayout both add it to tagRowHeight to get the
     * row pitch.
     */
    private int verticalInterval;
    /**
     * Filled in by computeRowCount during measuring, and read by onLayout as the row pitch and as
     * the height of every child.
     */
    private int tagRowHeight;
    /**
     * Gap between tags in the same row, in pixels. It is counted after every tag when deciding
     * where rows wrap.
     */
    private int horizontalInterval;
    private float strokeWidth;
    private float cornerRadius;
    private int strokeColor;
    private int backgroundColor;
    /**
     * The default is a raw value, but setTagBdDistance stores a value converted from dp.
     */
    private float bdDistance;

    /**
     * Used only once, when init passes it to ViewDragHelper.create. Changing it later has no
     * effect on the helper.
     */
    private float dragSensitivity;
    /**
     * Returned by tryCaptureView, so dragging stays off until setDragEnable(true) is called.
     */
    private boolean dragEnable;

    /**
     * onLayout has branches for RIGHT and CENTER. Every other value uses the left-aligned wrap.
     */
    private int gravity;
    /**
     * Maximum number of characters in a tag's text before styleTagView truncates it.
     */
    private int tagMaxLength;
    /**
     * Passed to setTextDirection only on API 17 and above.
     */
    @SuppressLint("InlinedApi")
    private int textDirection;
    private int tagHorizontalPadding;
    private int tagVerticalPadding;

    private float tagCornerRadius;
    private int checkedTagColor;
    private int uncheckedTagColor;
    /**
     * Passed to TextView.setTextSize, which reads it in sp.
     */
    private float tagTextSize;

    /**
     * Colour for unselected text. Selected text is drawn in white.
     */
    private int textColor;
    private Typeface typeface = Typeface.DEFAULT;


    private ViewDragHelper dragHelper;
    private int theme;

    /**
     * 集合参数
     */
    private List<TagMenu> tags;

    /**
     * 标志位
     */
    private boolean hasAllTag = false;//是否含有全部标签
    /**
     * When set, single selection takes precedence over the "all" tag handling in the click
     * handler.
     */
    private boolean singleCheck = false;//是否单选

    /**
     * Every constructor ends up here, and all default values come from init rather than from
     * attrs.
     */
    public InterestTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public InterestTagLayout(Context context) {
        this(context, null);
    }

    public InterestTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Converts the spacing values from dp to pixels once, here. Later calls to setVerticalInterval
     * convert their own arguments.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        verticalInterval = AppUtils.dpToPx(getContext(), 15);
        horizontalInterval = AppUtils.dpToPx(getContext(), 12);
        strokeWidth = .5f;
        cornerRadius = 5;
        strokeColor = Color.parseColor("#F5F5F5");
        backgroundColor = Color.parseColor("#FFFFFF");
        dragSensitivity = 1f;
        gravity =  Gravity.LEFT;

        tagMaxLength = 100;
        tagCornerRadius = 5f;
        tagTextSize = 13f;
        textDirection = View.TEXT_DIRECTION_LTR;
        tagHorizontalPadding = AppUtils.dpToPx(getContext(), 10);
        tagVerticalPadding = AppUtils.dpToPx(getContext(), 8);
        checkedTagColor = Color.parseColor("#4182FA");
        uncheckedTagColor = Color.parseColor("#F5F5F5");
        textColor = Color.parseColor("#666666");
        bdDistance = 5.5f;
        theme = 1;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
        tagViews = new ArrayList<>();
        // The helper is bound to this layout. The callback decides whether a child is captured and
        // clamps where it may move.
        dragHelper = ViewDragHelper.create(this, dragSensitivity, new  InterestTagLayout.DragCallback());
        // ViewGroups skip onDraw by default. Without this call the background and stroke would
        // never be painted.
        setWillNotDraw(false);
        // Goes through the setter so the minimum of 3 is applied even to the default value.
        setTagMaxLength(tagMaxLength);
        setTagHorizontalPadding(tagHorizontalPadding);
        setTagVerticalPadding(tagVerticalPadding);
    }

    /**
     * 测量控件及子控件尺寸
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets a measured width first. computeRowCount reads getMeasuredWidth(), and
        // measureChildren fills in the children's widths, so both must run before rows are
        // counted.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        int rowCount = 0;

        if (childCount == 0) {
            rowCount = 0;
        } else {
            // Also sets tagRowHeight as a side effect, which the height formula below and onLayout
            // both need.
            rowCount = computeRowCount(childCount);
        }

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (childCount == 0) {
            // A layout with no tags takes up no space, whatever mode the parent asked for.
            setMeasuredDimension(0, 0);
        } else if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // Counts one row gap per row, including after the last row. For example, 2 rows of
            // height 30 px with a 15 px gap give 90 px, plus the top and bottom padding.
            setMeasuredDimension(widthSize, (verticalInterval + tagRowHeight) * rowCount + getPaddingTop() + getPaddingBottom());
        } else {
            // With an EXACTLY spec the parent's size wins, even if the tags need more room.
            setMeasuredDimension(widthSize, heightSize);
        }
    }
    /**
     * 当尺寸变化时重新设置bounds
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the painted background the same size as the view. It is set only here, so the
        // background has no size until the first size change.
        bounds.set(0, 0, w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() <= 0) {
            return;
        }

        // Content width between the paddings, used by the left and centre wrap tests.
        int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int rightBorder = getMeasuredWidth() - getPaddingRight();
        int leftBorder = getPaddingLeft();
        int currentTop = getPaddingTop();
        int tagCount = getChildCount();

        // Reallocated on each pass because the number of children may have changed since the last
        // layout.
        tagPositions = new int[tagCount * 2];
        int itemsInLine = 0;
        for (int i = 0; i < tagCount; i++) {
            View tagView = getChildAt(i);
            if (tagView.getVisibility() == View.GONE) {
                continue;
            }

            int tagViewWidth = tagView.getMeasuredWidth();
            // Places tags from the right edge toward the left. A tag whose left edge would cross
            // the left padding starts a new row at the right edge.
            if (gravity == Gravity.RIGHT) {
                if ((rightBorder - tagViewWidth) < getPaddingLeft()) {
                    rightBorder = getMeasuredWidth() - getPaddingRight();
                    currentTop += tagRowHeight + verticalInterval;
                }
                tagPositions[2 * i] = rightBorder - tagViewWidth;
                tagPositions[2 * i + 1] = currentTop;
                rightBorder = rightBorder - tagViewWidth - horizontalInterval;
            } else if (gravity == Gravity.CENTER) {
                // On a wrap, the finished row is shifted right by half of its unused width. For
                // example, with width 300, no padding, and the last tag ending at 240, itemsMargin
                // is 60 and each tag in that row moves 30 px.
                if (leftBorder + tagViewWidth - getPaddingLeft() > maxWidth) {
                    int itemsMargin = (getMeasuredWidth() - tagPositions[2 * (i - 1)] - getChildAt(i - 1).getMeasuredWidth()
                            - getPaddingRight());
                    for (int j = itemsInLine; j < i; j++) {
                        tagPositions[j * 2] = tagPositions[j * 2] + itemsMargin / 2;
                    }

                    leftBorder = getPaddingLeft();
                    currentTop += tagRowHeight + verticalInterval;
                    // Marks the first child of the new row, so the next shift touches only that
                    // row.
                    itemsInLine = i;
                }
                tagPositions[2 * i] = leftBorder;
                tagPositions[2 * i + 1] = currentTop;
                leftBorder = leftBorder + tagViewWidth + horizontalInterval;
                // The last child has no wrap to trigger the shift, so the final row is centred
                // here in the same way.
                if (i == tagCount - 1) {
                    int itemsMargin = (getMeasuredWidth() - tagPositions[2 * i] - tagView.getMeasuredWidth()
                            - getPaddingRight());
                    for (int j = itemsInLine; j < tagCount; j++) {
                        tagPositions[j * 2] = tagPositions[j * 2] + itemsMargin / 2;
                    }
                }
            } else {
                // Left-aligned wrap. The next tag starts a new row when its right edge would pass
                // the content width.
                if (leftBorder + tagViewWidth - getPaddingLeft() > maxWidth) {
                    leftBorder = getPaddingLeft();
                    currentTop += tagRowHeight + verticalInterval;
                }
                tagPositions[2 * i] = leftBorder;
                tagPositions[2 * i + 1] = currentTop;
                leftBorder = leftBorder + tagViewWidth + horizontalInterval;
            }
        }

        // Every child gets tagRowHeight as its height, not its own measured height.
        for (int i = 0; i < tagPositions.length / 2; i++) {
            View view = getChildAt(i);
            view.layout(tagPositions[2 * i], tagPositions[2 * i + 1], tagPositions[2 * i] + view.getMeasuredWidth(),
                    tagPositions[2 * i + 1] + tagRowHeight);

        }
    }

    /**
     * 绘制背景及边框，控制圆角大小
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fills the rounded rect first, then strokes the same rect, so the border is drawn on top
        // of the fill.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The helper decides when a gesture becomes a drag and takes it over from the children.
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true so this layout keeps receiving the MOVE and UP events the helper needs.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // While the helper is still settling a view, layout is requested again for each frame.
        if (dragHelper.continueSettling(true)) {
            requestLayout();
        }
    }

    /**
     * 计算tag布局个数并记住tag高度值，以便后面重赋值
     * @param childCount
     * @return
     */
    private int computeRowCount(int childCount) {
        // Uses the same greedy wrap as the left-aligned layout. Each child adds its width plus the
        // gap, and the gap after the last tag is removed before the overflow test. For example,
        // with maxWidth 300, a gap of 12 and three tags of 100 px, the total reaches 336; 324 is
        // over 300, so a second row starts at 112. Children that are GONE are still counted.
        int rowCount = 1;
        int currentWidth = 0;
        int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            int currentChildWidth = child.getMeasuredWidth() + horizontalInterval;
            int currentChildHeight = child.getMeasuredHeight();
            // Keeps the smallest child height seen, so the row height is the minimum across all
            // children.
            tagRowHeight = index == 0 ? currentChildHeight : Math.min(tagRowHeight, currentChildHeight);
            currentWidth += currentChildWidth;

            if (currentWidth - horizontalInterval > maxWidth) {
                rowCount++;
                currentWidth = currentChildWidth;
            }
        }
        return rowCount;
    }

    /**
     * tag控件设置
     * @param tagView
     */
    private void styleTagView(final TextView tagView) {
        tagView.setTextColor(textColor);
        // setTextDirection only exists from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= 17) {
            tagView.setTextDirection(textDirection);
        }
        tagView.setTypeface(typeface); //设置字体
        tagView.setTextSize(tagTextSize);//设置字号
        // This is 30 px. The layout params set below fix the height at 30 dp.
        tagView.setHeight(30);
        String text = tagView.getText().toString().trim();
        // Keeps the result at tagMaxLength characters. For example, with a limit of 10, a
        // 15-character text becomes its first 7 characters plus "...". The minimum of 3 keeps the
        // substring end from going below zero.
        if (text.length() > tagMaxLength) {
            text = text.substring(0, tagMaxLength - 3) + "...";//设置展开内容上限
        }
        tagView.setText(text);
        // Gives each tag a starting background. updateTagStates replaces it with the checked or
        // unchecked drawable right after the tags are built.
        setmBackgroundGray(tagView);
        tagView.setGravity(Gravity.CENTER);
        tagView.setPadding(AppUtils.dpToPx(getContext(), 11.5f), AppUtils.dpToPx(getContext(), 2), AppUtils.dpToPx(getContext(), 11.5f), AppUtils.dpToPx(getContext(), 2));//设置文字边距
        // This LayoutParams is ViewGroup's own type, which addView accepts for this layout. The
        // height is fixed at 30 dp.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,AppUtils.dpToPx(getContext(),30));
        tagView.setLayoutParams(lp);
    }

    /**
     * 标签灰色背景
     * @param tagView
     */
    private void setmBackgroundGray(TextView tagView) {
        if (resourcePage) {
            tagView.setBackgroundResource(R.drawable.bg_btn_unchecked);
        } else {
            tagView.setBackgroundResource(R.drawable.bg_tag_gray);
        }
    }

    /**
     * 标签红色背景
     * @param tagView
     */
    private void setmBackgroundRed(TextView tagView) {
        if (resourcePage) {
            tagView.setBackgroundResource(R.drawable.bg_btn_checked);
        } else {
            tagView.setBackgroundResource(R.drawable.bg_tag_red);
        }
    }

    /**
     * 标签控件间距设置
     * @param tagView
     */
    private void setLayoutParams(TextView tagView) {
        // Gives the tag WRAP_CONTENT LinearLayout params with a 15 dp right margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,AppUtils.dpToPx(getContext(),15),0);
        tagView.setLayoutParams(params);
    }

    /**
     * 设置标签点击事件
     */
    private void bindClickListeners() {
        // Handlers go only on the views that exist now. Views added by a later setTags have no
        // handler until this runs again.
        Iterator<TextView> iterator = tagViews.iterator();
        while (iterator.hasNext()) {
            final TextView tagView = iterator.next();
            if (onTagClickListener != null) {
                tagView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (singleCheck) {
                            // The view's tag is the index that addTagView gave it, which is also
                            // its position in tags.
                            selectSingleTag((int) tagView.getTag(), tagView.getText().toString().trim());
                        } else if (hasAllTag) {
                            selectMultiTag((int) tagView.getTag(), tagView.getText().toString().trim());
                        } else {
                            toggleTag((int) tagView.getTag(), tagView.getText().toString().trim());
                        }
                        // The listener is called after the selection change, so it sees the
                        // updated flags in the TagMenu list.
                        onTagClickListener.onTagClick((int) tagView.getTag(), tagView.getText().toString().trim());
                    }
                });
            }
        }
    }

    public void setSingleCheck(boolean singleCheck) {
        this.singleCheck = singleCheck;
    }


    /**
     * Flips one entry and repaints the views whose text equals its title.
     */
    private void toggleTag(int postion, String text) {
        TagMenu menu = tags.get(postion);
        if (menu.isSelected()) {
            menu.setSelected(false);
            setSelectedTagBackground(menu);
        } else {
            menu.setSelected(true);
            setSelectedTagBackground(menu);
        }
    }

    /**
     * Clicking the entry that is already selected does nothing, so exactly one entry stays
     * selected once any has been chosen.
     */
    private void selectSingleTag(int postion, String text) {
        TagMenu menu = tags.get(postion);
        if (!menu.isSelected()) {
            for (TagMenu entry : tags) {
                entry.setSelected(false);
                setSelectedTagBackground(entry);
            }
            menu.setSelected(true);
            setSelectedTagBackground(menu);
        }
    }

    /**
     * The entry titled "全部" acts as "all". Selecting it clears every other entry, and deselecting
     * it clears everything. For any other entry, the code treats index 0 as the "all" entry.
     */
    private void selectMultiTag(int postion, String text) {
        TagMenu menu = tags.get(postion);
        boolean isSelected = menu.isSelected();
        if (menu.getTitle().equals("全部")) {
            if (isSelected) {
                menu.setSelected(false);
                setSelectedTagBackground(menu);
                for (TagMenu entry : tags) {
                    entry.setSelected(false);
                    setSelectedTagBackground(entry);
                }
            } else {
                menu.setSelected(true);
                setSelectedTagBackground(menu);
                for (TagMenu entry : tags) {
                    if (!entry.getTitle().equals("全部")) {
                        entry.setSelected(false);
                        setSelectedTagBackground(entry);
                    }
                }
            }
        } else {
            if (!isSelected) {
                menu.setSelected(!isSelected);
                // Picking a specific entry unselects index 0 before counting.
                tags.get(0).setSelected(false);
                int counts = 0;
                Iterator<TagMenu> iterator = tags.iterator();
                while (iterator.hasNext()) {
                    TagMenu entry = iterator.next();
                    if (entry.isSelected()) counts++;
                }
                // If every entry except one is now selected, the selection collapses to index 0
                // alone. For example, with 4 tags and "all" at index 0, selecting the third of the
                // three others gives counts 3, which equals 3, so only index 0 stays selected.
                if (counts == tags.size() - 1) {
                    tags.get(0).setSelected(true);
                    for (TagMenu entry : tags) {
                        if (!entry.getTitle().equals("全部")) {
                            entry.setSelected(false);
                            setSelectedTagBackground(entry);
                        }
                    }
                    setSelectedTagBackground(tags.get(0));
                } else {
                    setSelectedTagBackground(tags.get(0));
                    setSelectedTagBackground(menu);
                }
            } else {
                // Unselecting goes through the same count-and-collapse steps as selecting.
                menu.setSelected(!isSelected);
                tags.get(0).setSelected(false);
                int counts = 0;
                Iterator<TagMenu> iterator = tags.iterator();
                while (iterator.hasNext()) {
                    TagMenu entry = iterator.next();
                    if (entry.isSelected()) counts++;
                }
                if (counts == tags.size() - 1) {
                    tags.get(0).setSelected(true);
                    for (TagMenu entry : tags) {
                        if (!entry.getTitle().equals("全部")) {
                            entry.setSelected(false);
                            setSelectedTagBackground(entry);
                        }
                    }
                    setSelectedTagBackground(tags.get(0));
                } else {
                    setSelectedTagBackground(tags.get(0));
                    setSelectedTagBackground(menu);
                }
            }
        }
    }

    /**
     * Looks for an entry whose isAll() returns true. The click handler, by contrast, matches the
     * "all" entry by its title.
     */
    private boolean containsAllTag() {
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isAll()) {
                return true;
            }
        }
        return false;
    }

    public int getTagViewState() {
        return dragState;
    }

    public float getTagBdDistance() {
        return bdDistance;
    }

    public void setTagBdDistance(float tagBdDistance) {
        // Converts the argument from dp with this class's rounding helper and keeps the result as
        // a float.
        this.bdDistance = dpToPx(getContext(),tagBdDistance);
    }

    public void clearTags() {
        // Empties both the view list and the children, so the index-based lookups stay in step.
        tagViews.clear();
        removeAllViews();
        postInvalidate();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        bindClickListeners();
    }

    public List<TextView> getTagViews() {
        // When there are no views, returns a new empty list, so changes to that result do not
        // reach this layout.
        if(tagViews != null && tagViews.size() > 0){
            return tagViews;
        }
        return new ArrayList<>();
    }

    /**
     * 刷新标签状态
     * @param menu
     */
    public void setSelectedTagBackground(TagMenu menu) {
        // Matches views by trimmed text against the title. Duplicate titles repaint every matching
        // view, and a title truncated by styleTagView does not match its view.
        Iterator<TextView> iterator = getTagViews().iterator();
        while (iterator.hasNext()) {
            TextView entry = iterator.next();
            if (menu.getTitle().equals(entry.getText().toString().trim())) {
                if (menu.isSelected()) {
                    entry.setBackgroundResource(R.drawable.bg_check_blue);
                    entry.setTextColor(Color.parseColor("#FFFFFF"));
                    entry.setGravity(Gravity.CENTER);
                    menu.setSelected(true);
                } else {
                    entry.setBackgroundResource(R.drawable.bg_check_gray);
                    entry.setTextColor(textColor);
                    entry.setGravity(Gravity.CENTER);
                }
            }
        }
    }

    /**
     * Pairs tags and views by index. This relies on buildTags having created exactly one view per
     * entry, in the same order.
     */
    public void updateTagStates() {
        if (tags != null && tags.size() != 0) {
            List<TextView> tagViews = getTagViews();
            for (int i = 0; i < tags.size(); i++) {
                TagMenu entry = tags.get(i);
                TextView tagView = tagViews.get(i);

                if (entry.isSelected()) {
                    tagView.setBackgroundResource(R.drawable.bg_check_blue);
                    tagView.setTextColor(Color.parseColor("#FFFFFF"));
                    tagView.setGravity(Gravity.CENTER);
                } else {
                    tagView.setBackgroundResource(R.drawable.bg_check_gray);
                    tagView.setTextColor(textColor);
                    tagView.setGravity(Gravity.CENTER);
                }
            }
        }
    }

    public List<TagMenu> getmTags() {
        return tags;
    }

    public void setTags(List<TagMenu> tagList) {
        // Keeps the caller's list itself. Selection clicks later change the selected flags on
        // those same TagMenu objects.
        tags = tagList;
        hasAllTag = containsAllTag();
        buildTags();
    }

    private void buildTags() {
        // Throws when setTags is given null.
        if (tags == null) {
            throw new RuntimeException("NullPointer exception!");
        }
        // Rebuilds from scratch, so views and children from a previous list are dropped first.
        clearTags();
        if (tags.size() == 0) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            // Passing the current list size appends, so each view's index equals its entry's index
            // in tags.
            addTagView(tags.get(i), tagViews.size());
        }
        updateTagStates();
        postInvalidate();
    }

    private void addTagView(TagMenu tag, int index) {
        // Accepts any index from 0 up to the current size, inclusive.
        if ((index < 0) || (index > tagViews.size())) {
            throw new RuntimeException("Illegal position!");
        }
        TextView tagView = new TextView(getContext());
        tagView.setText(tag.getTitle());
        styleTagView(tagView);
        tagViews.add(index, tagView);
        // After the insert, each view from index onward is renumbered so its tag matches its list
        // position.
        if (index < tagViews.size()) {
            for (int i = index; i < tagViews.size(); i++) {
                tagViews.get(i).setTag(i);
            }
        } else {
            tagView.setTag(index);
        }
        // Inserting the child at the same index keeps the child order equal to tagViews, which
        // getChildAt in onLayout relies on.
        addView(tagView, index);
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
    }

    public boolean getDragEnable() {
        return dragEnable;
    }

    public void setVerticalInterval(float dp) {
        // Converts dp to pixels and truncates the fraction when casting to int.
        this.verticalInterval = (int) dpToPx(getContext(), dp);
        postInvalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only records the colour that onDraw fills with. super is not called, so the View's own
        // background is left as it is.
        this.backgroundColor = color;
    }
    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTagMaxLength(int tagMaxLength) {
        // Values below 3 are raised to 3, so the truncation in styleTagView never takes a negative
        // substring end.
        if (tagMaxLength < 3) tagMaxLength = 3;
        this.tagMaxLength = tagMaxLength;
    }
    public void setTheme(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public void setTagHorizontalPadding(int tagHorizontalPadding) {
        this.tagHorizontalPadding = tagHorizontalPadding;
    }

    public void setTagVerticalPadding(int tagVerticalPadding) {
        this.tagVerticalPadding = tagVerticalPadding;
    }

    /**
     * Adds 0.5 so that a later cast to int rounds to the nearest pixel. For example, at density 2,
     * 15 dp gives 30.5, which casts to 30.
     */
    public float dpToPx(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density + 0.5F;
    }

    public void setResourcePage(boolean resourcePage) {
        this.resourcePage = resourcePage;
    }

    class DragCallback extends ViewDragHelper.Callback {
        private DragCallback() {
        }

        //当拖拽状态变化时
        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            // Mirrors the helper's state so getTagViewState can report it.
            dragState = state;
        }
        //当捕获到需要拖拽的View时，需要返回true允许
        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Stops ancestors from taking the gesture even when the capture is refused.
            requestDisallowInterceptTouchEvent(true);
            return dragEnable;
        }
        //当拖拽时会影响X边界值
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the dragged child inside the horizontal padding. For example, with width 300,
            // padding 10 and a child 80 px wide, left is clamped to the range 10 to 210.
            int leftBound = getPaddingLeft();
            int rightBound = getWidth() - child.getWidth() - getPaddingRight();
            int newLeft = Math.min(Math.max(left, leftBound), rightBound);
            return newLeft;
        }

        //当拖拽时会影响Y边界值
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int topBound = getPaddingTop();
            int bottomBound = getHeight() - child.getHeight() - getPaddingBottom();
            int newTop = Math.min(Math.max(top, topBound), bottomBound);
            return newTop;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper capture children that are themselves clickable,
            // once its touch-slop check passes.
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight() - child.getMeasuredHeight();
        }
    }
    //标签点击事件接口
    public interface OnTagClickListener {
        /**
         * The first argument is the tag's index in the list given to setTags. The second is its
         * trimmed text.
         */
        void onTagClick(int tag, String text);
    }

}
