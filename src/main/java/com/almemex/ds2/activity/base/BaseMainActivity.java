package com.almemex.ds2.activity.base;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.util.FragmentSwitcher;

/**
 * Activity base whose static block runs once on first load.
 */
public class BaseMainActivity extends TopBaseActivity {
  static {
    // Runs before any instance of this class exists.
    ELibrary.getLibrary().i1("MTEyMQ==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The switcher's list outlives an earlier main screen; its fragments belong to that screen.
    FragmentSwitcher.getInstance().clearFragments();
  }
}
