package com.almemex.ds2.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The banner's cycling, flow line breaking and the code entry's finish callback. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void imageCycleMovesOnUntilPushed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCycleView cycle = new ImageCycleView(activity);
        activity.setContentView(cycle);
        final List<String> calls = new ArrayList<String>();
        cycle.setImageResources(Arrays.asList("u0", "u1", "u2"), new ImageCycleView.ImageCycleViewListener() {
            @Override public void selectStatics(int index) { calls.add("show" + index); }
            @Override public void onImageClick(int position, View imageView) { calls.add("click" + position); }
            @Override public void displayImage(String imageURL, ImageView imageView, int pos) { calls.add(imageURL); }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImageCycleView.CYCLE_DELAY * 3 + 500));
        assertEquals(true, calls.containsAll(Arrays.asList("u0", "u1", "u2")));
        assertEquals(Arrays.asList("show0", "show1", "show2", "show0"), showCalls(calls));

        cycle.pushImageCycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImageCycleView.CYCLE_DELAY * 2));
        assertEquals(4, showCalls(calls).size());
    }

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
        int spacing = (int) (8 * activity.getResources().getDisplayMetrics().density);
        int width = 200 + spacing;
        flow.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, width, flow.getMeasuredHeight());
        // Two tags fit on the first line, the third starts the second.
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(100 + spacing, flow.getChildAt(1).getLeft());
        assertEquals(40 + spacing, flow.getChildAt(2).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(80 + spacing, flow.getMeasuredHeight());
    }

    @Test
    public void codeEntryReportsWhenFourCharactersAreIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePwdEditText edit = new VoicePwdEditText(activity, null);
        final String[] finished = new String[1];
        edit.setOnInputFinishListener(new VoicePwdEditText.OnInputFinishListener() {
            @Override public void onInputFinish(String psw) { finished[0] = psw; }
        });
        edit.setText("123");
        assertNull(finished[0]);
        edit.setText("1234");
        assertEquals("1234", finished[0]);
    }
}
