/*
 * Hosts four tab fragments in one container and switches between them as the bottom RadioGroup
 * changes. Every way of choosing a tab (the start extra, a new intent or a LoadFragment event)
 * only checks a button. onCheckedChanged then builds that tab's fragment on first use and shows it
 * through the shared FragmentSwitcher. Activity results go on to whichever tab is checked when
 * they arrive.
 */
package com.almemex.ds2.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.model.UserFragment2;
import com.almemex.ds2.activity.base.BaseMainActivity;
import com.almemex.ds2.activity.fragment.model.WalfareFragment;
import com.almemex.ds2.activity.fragment.model.video.HomeFragment;
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.bean.eventbus.LoadFragment;
import com.almemex.ds2.util.FragmentSwitcher;

import de.greenrobot.event.EventBus;

/**
 * The main screen: four tabs (home, discover, welfare, me) under a bottom tab bar. The extra
 * CHANGE_PAGE and the event LoadFragment choose the tab.
 */
public class MainActivity extends BaseMainActivity implements RadioGroup.OnCheckedChangeListener {

    public static final String CHANGE_PAGE = "CHANGE_PAGE";

    private RadioGroup tabBar;
    /**
     * One slot per tab, filled the first time the tab is selected and then reused, so a tab keeps
     * its fragment while other tabs are shown.
     */
    private Fragment[] fragments = new Fragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // FragmentSwitcher must know the container and the manager before showPage below, because
        // checking a tab switches fragments at once.
        FragmentSwitcher.getInstance().setContentId(R.id.main_content);
        FragmentSwitcher.getInstance().setFragmentManager(getSupportFragmentManager());
        tabBar = (RadioGroup) findViewById(R.id.main_tab_bar);
        // The listener is set before the first showPage, so that first check reaches
        // onCheckedChanged and a fragment is shown.
        tabBar.setOnCheckedChangeListener(this);
        EventBus.getDefault().register(this);
        // An intent without CHANGE_PAGE opens tab 0.
        showPage(getIntent().getIntExtra(CHANGE_PAGE, 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, not the one that first started
        // the activity.
        setIntent(intent);
        // An intent without the extra leaves the current tab as it is.
        if (intent.hasExtra(CHANGE_PAGE)) {
            showPage(intent.getIntExtra(CHANGE_PAGE, 0));
        }
    }

    /**
     * EventBus calls this method on the main thread because of its name, so changing views here is
     * allowed.
     */
    public void onEventMainThread(LoadFragment event) {
        showPage(event.getIndex());
    }

    /**
     * index must be the position of a RadioButton in the tab bar. Checking the button that is
     * already checked changes nothing, so onCheckedChanged is not called again and the same tab
     * stays.
     */
    private void showPage(int index) {
        ((RadioButton) tabBar.getChildAt(index)).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The button's position in the bar, not its view id, picks the slot and the fragment, so
        // the order of the buttons must match createFragment's cases.
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
        }
        FragmentSwitcher.getInstance().switchFragment(fragments[index]);
    }

    /**
     * The tab's fragment: home, discover, welfare, me. A tab whose fragment is not here yet shows
     * an empty one.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new VideoNewFoundFragment();
            case 2:
                return new WalfareFragment();
            case 3:
                return new UserFragment2();
            default:
                return new Fragment();
        }
    }

    /**
     * The player is started from this activity (BannerJumpHelper), so its answer goes on to the tab
     * shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checked tab is found the same way as in onCheckedChanged; a tab whose fragment was
        // never built has a null slot and gets nothing.
        Fragment current = fragments[tabBar.indexOfChild(tabBar.findViewById(tabBar.getCheckedRadioButtonId()))];
        if (current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the register in onCreate, so the bus stops
        // holding and calling this destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
