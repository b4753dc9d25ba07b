/*
 * Shows one fragment at a time inside a container view. Fragments are kept in a static list, and
 * every visible tracked fragment is hidden before the target is shown. A target seen for the first
 * time is added under its simple class name and tracked. switchFragment uses the stored contentId
 * and FragmentManager; showFragment takes them as arguments.
 */
package com.almemex.ds2.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentSwitcher {
	/**
	 * Static, so tracked fragments outlive any one activity until clearFragments or removeFragment
	 * drops them.
	 */
	private static ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private static FragmentSwitcher instance = null;
	/**
	 * -1 marks "not set"; switchFragment throws while it is -1.
	 */
	private int contentId = -1;
	private FragmentManager fragmentManager;


	public static FragmentSwitcher getInstance() {
		if (instance == null) {
			instance = new FragmentSwitcher();
		}
		return instance;
	}

	public void clearFragments() {
		if (fragments != null) {
			fragments.clear();
		}
	}


	/**
	 * 显示指定Fragment
	 */
	public FragmentSwitcher showFragment(FragmentManager fragmentManager,
										 int contentId, Fragment Fragment) {
		try {
			// Each tracked fragment for which f.isVisible() is true gets hidden before the target is
			// handled.
			for (Fragment f : fragments) {
				if (f.isVisible())
					fragmentManager.beginTransaction().hide(f).commit();
			}

			// Membership uses contains, that is, equals on the fragment objects.
			if (fragments.size() == 0 || !fragments.contains(Fragment)) {
				fragmentManager.beginTransaction()
						.add(contentId, Fragment, Fragment.getClass().getSimpleName())
						.commit();
				fragments.add(Fragment);
			} else {
				fragmentManager.beginTransaction().show(Fragment).commit();
			}

		} catch (Exception e) {
		}

		// Returns the shared instance for chaining, even when called on another object.
		return instance;
	}


	public FragmentSwitcher switchFragment(Fragment Fragment) {

		// setContentId and setFragmentManager must both have been called first. Otherwise this
		// throws IllegalArgumentException.
		if (contentId != -1 && fragmentManager != null) {
			for (Fragment f : fragments) {
				if (f.isVisible())
					fragmentManager.beginTransaction().hide(f).commit();
			}


			if (fragments.size() == 0 || !fragments.contains(Fragment)) {
				fragmentManager.beginTransaction()
						.add(contentId, Fragment, Fragment.getClass().getSimpleName())
						.commit();
				fragments.add(Fragment);
			} else {
				fragmentManager.beginTransaction().show(Fragment).commit();
			}
		} else {
			throw new IllegalArgumentException(
					"unknow contentID or do not invoke setFragmentManager(FragmentManager manager)?");
		}

		return instance;
	}

	/**
	 * 添加Fragments到仓库
	 */
	public FragmentSwitcher addFragments(FragmentManager fragmentManager,
										 int contentId, Fragment... Fragments) {
		FragmentTransaction ft = fragmentManager.beginTransaction();

		for (Fragment f : Fragments) {
			// Adds all fragments hidden in a single transaction but does not track them, so
			// containsFragment returns false for them.
			ft.add(contentId, f, f.getClass().getSimpleName()).hide(f);
		}

		ft.commit();

		return instance;
	}

	/**
	 * 隐藏所有Fragment
	 */
	public FragmentSwitcher hideAllFragments(FragmentManager fragmentManager) {
		FragmentTransaction ft = fragmentManager.beginTransaction();

		// Hides every fragment in fragmentManager.getFragments(), tracked or not.
		List<Fragment> Fragments = fragmentManager.getFragments();

		// Hides every fragment the manager holds, tracked or not, in a single commit.
		for (Fragment f : Fragments) {
			ft.hide(f);
		}

		ft.commit();

		return instance;
	}

	/**
	 * 隐藏单个或多个Fragment
	 */
	public FragmentSwitcher hideFragments(FragmentManager fragmentManager,
										  Fragment... Fragments) {
		FragmentTransaction ft = fragmentManager.beginTransaction();

		for (Fragment f : Fragments) {
			ft.hide(f);
		}

		ft.commit();

		return instance;
	}

	/**
	 * 显示单个Fragment
	 */
	public FragmentSwitcher hideFragment(FragmentManager fragmentManager,
										 Fragment Fragment) {

		fragmentManager.beginTransaction().show(Fragment).commit();

		return instance;
	}

	public boolean containsFragment(Fragment Fragment) {
		return fragments.contains(Fragment);
	}

	public void removeFragment(Fragment Fragment) {
		// Only stops tracking; no transaction removes the fragment from the manager.
		fragments.remove(Fragment);
	}

	public int getContentId() {
		return contentId;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public FragmentManager getFragmentManager() {
		return fragmentManager;
	}

	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

}
