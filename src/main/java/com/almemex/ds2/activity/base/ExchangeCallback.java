/*
 * Handles the exchange response. Success posts an ExchangeResultRunnable with the data cast to
 * ExchangeSuccessBean, and error passes the exception message to onStatusChanged as a failure.
 * finished dismisses the confirmation dialog and hides the loading page.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ExchangeSuccessBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * 兑换请求回调函数
 */
class ExchangeCallback extends ResponseCallback {
  final BaseExChangeActivity activity;

  static {
    ELibrary.getLibrary().i1("MTEzOQ==");
  }

  ExchangeCallback(BaseExChangeActivity activity, Class clazz) {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String url, Object data, String response) {
    // The cast throws if the data is not an ExchangeSuccessBean.
    activity.handler.post(new ExchangeResultRunnable(activity, (ExchangeSuccessBean) data));
  }

  @Override
  public void error(Throwable ex, String url, String response) {
    activity.onStatusChanged(false, activity, ex.getMessage());
  }

  /**
   * A third hook next to success and error; it follows both.
   */
  @Override
  public void finished() {
    activity.clearCache();
  }
}
