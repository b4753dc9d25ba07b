package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;

class ApplyCreditSecondClickListener implements View.OnClickListener {
  /**
   * Final, so clicks always go to the activity this listener was built with.
   */
  final BaseApplyCreditActivity activity;

  static {
    ELibrary.getLibrary().i1("MTEzOA==");
  }

  /**
   * Built by the activity's field initializer, before onCreate.
   */
  ApplyCreditSecondClickListener(BaseApplyCreditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {}
}
