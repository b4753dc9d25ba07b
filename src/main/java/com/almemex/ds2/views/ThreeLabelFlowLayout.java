/*
 * Lays label views out left to right in rows, and lets callers fold everything after the first row
 * behind a trailing moreView. create inflates one child per Label plus moreView. onMeasure packs
 * the visible children into Line objects in mLines and sizes the group, and onLayout places each
 * Line under the one before it. showLine then changes visibility inside those Lines and moves
 * moreView among them without rebuilding them, because mNeedLayout stays false until create,
 * setMaxLines or setHorizontalSpacing sets it again. A child that does not fit within
 * mMaxLinesCount rows joins no Line, so onLayout never positions it.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签显示
 * label display
 */
public class ThreeLabelFlowLayout extends ViewGroup {

    /**
     * Gap in pixels, used both between children in a row and between rows, until a setter changes
     * it.
     */
    public static final int DEFAULT_SPACING = 20;

    /**
     * Value of showLineNum meaning no row is folded; the show-all branch of showLine sets it, and
     * so does create.
     */
    private static final int ALL_SHOW = -1;

    private ArrayList<Label> data;

    private int mHorizontalSpacing = DEFAULT_SPACING;
    private int mVerticalSpacing = DEFAULT_SPACING;

    /**
     * Only a pass with this flag set rebuilds mLines. onMeasure clears it, so measure passes
     * caused by visibility changes keep the current rows.
     */
    boolean mNeedLayout = true;

    /**
     * During onMeasure this holds the width still free on the current row. It is reset to the full
     * width when a row opens and reduced by each child's width plus mHorizontalSpacing.
     */
    private int mUsedWidth = 0;

    private final List<Line> mLines = new ArrayList<>();
    private Line mLine = null;
    /**
     * Row cap. onMeasure stops adding children once this many rows exist, so mLines.size() never
     * exceeds it.
     */
    private int mMaxLinesCount = Integer.MAX_VALUE;
    private LayoutInflater inflater;

    /**
     * Holds either ALL_SHOW or the row count last passed to the folding branch of showLine;
     * runnable acts only while it is ALL_SHOW.
     */
    private int showLineNum = ALL_SHOW;

    /**
     * Calls restoreLine while nothing is folded; showLine removes any pending post of it when
     * mMaxLinesCount is above 1.
     */
    private Runnable runnable = new Runnable() {
        static {
            ELibrary.getLibrary().i1("MTc0Mw==");
        }

        @Override
        public void run() {
            if (showLineNum == ALL_SHOW) {
                restoreLine();
            }
        }
    };

    /**
     * Trailing "more" child made by create. showLine appends it to the last shown row, and the
     * show-all branch detaches it from every Line.
     */
    private View moreView = null;

    static {
        ELibrary.getLibrary().i1("MTc0NQ==");
    }

