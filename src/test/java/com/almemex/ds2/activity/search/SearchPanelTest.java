/*
 * Checks the discover tab's search panel in one test. A helper types a keyword, fires the editor's
 * search action and reads the keyword from the next started activity. The test first searches a
 * blank, a padded and a repeated keyword. It then builds a second panel to check that the history
 * persists, and deletes a row from it. On the first panel it shows hot keywords from an
 * SKDataBean, clicks one, and clears the history through the list footer and a confirm dialog.
 */
package com.almemex.ds2.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.bean.SKbean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The discover tab's search panel: the empty keyword, the kept history, hot keywords. */
@RunWith(RobolectricTestRunner.class)
public class SearchPanelTest {

    /**
     * A new activity is built for each test, since JUnit creates a new instance per test method;
     * panels attach to it and started intents are read from its shadow.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns null when the search started no activity, as for a blank keyword; otherwise it
     * returns the keyword extra the result screen receives.
     */
    private String search(SearchPanel panel, String keyword) {
        panel.searchEdit.setText(keyword);
        panel.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getStringExtra(SearchResultActivity.EXTRA_KEYWORD);
    }

    @Test
    public void panelKeepsTheHistoryAndRefusesAnEmptyKeyword() {
        SearchPanel panel = new SearchPanel(activity, null);
        assertNull(search(panel, "  "));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals("美食", search(panel, "美食"));
        // The padded " 旅行 " comes back as "旅行", so the keyword is trimmed before it is searched
        // and stored.
        assertEquals("旅行", search(panel, " 旅行 "));
        // Searching "美食" again makes it the newest entry without adding a second row; the second
        // panel therefore lists "美食" first and has only two keyword rows.
        assertEquals("美食", search(panel, "美食"));

        // A new panel reads the history back, newest first, each keyword once; one can go.
        ListView list = (ListView) new SearchPanel(activity, null).getContentView().findViewById(R.id.content_search_suggestions);
        assertEquals(3, list.getAdapter().getCount()); // two keywords and the footer
        assertEquals("美食", list.getAdapter().getItem(0));
        // The delete control on row 0 removes "美食", leaving "旅行" and the footer.
        list.getAdapter().getView(0, null, list).findViewById(R.id.content_search_history_delete).performClick();
        assertEquals("旅行", list.getAdapter().getItem(0));
        assertEquals(2, list.getAdapter().getCount());

        // Hot keywords are tags that search; the footer clears the history after a confirm.
        SKDataBean hot = new SKDataBean();
        SKbean car = new SKbean();
        car.setKeyword("汽车");
        hot.getKeywords().add(car);
        panel.showData(hot);
        ((ViewGroup) panel.getContentView().findViewById(R.id.content_search_hot)).getChildAt(0).performClick();
        assertEquals("汽车", shadowOf(activity).getNextStartedActivity().getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
        ListView panelList = (ListView) panel.getContentView().findViewById(R.id.content_search_suggestions);
        // The last adapter position is the footer; clicking it asks for confirmation, and idling
        // the looper lets the dialog show before its right button is pressed.
        panelList.getAdapter().getView(panelList.getAdapter().getCount() - 1, null, panelList).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        // Only the footer is left, and the list hides itself once the history is empty.
        assertEquals(1, panelList.getAdapter().getCount());
        assertEquals(View.GONE, panelList.getVisibility());
    }
}
