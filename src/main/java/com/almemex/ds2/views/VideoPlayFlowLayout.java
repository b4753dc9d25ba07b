/*
 * Flows label views into rows and can hide every row from a given index on, showing a trailing
 * moreView at the end of the last visible row. create inflates one child per Label plus moreView
 * and asks for a rebuild. onMeasure then packs the visible children into Line objects held in
 * mLines, and onLayout places those rows one under another. showLine changes visibility within
 * mLines and moves moreView between rows without a rebuild, because mNeedLayout stays false until
 * create, setMaxLines or setHorizontalSpacing sets it.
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
 * <p>
 * label display
 */
public class VideoPlayFlowLayout extends ViewGroup {

    /**
     * Pixel gap between children and between rows, unless a setter changes it.
     */
    public static final int DEFAULT_SPACING = 20;

    /**
     * Value of showLineNum meaning no row is hidden.
     */
    private static final int ALL_SHOW = -1;

    private ArrayList<Label> data;

    private int mHorizontalSpacing = DEFAULT_SPACING;
    private int mVerticalSpacing = DEFAULT_SPACING;

    /**
     * Set when the rows must be rebuilt. The next onMeasure clears it, so later passes reuse
     * mLines as showLine left it.
     */
    boolean mNeedLayout = true;

    /**
     * Free width on the row being filled during onMeasure: the full width when a row opens, minus
     * each child's width plus mHorizontalSpacing.
     */
    private int mUsedWidth = 0;

    private final List<Line> mLines = new ArrayList<Line>();
    private Line mLine = null;
    /**
     * No more rows than this are built; a child that would need another row joins none and is not
     * placed by onLayout.
     */
    private int mMaxLinesCount = Integer.MAX_VALUE;
    private LayoutInflater inflater;

    /**
     * The lineNum last given to showLine, or ALL_SHOW after its show-all branch or after create.
     */
    private int showLineNum = ALL_SHOW;


    private Runnable runnable = new Runnable() {
        static {
            ELibrary.getLibrary().i1("MTc1OQ==");
        }

        @Override
        public void run() {
            if (showLineNum == ALL_SHOW) {
                restoreLine();
            }
        }
    };

    static {
        ELibrary.getLibrary().i1("MTc2MQ==");
    }

    public VideoPlayFlowLayout(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public VideoPlayFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public VideoPlayFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void setHorizontalSpacing(int mHorizontalSpacing) {
        this.mHorizontalSpacing = mHorizontalSpacing;
        requestLayoutInner();
    }

    /**
     * Stores the value without asking for a rebuild.
     */
    public void setVerticalSpacing(int mVerticalSpacing) {
        this.mVerticalSpacing = mVerticalSpacing;
    }

    public void setMaxLines(int mMaxLines) {
        this.mMaxLinesCount = mMaxLines;
        requestLayoutInner();
    }

    /**
     * mNeedLayout must be set before requestLayout so that the coming pass rebuilds the rows.
     */
    private void requestLayoutInner() {

        mNeedLayout = true;
        requestLayout();
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a pending rebuild, the else branch sizes this view with View's defaults and
        // keeps mLines for onLayout.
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

            // Sizes that are not exact go to children as UNSPECIFIED, so each child takes its
            // natural size and the row logic does the wrapping.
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

                    // Example with width 400, spacing 20, no padding or margin, and children 150,
                    // 150 and 100 wide: the first opens row 1 and leaves 230; the second fits and
                    // leaves 60; the third is wider than 60, so it opens row 2 and leaves 280.
                    if (newLine() || (viewWidth > mUsedWidth)) {
                        if (mLines.size() >= mMaxLinesCount) {
                            break;
                        }
                        mLine = new Line();
                        mLines.add(mLine);
                        mUsedWidth = sizeWidth;

                        selfHeight += mVerticalSpacing;
                    }
                    // The tag holds the child's place in the flow. x is the row width already
                    // used, and y is the spacing of the rows above, without their heights; in the
                    // example the third child gets (0, 20).
                    view.setTag(new Point(sizeWidth - mUsedWidth, selfHeight - mVerticalSpacing));

                    mUsedWidth -= (viewWidth + mHorizontalSpacing);
                    mLine.addView(view);

                    // Widest row so far, counting one trailing spacing; 340 in the example.
                    selfWidth = Math.max(selfWidth, sizeWidth - mUsedWidth);
                }

            }

            // Adds the row heights to the one spacing per row counted above: rows 30 and 50 tall
            // with spacing 20 give 20 + 20 + 30 + 50 = 120.
            for (Line line : mLines) {
                selfHeight += line.mHeight;
            }