    public ThreeLabelFlowLayout(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ThreeLabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ThreeLabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void setHorizontalSpacing(int mHorizontalSpacing) {
        this.mHorizontalSpacing = mHorizontalSpacing;
        requestLayoutInner();
    }

    /**
     * Only stores the value; rows use it at the next rebuild, which this setter does not request.
     */
    public void setVerticalSpacing(int mVerticalSpacing) {
        this.mVerticalSpacing = mVerticalSpacing;
    }

    public void setMaxLines(int mMaxLines) {
        this.mMaxLinesCount = mMaxLines;
        requestLayoutInner();
    }

    /**
     * mNeedLayout is set before requestLayout so that the coming onMeasure rebuilds mLines instead
     * of keeping the old rows.
     */
    private void requestLayoutInner() {

        mNeedLayout = true;
        requestLayout();
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are rebuilt only when a rebuild was asked for. Otherwise the else branch uses
        // View's default sizing, and mLines, with any changes showLine made to it, is kept for
        // onLayout.
        if (mNeedLayout) {
            mNeedLayout = false;

            mLines.clear();
            mLine = null;
            mUsedWidth = 0;

            int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
            int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
            int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
            int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

            int selfWidth = 0;
            int selfHeight = 0;

            // A width or height that is not EXACTLY is passed to children as UNSPECIFIED with the
            // same size, so each child measures at its natural size and the row logic below does
            // the wrapping.
            int flowModeWidth = modeWidth != MeasureSpec.EXACTLY ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
            int flowModeHeight = modeHeight != MeasureSpec.EXACTLY ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;

            int flowWidthMeasureSpec = MeasureSpec.makeMeasureSpec(sizeWidth, flowModeWidth);
            int flowHeightMeasureSpec = MeasureSpec.makeMeasureSpec(sizeHeight, flowModeHeight);

            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);
                if (view.getVisibility() != View.GONE) {
                    measureChild(view, flowWidthMeasureSpec, flowHeightMeasureSpec);
                    final int viewWidth = view.getMeasuredWidth();
                    final int viewHeight = view.getMeasuredHeight();

                    // A new row opens for the first child, when the free width has fallen below
                    // the side paddings plus leftMargin, or when the child is wider than the free
                    // width. Example with width 300, spacing 20, padding and margin 0, and
                    // children 100 wide: the first child opens row 1 and free width goes from 300
                    // to 180; the second fits and leaves 60; the third is wider than 60, so it
                    // opens row 2 and leaves 180.
                    if (newLine() || (viewWidth > mUsedWidth)) {
                        // Reaching the cap ends the loop, so this child and every later one stay
                        // out of all Lines.
                        if (mLines.size() >= mMaxLinesCount) {
                            break;
                        }
                        mLine = new Line();
                        mLines.add(mLine);
                        mUsedWidth = sizeWidth;

                        // Each new row adds one mVerticalSpacing, so the final height is rows
                        // times spacing plus the sum of the row heights.
                        selfHeight += mVerticalSpacing;
                    }
                    // The plain tag records the child's offset in the flow. x is the width already
                    // used on its row, and y is the spacing total of the rows above, with their
                    // heights not yet added. In the example the children get (0, 0), (120, 0) and
                    // (0, 20).
                    view.setTag(new Point(sizeWidth - mUsedWidth, selfHeight - mVerticalSpacing));

                    mUsedWidth -= (viewWidth + mHorizontalSpacing);
                    mLine.addView(view);

                    // selfWidth keeps the widest row, including one trailing spacing; in the
                    // example it is 240.
                    selfWidth = Math.max(selfWidth, sizeWidth - mUsedWidth);
                }

            }

            for (Line line : mLines) {
                // Two rows 40 tall with spacing 20 give 20 + 20 + 40 + 40 = 120.
                selfHeight += line.mHeight;
            }

            // Unless the width is exact, the reported width is the widest line, each child's width
            // plus one spacing counted.
            int measureWidth = modeWidth != MeasureSpec.EXACTLY ? selfWidth : sizeWidth;
            int measureHeight = modeHeight != MeasureSpec.EXACTLY ? selfHeight : sizeHeight;
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows start at x 0 and y 0 with padding ignored; each next row begins its predecessor's
        // height plus mVerticalSpacing lower.
        int top = 0;
        int bottom;
        final int size = mLines.size();
        for (int i = 0; i < size; i++) {
            final Line line = mLines.get(i);
            bottom = top + line.mHeight + mVerticalSpacing;
            line.layoutView(0, top);
            top = bottom;
        }
    }

