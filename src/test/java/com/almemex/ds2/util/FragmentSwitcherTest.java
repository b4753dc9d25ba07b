/*
 * Checks that the FragmentSwitcher singleton shows one fragment at a time inside a host activity's
 * content frame. Each test builds the host with Robolectric and points the switcher at the frame's
 * id and the activity's support fragment manager. It then switches fragments and flushes pending
 * transactions before asserting visibility. The singleton keeps its fragments between tests, so
 * clear() empties it after each one.
 */
package com.almemex.ds2.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentSwitcherTest {

    /**
     * Host whose only content is a FrameLayout with the same id the test passes to setContentId;
     * the two must match for the switched fragments to get a container view.
     */
    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(0x7f0affff);
            setContentView(content);
        }
    }

    /**
     * Returns a bare View so the fragment has a view once added; isVisible() is true only for a
     * fragment whose view is attached and not hidden.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    @After
    public void clear() {
        // The switcher is a process-wide singleton, so without this the fragments added in one
        // test would still be held in the next.
        FragmentSwitcher.getInstance().clearFragments();
    }

    @Test
    public void switchingShowsTheTargetAndHidesTheOthers() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        FragmentSwitcher switcher = FragmentSwitcher.getInstance();
        switcher.setContentId(0x7f0affff);
        switcher.setFragmentManager(activity.getSupportFragmentManager());
        Fragment first = new PageFragment();
        Fragment second = new PageFragment();

        switcher.switchFragment(first);
        // executePendingTransactions runs any committed transaction now, so the visibility checks
        // see its result on the same thread.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(first.isVisible());

        switcher.switchFragment(second);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(second.isVisible());
        assertTrue(first.isHidden());
        // A fragment that was switched away from is hidden but stays registered with the switcher.
        assertTrue(switcher.containsFragment(first));

        // Switching back to a fragment the switcher already holds shows it again and hides the one
        // that was showing.
        switcher.switchFragment(first);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(first.isHidden());
        assertTrue(second.isHidden());
    }

    @Test(expected = IllegalArgumentException.class)
    public void switchingWithoutAManagerIsRefused() {
        // A fresh instance has no fragment manager set, and switchFragment refuses it with
        // IllegalArgumentException.
        FragmentSwitcher switcher = new FragmentSwitcher();
        switcher.switchFragment(new Fragment());
    }
}
