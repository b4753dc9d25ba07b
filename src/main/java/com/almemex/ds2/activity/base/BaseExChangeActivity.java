/*
 * Base screen for exchanging goods. showPageMessage opens a confirmation dialog whose confirm
 * button calls sendRequest without a code, and onStatusChanged(true, …) sends the request with the
 * code in networkInfo. The goods id comes from the launching intent's "goodsId" extra. The shared
 * ExchangeCallback posts the result on success and reports errors through onStatusChanged(false,
 * …), which stores the message and shows it in a dialog. A result that matches requestCode and
 * returns RESULT_OK triggers refresh.
 */
package com.almemex.ds2.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.ExchangeSuccessBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.dialog.ActionDialog;
import com.almemex.ds2.dialog.DualButtonDialog;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.VerifyCodeSender;

import java.util.HashMap;

public class BaseExChangeActivity extends TopBaseActivity implements CallbackListener {
  protected VerifyCodeSender codeSender;
  /**
   * The code compared in onActivityResult. It is 126 by default, and a subclass can change it
   * because it is protected and not final.
   */
  protected int requestCode = 126;
  private String title;
  /**
   * Message of the last failure. sendRequest resets it to null before each request.
   */
  private String errorMessage = null;
  private DualButtonDialog confirmDialog;
  private ActionDialog messageDialog;
  private ResponseCallback callback = new ExchangeCallback(this, ExchangeSuccessBean.class);
  View.OnClickListener firstClickListener = new ExchangeFirstClickListener(this);
  View.OnClickListener secondClickListener = new ExchangeSecondClickListener(this);

  static {
    ELibrary.getLibrary().i1("MTEyMA==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Asks before the exchange: btnText1 cancels, btnText2 exchanges the goods of the intent's
   * "goodsId".
   */
  protected void showPageMessage(String title, String message, String btnText1, String btnText2) {
    this.title = title;
    confirmDialog = new DualButtonDialog(this, message, btnText1, btnText2, 0, 0, firstClickListener, secondClickListener);
    confirmDialog.show();
  }

  /**
   * Exchanges the goods of the intent's "goodsId"; bean is the voice code, or null without one.
   */
  void sendRequest(String requestTag, Object bean,String url){
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("guestId", DS2Application.getInstance().getGuestId());
    params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
    // Read from the launching intent on every request. It is null when the extra is missing.
    params.put("goodsId", getIntent().getStringExtra("goodsId"));
    if (bean != null) {
      params.put("code", bean);
    }
    errorMessage = null;
    showLoadingPage(View.VISIBLE);
    RequestManager.getInstance().execute(new RequestBuilder(url).setParams(params).getRequest(), callback);
  }

  /**
   * Drops what waits on the screen: the question and the loading dialog.
   */
  @Override
  public void clearCache() {
    // Dismisses only the confirmation dialog. Any error dialog stays until the user closes it or
    // onDestroy runs.
    if (confirmDialog != null) {
      confirmDialog.dismiss();
    }
    showLoadingPage(View.GONE);
  }

  /**
   * true: the voice code in networkInfo was typed, the exchange goes with it; false: networkInfo
   * says what went wrong.
   */
  @Override
  public void onStatusChanged(boolean hasNetWork, Context currentNetWork,
      String networkInfo) {
    clearCache();
    if (hasNetWork) {
      // The config key doubles as the request tag. networkInfo is sent as the code, and when it is
      // null no "code" parameter is added.
      sendRequest(ConfigKeys.EXCHANGE_URL, networkInfo, ConfigManager.getInstance().getUrl(ConfigKeys.EXCHANGE_URL));
      return;
    }
    errorMessage = networkInfo;
    messageDialog = new ActionDialog(this, errorMessage, null);
    messageDialog.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both the request code and RESULT_OK must match. Any other result leaves the screen
    // unchanged.
    if (requestCode == this.requestCode && resultCode == RESULT_OK) {
      refresh();
    }
  }

  @Override
  protected void onDestroy() {
    if (confirmDialog != null) {
      confirmDialog.dismiss();
    }
    if (messageDialog != null) {
      messageDialog.dismiss();
    }
    super.onDestroy();
  }

}
