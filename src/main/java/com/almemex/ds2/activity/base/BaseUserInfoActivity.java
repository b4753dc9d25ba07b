package com.almemex.ds2.activity.base;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

public class BaseUserInfoActivity extends TopBaseActivity {
  static {
    ELibrary.getLibrary().i1("MTEzMQ==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must call through to super. Android throws SuperNotCalledException if an activity's onCreate
    // does not.
    super.onCreate(savedInstanceState);
  }
}
