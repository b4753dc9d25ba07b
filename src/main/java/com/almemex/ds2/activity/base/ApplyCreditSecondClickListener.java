/*
 * Confirm button of the credit confirmation dialog: a click sends the credit application to the
 * configured APPLY_CREDIT_URL without a code.
 */
package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;

class ApplyCreditSecondClickListener implements View.OnClickListener {
  final BaseApplyCreditActivity activity;

  static {
    ELibrary.getLibrary().i1("MTEzOA==");
  }

  ApplyCreditSecondClickListener(BaseApplyCreditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // A null bean leaves the "code" parameter out of the request.
    activity.sendRequest(activity.tag, null, ConfigManager.getInstance().getUrl(ConfigKeys.APPLY_CREDIT_URL));
  }
}
