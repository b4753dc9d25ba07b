package com.almemex.ds2.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.ExchangeSuccessBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.dialog.ActionDialog;
import com.almemex.ds2.dialog.DualButtonDialog;
import com.almemex.ds2.util.VerifyCodeSender;

/**
 * Implements CallbackListener, so it takes network status changes through onStatusChanged.
 */
public class BaseExChangeActivity extends TopBaseActivity implements CallbackListener {
  protected VerifyCodeSender presenter3;
  /**
   * Starts at 126, and subclasses may change it. Inside onActivityResult the parameter of the same
   * name hides this field.
   */
  protected int requestCode = 126;
  private String title;
  /**
   * Starts as null.
   */
  private String errorMessage = null;
  private DualButtonDialog loadingDialog3;
  private ActionDialog messageDialog;
  /**
   * Built during construction with this activity and ExchangeSuccessBean.class.
   */
  private ResponseCallback callback = new ExchangeCallback(this, ExchangeSuccessBean.class);
  /**
   * Both click listeners exist before onCreate runs.
   */
  View.OnClickListener firstClickListener = new ExchangeFirstClickListener(this);
  View.OnClickListener secondClickListener = new ExchangeSecondClickListener(this);

  static {
    // Runs once, when the class is first loaded.
    ELibrary.getLibrary().i1("MTEyMA==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {}
  protected void showPageMessage(String title, String message, String btnText1, String btnText2) {}
  private void sendRequest(String requestTag, Object bean,String url){}
  @Override
  public void clearCache() {}
  @Override
  public void onStatusChanged(boolean hasNetWork, Context currentNetWork,
      String networkInfo) {}

  /**
   * Here requestCode means the parameter. Use this.requestCode to reach the field.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {}

  @Override
  protected void onDestroy() {}

}
