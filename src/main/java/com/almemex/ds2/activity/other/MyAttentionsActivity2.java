/*
 * Builds a two-tab pager whose titles come from string resources and whose pages come from
 * CategoryPagerAdapter, then ties ViewPagerIndicator2 to that pager. The back button is the only
 * click handled here, and it finishes the activity. Activity results are passed on to every
 * fragment the support fragment manager holds.
 */
package com.almemex.ds2.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.adapter.CategoryPagerAdapter;
import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator2;

import java.util.ArrayList;

/**
 * The user's follows: the followed items and what they recently got, as two tabs.
 */
public class MyAttentionsActivity2 extends TopBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_activity_my_attentions);
        ((TextView) findViewById(R.id.home_title_text)).setText(R.string.home_my_attentions_title);
        findViewById(R.id.home_title_back).setOnClickListener(this);
        // The adapter gets only these titles and the fragment manager, so the order of the titles
        // sets the order of the tabs.
        ArrayList<String> titles = new ArrayList<String>();
        titles.add(getString(R.string.home_my_attentions_title));
        titles.add(getString(R.string.home_recently_update));
        ViewPager pager = (ViewPager) findViewById(R.id.home_attention_pager);
        pager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), titles));
        ((ViewPagerIndicator2) findViewById(R.id.home_attention_indicator)).setViewPager(pager);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * A player started from a page answers here: the pages hear it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment receives every result, so each page must ignore request codes that are
        // not its own.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }
}