    /**
     * Folding happens only when data is set, lineNum is 1 and more than one row exists; any other
     * call takes the show-all branch. restoreLine passes mMaxLinesCount and mLines never exceeds
     * it, so restoreLine always ends in the show-all branch.
     */
    public void showLine(int lineNum) {

        if (data != null && lineNum == 1 && (lineNum < mLines.size())) {
            showLineNum = lineNum;

            boolean isShow = false;
            // Child i of row 0 is paired with label i-1, since create adds children in data order.
            // A child that follows an image label is shown only while isShow is true, which holds
            // only for the first such child. Example with labels A (image), B (image) and C: A is
            // shown, B is shown, and C is hidden and marked.
            for (int i = 0; i < mLines.get(0).views.size(); i++) {
                if (i == 0) {
                    isShow = true;
                    mLines.get(0).views.get(i).setVisibility(VISIBLE);
                } else {
                    if (data.get(i - 1).isHasImg()) {
                        mLines.get(0).views.get(i).setVisibility(isShow ? VISIBLE : GONE);
                        // The keyed tag marks a child this method hid, so showAllLine can restore
                        // it; a shown child has the mark cleared.
                        mLines.get(0).views.get(i).setTag(R.id.label_visiblitiy, isShow ? null : "visiblitiy");
                        isShow = false;
                    } else {
                        mLines.get(0).views.get(i).setVisibility(VISIBLE);
                    }
                }
            }

            // hideAllLine marks what it hides, as the loop above does, so the show-all branch
            // restores only those children.
            for (int i = 1; i < mLines.size(); i++) {
                mLines.get(i).hideAllLine();
            }

            // 在显示的时候把view存起来，用来放到移除显示view的列表里
            // when showing save the view, add to the hidden list
            if (moreView != null && !mLines.get(lineNum - 1).views.contains(moreView)) {
                // moreView is first detached from every row so it belongs to exactly one Line. It
                // is then appended to the last shown row, where onLayout places it after that
                // row's visible children.
                for (Line line : mLines) {
                    line.views.remove(moreView);
                }
                mLines.get(lineNum - 1).views.add(moreView);
                moreView.setVisibility(VISIBLE);
            }

        } else {
            showLineNum = ALL_SHOW;
            for (int i = 0; i < mLines.size(); i++) {
                mLines.get(i).showAllLine();
            }

            // 在隐藏的时候移除，
            // hidden removal
            if (moreView != null) {
                // With moreView in no Line, onLayout no longer positions it.
                for (Line line : mLines) {
                    line.views.remove(moreView);
                }
            }
        }

        // Removes any pending post of runnable from this view's message queue.
        if (mMaxLinesCount > 1) {
            removeCallbacks(runnable);
        }

    }

    private Context context;

    /**
     * Builds one child per label, in data order, then appends moreView last and has the lines built
     * again. Children already present are kept. Null data only stores null.
     */
    public void create(ArrayList<Label> data) {
        this.data = data;

        if (data != null) {
            showLineNum = ALL_SHOW;
            // 用来保存有图片的tag view
            ArrayList<View> hasIconList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {

                View childView = inflate(context, R.layout.three_label_item, null);
                TextView tipLabel = (TextView) childView.findViewById(R.id.label);
                if (tipLabel != null) {
                    tipLabel.setText(data.get(i).getName());
                }
                ImageView imgView = (ImageView) childView.findViewById(R.id.b_iv);
                // A label with an image keeps the three_label_item view and its icon. One without
                // an image is replaced by a bare scroll_label_item TextView, so hasIconList holds
                // exactly the image children.
                if (data.get(i).isHasImg()) {
                    imgView.setVisibility(View.VISIBLE);
                    hasIconList.add(childView);
                } else {
                    // 滚动显示的label(即没有图片)，加载更少的layout
                    //  Scroll the display label (that is, without pictures), load less layout

                    TextView scrollLabel = (TextView) inflate(context, R.layout.scroll_label_item, null);
                    scrollLabel.setText(data.get(i).getName());
                    childView = scrollLabel;
                }

                // The click is forwarded to whatever listener is set at click time, so
                // setMoreViewClick may be called before or after create; labels and moreView share
                // that one listener.
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
                addView(childView);

                // addView has supplied the group's default params if the inflated view had none,
                // so this is non-null. Forcing WRAP_CONTENT makes Line.layoutView centre the child
                // vertically.
                ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                childView.setLayoutParams(layoutParams);
            }

            // 如果有图标，去掉最后那个图标
            //  If there are icons, remove the last icon
            if (hasIconList.size() > 0) {
                // Only the last image label loses its icon; with a single image label, that label
                // shows no icon at all.
                hasIconList.get(hasIconList.size() - 1).findViewById(R.id.b_iv).setVisibility(View.GONE);
            }

            moreView = inflate(context, R.layout.more_label_item, null);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            addView(moreView);
            ViewGroup.LayoutParams layoutParams = moreView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            moreView.setLayoutParams(layoutParams);
            // Asks for a rebuild so the new children are measured into Lines.
            requestLayoutInner();
        }

    }

