/*
 * Runs after a successful credit application: it clears the dialog and loading page, sets the
 * activity's result to RESULT_OK, then shows a success message whose action finishes the activity.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.dialog.ActionDialog;

/**
 * 申请相关任务
 *
 */
class ApplyCreditTask implements Runnable {

  final BaseApplyCreditActivity activity;

  static {
    ELibrary.getLibrary().i1("MTEzNg==");
  }

  ApplyCreditTask(BaseApplyCreditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.clearCache();
    activity.setResult(BaseApplyCreditActivity.RESULT_OK);
    new ActionDialog(activity, activity.getString(R.string.mall_credit_success), activity::finish).show();
  }
}
