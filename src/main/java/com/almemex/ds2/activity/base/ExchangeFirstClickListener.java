/*
 * Cancel button of the exchange confirmation: a click only dismisses the dialog and hides the
 * loading page through clearCache, and sends no request.
 */
package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;

class ExchangeFirstClickListener implements View.OnClickListener {

  final BaseExChangeActivity activity;

  static {
    ELibrary.getLibrary().i1("MTE0MA==");
  }

  ExchangeFirstClickListener(BaseExChangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearCache();
  }
}