            int measureWidth = modeWidth != MeasureSpec.EXACTLY ? selfWidth : sizeWidth;
            int measureHeight = modeHeight != MeasureSpec.EXACTLY ? selfHeight : sizeHeight;
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows stack from x 0 and y 0 with no padding applied, each next row lower by its
        // predecessor's height plus mVerticalSpacing.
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
     * Hides every line from index lineNum on. It then moves moreView to the end of the last visible
     * line and shows it; the show-all branch hides it and takes it out of the lines. lineNum must be
     * at least 1 when it is below the line count.
     */
    public void showLine(int lineNum) {
        // The number is stored before the branch; the show-all branch overwrites it with ALL_SHOW.
        showLineNum = lineNum;
        if (lineNum < mLines.size()) {

            // Hidden children are set GONE with no mark, so showAllLine later turns every non-more
            // child of a row VISIBLE, including children hidden for other reasons.
            for (int i = lineNum; i < mLines.size(); i++) {
                mLines.get(i).hideAllLine();
            }

            // 在显示的时候把view存起来，用来放到移除显示view的列表里
            // when showing save the view, add to the hidden list
            if (moreView != null && !mLines.get(lineNum - 1).views.contains(moreView)) {
                // moreView is first taken out of every Line so it belongs to exactly one. It is
                // then added last to row lineNum - 1, where onLayout positions it after that row's
                // children.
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
                // Once it is detached from every Line, onLayout no longer positions moreView;
                // showAllLine has already made it GONE.
                for (Line line : mLines) {
                    line.views.remove(moreView);
                }
            }
        }

        if (mMaxLinesCount > 1) {
            // Removes any pending post of runnable from this view's message queue.
            removeCallbacks(runnable);
        }

    }

    private Context context;

    /**
     * Builds one child per label in data order and appends moreView last, then has the lines built
     * again. Existing children remain.
     */
    public void create(ArrayList<Label> data) {
        this.data = data;

        if (data != null) {
            showLineNum = ALL_SHOW;
            // 用来保存有图片的tag view
            ArrayList<View> hasIconList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {

                // Inflated with a null root; addView attaches the group's default params.
                View childView = inflate(context, R.layout.three_label_item, null);
                TextView tipLabel = (TextView) childView.findViewById(R.id.label);
                if (tipLabel != null) {
                    tipLabel.setText(data.get(i).getName());
                }
                ImageView imgView = (ImageView) childView.findViewById(R.id.b_iv);
                // Only labels with an image keep the three_label_item view. The others become a
                // plain scroll_label_item TextView, so hasIconList holds exactly the image
                // children.
                if (data.get(i).isHasImg()) {
                    imgView.setVisibility(VISIBLE);
                    hasIconList.add(childView);
                } else {
                    // 滚动显示的label(即没有图片)，加载更少的layout
                    //  Scroll the display label (that is, without pictures), load less layout

                    TextView scrollLabel = (TextView) inflate(context, R.layout.scroll_label_item, null);
                    scrollLabel.setText(data.get(i).getName());
                    childView = scrollLabel;
                }

                // listener is read at click time, so it may be set after create; labels and
                // moreView share that one listener.
                childView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
                addView(childView);

                // Both sizes are WRAP_CONTENT, so layoutView centres the child vertically within
                // its row.
                ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                childView.setLayoutParams(layoutParams);
            }

            // 如果有图标，去掉最后那个图标
            //  If there are icons, remove the last icon
            if (hasIconList.size() > 0) {
                // Hides the icon of the last image label only.
                hasIconList.get(hasIconList.size() - 1).findViewById(R.id.b_iv).setVisibility(GONE);
            }

            moreView = inflate(context, R.layout.more_label_item, null);
            moreView.setOnClickListener(new OnClickListener() {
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
            // Asks for a rebuild so the new children are measured into rows.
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
        // mLines never holds more than mMaxLinesCount rows, so this call always takes the show-all
        // branch of showLine.
        showLine(mMaxLinesCount);
    }

    /**
     * One row: its views in order, with mWidth as the sum and mHeight as the maximum of their
     * measured sizes when added through addView. Views added to the list directly do not change
     * these values.
     */
    class Line {
        int mWidth = 0;
        int mHeight = 0;
        List<View> views = new ArrayList<View>();

        static {
            ELibrary.getLibrary().i1("MTc2MA==");
        }

        public void addView(View view) {

            views.add(view);
            mWidth += view.getMeasuredWidth();
            mHeight = Math.max(mHeight, view.getMeasuredHeight());
        }

        public int getViewCount() {

            return views.size();
        }


        public void hideAllLine() {
            for (int i = 0; i < views.size(); i++) {

                // Every child except moreView is set GONE, whatever its earlier state.
                if (moreView != views.get(i))
                    views.get(i).setVisibility(View.GONE);
            }
        }

        /**
         * Hides moreView and makes every other child VISIBLE.
         */
        public void showAllLine() {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);

                if (view == moreView) {
                    moreView.setVisibility(GONE);
                } else {
                    views.get(i).setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Places every child of the row, GONE ones included, so a hidden child keeps its slot and
         * later children do not shift left. A child shorter than the row is centred: a 30-tall
         * child in a 50-tall row gets top t + 10.
         */
        public void layoutView(int l, int t) {
            int left = l;
            int top = 0;
            int right = 0;
            int bottom = 0;

            int size = views.size();
            for (int i = 0; i < size; i++) {

                View view = views.get(i);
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
     * True before the first row, or when the current row has children and its free width is under
     * the two side paddings plus this view's leftMargin. The cast runs from the second visible
     * child on, so the parent must supply MarginLayoutParams.
     */
    private boolean newLine() {
        return mLines.size() == 0 || mLine.getViewCount() > 0 && mUsedWidth < getPaddingRight() + getPaddingLeft() + ((MarginLayoutParams) getLayoutParams()).leftMargin;
    }

    /**
     * Trailing child made by create; showLine moves it into the last visible row.
     */
    private View moreView = null;

    /**
     * Rows from the last rebuild.
     */
    public int getLineCount() {
        return mLines.size();
    }

}