    private View.OnClickListener listener;

    public void setMoreViewClick(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 恢复到原来的位置
     * <p>
     * return to the original location
     * </p>
     */
    private void restoreLine() {
        showLine(mMaxLinesCount);
    }

    /**
     * One row built during onMeasure. mWidth and mHeight change only in addView, so showLine
     * adding moreView directly to views leaves them as they were.
     */
    class Line {
        int mWidth = 0;
        int mHeight = 0;
        List<View> views = new ArrayList<>();

        static {
            ELibrary.getLibrary().i1("MTc0NA==");
        }

        public void addView(View view) {

            views.add(view);
            mWidth += view.getMeasuredWidth();
            mHeight = Math.max(mHeight, view.getMeasuredHeight());
        }

        public int getViewCount() {

            return views.size();
        }


        /**
         * Only children that are VISIBLE now get the mark, so a child hidden earlier stays hidden
         * after showAllLine.
         */
        public void hideAllLine() {
            for (int i = 0; i < views.size(); i++) {
                if (moreView != views.get(i)) {
                    // 这里隐藏会出现一个问题，如果隐藏的不是整行的，显示的时候会错乱的，需要在要隐藏的view
                    // 加一个属性
                    if (views.get(i).getVisibility() == View.VISIBLE) {
                        views.get(i).setTag(R.id.label_visiblitiy, "visiblitiy");
                        views.get(i).setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Hides moreView and brings back only the tagged children. The tag is cleared, so a second
         * call changes nothing.
         */
        public void showAllLine() {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);

                if (view == moreView) {
                    moreView.setVisibility(GONE);
                } else {
                    if (view.getTag(R.id.label_visiblitiy) != null && "visiblitiy".equals(view.getTag(R.id.label_visiblitiy))) {
                        views.get(i).setVisibility(View.VISIBLE);
                        views.get(i).setTag(R.id.label_visiblitiy, null);
                    }
                }
            }
        }

        /**
         * Children are placed left to right from l. GONE ones are skipped and take no room, so
         * later children shift left. Each child is centred in the row height unless it is
         * MATCH_PARENT: a 30-tall child in a 40-tall row gets top t + 5.
         */
        public void layoutView(int l, int t) {
            int left = l;
            int top;
            int right;
            int bottom;

            int size = views.size();
            for (int i = 0; i < size; i++) {

                View view = views.get(i);
                if (view.getVisibility() == GONE) {
                    continue;
                }
                ViewGroup.LayoutParams params = view.getLayoutParams();
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();

                top = t + (params.height == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : (mHeight - height) / 2);

                right = left + width;
                bottom = top + height;
                view.layout(left, top, right, bottom);
                left += width + mHorizontalSpacing;
            }
        }
    }


    /**
     * True when no row exists yet, or when the current row has children and its free width is
     * below the left and right padding plus this view's leftMargin. The cast runs from the second
     * visible child on, so the parent must give this view MarginLayoutParams.
     */
    private boolean newLine() {
        return mLines.size() == 0 || mLine.getViewCount() > 0 && mUsedWidth < getPaddingRight() + getPaddingLeft() + ((MarginLayoutParams) getLayoutParams()).leftMargin;
    }


    /**
     * Number of rows built by the last rebuild, at most mMaxLinesCount.
     */
    public int getLineCount() {
        return mLines.size();
    }

}
