package com.almemex.ds2.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.ap;
import android.support.v4.app.be;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracked list is static. It is shared by every instance and outlives any one FragmentManager.
 * Entries stay until clearFragments or removeFragment.
 */
public class FragmentSwitcher {
	private static ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private static FragmentSwitcher instance = null;
	private int contentId = -1;
	private ap fragmentManager;


	/**
	 * Created on first call without locking, so call it from one thread only.
	 */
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
	public FragmentSwitcher showFragment(ap fragmentManager,
										 int contentId, Fragment Fragment) {
		// Every step commits its own transaction. An exception is swallowed, so hides already
		// committed stay in effect.
		try {
			// Each tracked fragment for which f.C() is true gets hidden before the target is
			// handled.
			for (Fragment f : fragments) {
				if (f.C())
					fragmentManager.a().b(f).h();
			}

			// An untracked fragment is added under its simple class name as tag and then tracked.
			// A tracked one is only shown again.
			if (fragments.size() == 0 || !fragments.contains(Fragment)) {
				fragmentManager.a()
						.a(contentId, Fragment, Fragment.getClass().getSimpleName())
						.h();
				fragments.add(Fragment);
			} else {
				fragmentManager.a().c(Fragment).h();
			}

		} catch (Exception e) {
		}

		return instance;
	}


	public FragmentSwitcher switchFragment(Fragment Fragment) {

		// setContentId and setFragmentManager2 must both have been called first. Otherwise this
		// throws IllegalArgumentException.
		if (contentId != -1 && fragmentManager != null) {
			for (Fragment f : fragments) {
				if (f.C())
					fragmentManager.a().b(f).h();
			}


			if (fragments.size() == 0 || !fragments.contains(Fragment)) {
				fragmentManager.a()
						.a(contentId, Fragment, Fragment.getClass().getSimpleName())
						.h();
				fragments.add(Fragment);
			} else {
				fragmentManager.a().c(Fragment).h();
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
	public FragmentSwitcher addFragments(ap fragmentManager,
										 int contentId, Fragment... Fragments) {
		// All fragments are added and hidden in one transaction. They are not put in the tracked
		// list, so containsFragment reports false for them.
		be ft = fragmentManager.a();

		for (Fragment f : Fragments) {
			ft.a(contentId, f, f.getClass().getSimpleName()).b(f);
		}

		ft.h();

		return instance;
	}

	/**
	 * 隐藏所有Fragment
	 */
	public FragmentSwitcher hideAllFragments(ap fragmentManager) {
		be ft = fragmentManager.a();

		// Hides every fragment in fragmentManager.g(), tracked or not.
		List<Fragment> Fragments = fragmentManager.g();

		for (Fragment f : Fragments) {
			ft.b(f);
		}

		ft.h();

		return instance;
	}

	/**
	 * 隐藏单个或多个Fragment
	 */
	public FragmentSwitcher hideFragments(ap fragmentManager,
										  Fragment... Fragments) {
		be ft = fragmentManager.a();

		for (Fragment f : Fragments) {
			ft.b(f);
		}

		ft.h();

		return instance;
	}

	/**
	 * 显示单个Fragment
	 */
	public FragmentSwitcher hideFragment(ap fragmentManager,
										 Fragment Fragment) {

		fragmentManager.a().c(Fragment).h();

		return instance;
	}

	public boolean containsFragment(Fragment Fragment) {
		return fragments.contains(Fragment);
	}

	/**
	 * Removes the fragment from tracking only. The FragmentManager still holds it.
	 */
	public void removeFragment(Fragment Fragment) {
		fragments.remove(Fragment);
	}

	public int getContentId() {
		return contentId;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public ap getFragmentManager() {
		return fragmentManager;
	}

	public void setFragmentManager2(ap fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

}
