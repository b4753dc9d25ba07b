package com.almemex.ds2.activity.base;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

/**
 * Activity base whose static block runs once on first load.
 */
public class BaseMainActivity extends TopBaseActivity {
  static {
    // Runs before any instance of this class exists.
    ELibrary.getLibrary().i1("MTEyMQ==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {}
}
