/*
 * Handles the response to the credit application: on success it posts an ApplyCreditTask to the
 * activity's handler, on error it passes the exception message to onStatusChanged as a failure,
 * and when finished it clears the dialog and loading page.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * 申请相关回调函数
 *
 */
class ApplyCreditCallback extends ResponseCallback {
  final BaseApplyCreditActivity activity;

  static {
    ELibrary.getLibrary().i1("MTEzNQ==");
  }

  ApplyCreditCallback(BaseApplyCreditActivity activity, Class clazz) {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String url, Object data, String response) {
    // Posting defers the dialog to the handler's thread instead of showing it inside the callback.
    activity.handler.post(new ApplyCreditTask(activity));
  }

  @Override
  public void error(Throwable ex, String url, String response) {
    activity.onStatusChanged(false, activity, ex.getMessage());
  }

  @Override
  public void finished() {
    activity.clearCache();
  }
}
