package com.almemex.ds2.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.dialog.ActionDialog;
import com.almemex.ds2.dialog.DualButtonDialog;
import com.almemex.ds2.util.VerifyCodeSender;

/**
 * Implements CallbackListener, so it takes network status changes through onStatusChanged.
 */
public class BaseApplyCreditActivity extends TopBaseActivity implements CallbackListener {
  protected VerifyCodeSender presenter2;
  
  /**
   * Uses the runtime class, so each subclass gets its own name as the tag rather than this base
   * class name.
   */
  protected final String tag = getClass().getName();
  private DualButtonDialog loadingDialog2;
  private ActionDialog messageDialog;
  /**
   * Field initializers run during construction, so this callback already holds this activity and
   * PublicEmptyBean.class before onCreate.
   */
  private ResponseCallback callback = new ApplyCreditCallback(this, PublicEmptyBean.class);
  /**
   * Both click listeners are built before onCreate, so they are never null when views are set up.
   */
  View.OnClickListener firstClickListener = new ApplyCreditFirstClickListener(this);
  View.OnClickListener secondClickListener = new ApplyCreditSecondClickListener(this);

  static {
    // Runs once, when the class is first loaded.
    ELibrary.getLibrary().i1("MTExOQ==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {}
  protected void openPage(String pageTag, String url) {}
  private void sendRequest(String pageTag, Object bean, String url) {}
  @Override
  public void clearCache() {}
  @Override
  public void onStatusChanged(boolean hasNetWork, Context currentNetWork,
      String networkInfo) {}
  @Override
  protected void onDestroy() {}

}
