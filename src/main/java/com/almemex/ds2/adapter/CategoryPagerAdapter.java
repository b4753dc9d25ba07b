/*
 * Supplies a view pager with its pages: the page count and every tab title come from the title
 * list given to the constructor, and getItem builds a new fragment for each requested position,
 * the first position getting one fragment type and every later position the other.
 */
package com.almemex.ds2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.model.listing.MyAttentionFragment;
import com.almemex.ds2.activity.fragment.model.listing.RecentlyUpdateFragment;

import java.util.ArrayList;

public class CategoryPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private ArrayList<String> fragmentTitles;

    static {
        ELibrary.getLibrary().i1("MTA3Nw==");
    }

    /**
     * The title list is kept by reference, so later edits to it change getCount and getPageTitle
     * directly.
     */
    public CategoryPagerAdapter(FragmentManager fm, ArrayList<String> fragmentTitles) {
        super(fm);
        this.fragmentTitles = fragmentTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // The first page is the followed items, the second what they recently got.
        return position == 0 ? new MyAttentionFragment() : new RecentlyUpdateFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes straight into the title list, so only positions below its size are valid.
        return fragmentTitles.get(position);
    }

    @Override
    public int getCount() {
        return fragmentTitles.size();
    }
}
