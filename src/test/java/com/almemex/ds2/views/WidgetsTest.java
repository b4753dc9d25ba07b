/*
 * Exercises the app's custom views inside bare Robolectric activities: the image banner's
 * auto-advance and the line breaking of FlowLayout and the two label flows. It also covers the
 * label flows' one-line collapse, the title's right text, VerticalTextView drawing and
 * VoicePwdEditText's completion callback. Timed behaviour is driven by advancing the main looper's
 * clock. Layout is checked by calling measure and layout by hand with chosen specs. The labels,
 * place and assertLines helpers build, position and check both label flow types the same way.
 */
package com.almemex.ds2.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.Label;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The banner's cycling, flow line breaking, the label flows, the title, vertical text and the code entry's finish callback. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void imageCycleMovesOnUntilPushed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCycleView cycle = new ImageCycleView(activity);
        activity.setContentView(cycle);
        final List<String> calls = new ArrayList<String>();
        // The listener logs each callback: displayImage adds its URL, selectStatics adds show plus
        // the page index, and a click adds click plus the position.
        cycle.setImageResources(Arrays.asList("u0", "u1", "u2"), new ImageCycleView.ImageCycleViewListener() {
            @Override public void selectStatics(int index) { calls.add("show" + index); }
            @Override public void onImageClick(int position, View imageView) { calls.add("click" + position); }
            @Override public void displayImage(String imageURL, ImageView imageView, int pos) { calls.add(imageURL); }
        });
        // Three cycle delays plus a margin give show0 at the start, then one move per delay:
        // show1, show2 and, after wrapping, show0 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImageCycleView.CYCLE_DELAY * 3 + 500));
        assertEquals(true, calls.containsAll(Arrays.asList("u0", "u1", "u2")));
        assertEquals(Arrays.asList("show0", "show1", "show2", "show0"), showCalls(calls));

        // After pushImageCycle no further page change is reported over two more delays, so the
        // count stays at four.
        cycle.pushImageCycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImageCycleView.CYCLE_DELAY * 2));
        assertEquals(4, showCalls(calls).size());
    }

    /**
     * Keeps only the page-change entries, in their original order.
     */
    private static List<String> showCalls(List<String> calls) {
        List<String> shows = new ArrayList<String>();
        for (String c : calls) {
            if (c.startsWith("show")) {
                shows.add(c);
            }
        }
        return shows;
    }

    @Test
    public void flowLayoutBreaksLinesWhenAChildDoesNotFit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayout flow = new FlowLayout(activity);
        for (int i = 0; i < 3; i++) {
            View tag = new View(activity);
            flow.addView(tag, new ViewGroup.LayoutParams(100, 40));
        }
        // The width is two 100 px tags plus one 8 dp gap converted with the display density:
        // enough for two tags on a line but not three.
        int spacing = (int) (8 * activity.getResources().getDisplayMetrics().density);
        int width = 200 + spacing;
        flow.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, width, flow.getMeasuredHeight());
        // Two tags fit on the first line, the third starts the second.
        assertEquals(0, flow.getChildAt(1).getTop());
        // The second tag starts one tag width plus a gap along the first line.
        assertEquals(100 + spacing, flow.getChildAt(1).getLeft());
        assertEquals(40 + spacing, flow.getChildAt(2).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        // Height is two 40 px lines plus one gap between them, with none after the last line.
        assertEquals(80 + spacing, flow.getMeasuredHeight());
    }

    /** Eight labels (with an icon each when asked) measured at most width wide, then laid out at (30, 50) in the parent. */
    private static ArrayList<Label> labels(boolean icons) {
        // Each label is built from JSON with Gson, giving labelName 标签0 to 标签7 and hasImg set as
        // asked.
        ArrayList<Label> labels = new ArrayList<Label>();
        for (int i = 0; i < 8; i++) {
            labels.add(new Gson().fromJson("{\"labelName\":\"标签" + i + "\",\"hasImg\":" + icons + "}", Label.class));
        }
        return labels;
    }

    /**
     * AT_MOST lets the flow be narrower than width. Laying it out at (30, 50) keeps it away from
     * the parent's origin, so the child positions checked later must be relative to the flow
     * itself.
     */
    private static void place(ViewGroup flow, int width) {
        flow.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(30, 50, 30 + flow.getMeasuredWidth(), 50 + flow.getMeasuredHeight());
    }

    /** Lines start at the layout's own corner, one label high and a spacing apart; it is as wide as its widest line. */
    private static void assertLines(ViewGroup flow, int lines, int width) {
        View first = flow.getChildAt(0);
        assertEquals(0, first.getLeft());
        assertEquals(0, first.getTop());
        // Each line takes one label height plus DEFAULT_SPACING; for example, 3 lines of 40 px
        // labels with a spacing of 10 would need 150.
        assertEquals(lines * (first.getHeight() + ThreeLabelFlowLayout.DEFAULT_SPACING), flow.getMeasuredHeight());
        assertTrue(flow.getMeasuredWidth() <= width);
    }

    @Test
    public void labelFlowsLayOutLabelsThatCameAfterMeasuringAndCollapseToALineWithMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<View> taps = new ArrayList<View>();
        ThreeLabelFlowLayout three = new ThreeLabelFlowLayout(activity);
        three.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int width = 200;
        // The first pass happens while the flow is still empty. The second, after create, checks
        // that labels added after a measure are placed on the next pass.
        place(three, width);
        three.create(labels(true));
        three.setMoreViewClick(taps::add);
        place(three, width);
        // 200 px cannot hold all eight labels, so they wrap onto several lines.
        int lines = three.getLineCount();
        assertTrue(lines > 1);
        assertLines(three, lines, width);
        // One line: the first icon label's neighbour stays, the other icon labels go, more follows at once.
        View more = three.getChildAt(8);
        three.showLine(1);
        // showLine changes visibility, but positions are read only after another measure and
        // layout.
        place(three, width);
        assertEquals(View.GONE, three.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(0, more.getTop());
        assertEquals(three.getChildAt(1).getRight() + ThreeLabelFlowLayout.DEFAULT_SPACING, more.getLeft());
        // Clicking more passes the view itself to the listener, and the method reference stores it
        // in taps.
        more.performClick();
        assertEquals(Arrays.asList(more), taps);
        // Asking for more lines than exist shows every label and hides more; going back to one
        // line shows more again without a new layout.
        three.showLine(lines + 1);
        assertEquals(View.VISIBLE, three.getChildAt(2).getVisibility());
        assertEquals(View.GONE, more.getVisibility());
        three.showLine(1);
        assertEquals(View.VISIBLE, more.getVisibility());

        // VideoPlayFlowLayout goes through the same steps with labels that have no icons.
        VideoPlayFlowLayout play = new VideoPlayFlowLayout(activity);
        play.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        place(play, width);
        play.create(labels(false));
        play.setMoreViewClick(taps::add);
        place(play, width);
        lines = play.getLineCount();
        assertTrue(lines > 1);
        assertLines(play, lines, width);
        more = play.getChildAt(8);
        play.showLine(1);
        place(play, width);
        View lastOfFirstLine = play.getChildAt(0);
        // Stops at the first hidden label, leaving lastOfFirstLine on the label that more must
        // follow.
        for (int i = 1; i < 8 && play.getChildAt(i).getVisibility() == View.VISIBLE; i++) {
            lastOfFirstLine = play.getChildAt(i);
        }
        assertEquals(0, more.getTop());
        assertEquals(lastOfFirstLine.getRight() + VideoPlayFlowLayout.DEFAULT_SPACING, more.getLeft());
        more.performClick();
        // taps now holds both more views in click order, the three-label flow's first.
        assertEquals(Arrays.asList(three.getChildAt(8), more), taps);
        play.showLine(lines + 1);
        assertEquals(View.GONE, more.getVisibility());
        play.showLine(1);
        assertEquals(View.VISIBLE, more.getVisibility());
    }

    @Test
    public void titleRightViewShowsOrHidesAsAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleLayoutView title = new TitleLayoutView(activity);
        // The right view is looked up once; that same instance must then reflect the later text
        // and visibility calls.
        TextView right = (TextView) title.findViewById(R.id.tv_right_more);
        title.setRightText("保存");
        title.setRightVisible(true);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("保存", right.getText().toString());
        title.setRightVisible(false);
        assertEquals(View.GONE, right.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void verticalTextRunsDownOrUpInsideItsTallFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        for (String gravity : new String[] {"top", "bottom"}) {
            // One view per gravity value, passed through an attribute set the same way as when
            // inflated from XML.
            VerticalTextView text = new VerticalTextView(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.gravity, gravity).build());
            text.setText("竖排文字");
            root.addView(text);
        }
        activity.setContentView(root);
        // Idling runs the pending layout pass, so the views have real sizes before they are
        // measured and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            View text = root.getChildAt(i);
            // Being taller than wide shows the text is stacked vertically.
            assertTrue(text.getHeight() > text.getWidth());
            // NATIVE graphics mode makes drawing produce real pixels in the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
            text.draw(new Canvas(bitmap));
            // Ink in the upper half and in the lower half.
            assertTrue(inked(bitmap, 0) && inked(bitmap, bitmap.getHeight() / 2));
        }
    }

    /**
     * Scans half the bitmap's height starting at fromRow and reports whether any pixel has nonzero
     * alpha. Called with 0 and height/2 it covers both halves; for an odd height the last row is
     * not scanned.
     */
    private static boolean inked(Bitmap bitmap, int fromRow) {
        for (int y = fromRow; y < fromRow + bitmap.getHeight() / 2; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void codeEntryReportsWhenFourCharactersAreIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null attributes, as when the view is created in code.
        VoicePwdEditText edit = new VoicePwdEditText(activity, null);
        final String[] finished = new String[1];
        edit.setOnInputFinishListener(new VoicePwdEditText.OnInputFinishListener() {
            @Override public void onInputFinish(String psw) { finished[0] = psw; }
        });
        // Three characters are not enough; the listener fires once the fourth is set, with the
        // full text.
        edit.setText("123");
        assertNull(finished[0]);
        edit.setText("1234");
        assertEquals("1234", finished[0]);
    }
}
