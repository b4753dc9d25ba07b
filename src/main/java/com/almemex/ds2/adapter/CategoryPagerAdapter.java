package com.almemex.ds2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * The caller's fragmentTitles list is kept by reference and not copied, so later changes to it are
 * seen here.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private ArrayList<String> fragmentTitles;

    static {
        // Runs once at class initialisation.
        ELibrary.getLibrary().i1("MTA3Nw==");
    }

    public CategoryPagerAdapter(FragmentManager fm, ArrayList<String> fragmentTitles) {
        super(fm);
        this.fragmentTitles = fragmentTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
