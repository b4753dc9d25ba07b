/*
 * Cancel button of the credit confirmation dialog: a click only dismisses the dialog and hides the
 * loading page through clearCache, and sends nothing.
 */
package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;

/**
 * 点击事件listener
 *
 */
class ApplyCreditFirstClickListener implements View.OnClickListener {

  final BaseApplyCreditActivity activity;

  static {
    ELibrary.getLibrary().i1("MTEzNw==");
  }

  ApplyCreditFirstClickListener(BaseApplyCreditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearCache();
  }
}
