/*
 * Confirm button of the exchange confirmation: a click sends the exchange request to the
 * configured EXCHANGE_URL without a code.
 */
package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;

/**
 * 点击事件listener
 */
class ExchangeSecondClickListener implements View.OnClickListener {
  final BaseExChangeActivity activity;

  static {
    ELibrary.getLibrary().i1("MTE0MQ==");
  }

  ExchangeSecondClickListener(BaseExChangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The config key also serves as the request tag, and the null bean leaves "code" out.
    activity.sendRequest(ConfigKeys.EXCHANGE_URL, null, ConfigManager.getInstance().getUrl(ConfigKeys.EXCHANGE_URL));
  }
}
