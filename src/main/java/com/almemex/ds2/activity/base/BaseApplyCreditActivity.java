/*
 * Base screen for applying for credit. A request goes out through sendRequest, either from the
 * confirm button of the dialog that onStatusChanged builds or directly when onStatusChanged
 * carries a code. The shared ApplyCreditCallback posts ApplyCreditTask on success and calls
 * onStatusChanged(false, …) on error. When the response is finished it clears the screen.
 * clearCache dismisses the confirmation dialog and hides the loading page, and it runs before
 * every new dialog or request. onDestroy dismisses both dialogs.
 */
package com.almemex.ds2.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.web.WebByManLvActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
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

public class BaseApplyCreditActivity extends TopBaseActivity implements CallbackListener {
  protected VerifyCodeSender codeSender;
  
  /**
   * Class name of the runtime subclass. It is passed to sendRequest as pageTag, and sendRequest
   * does not add it to the parameters.
   */
  protected final String tag = getClass().getName();
  private DualButtonDialog confirmDialog;
  private ActionDialog messageDialog;
  /**
   * One callback instance is shared by every request that this screen sends.
   */
  private ResponseCallback callback = new ApplyCreditCallback(this, PublicEmptyBean.class);
  View.OnClickListener firstClickListener = new ApplyCreditFirstClickListener(this);
  View.OnClickListener secondClickListener = new ApplyCreditSecondClickListener(this);

  static {
    ELibrary.getLibrary().i1("MTExOQ==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Opens url in the in-app web page, titled pageTag.
   */
  protected void openPage(String pageTag, String url) {
    Intent intent = new Intent(this, WebByManLvActivity.class);
    intent.putExtra(WebByManLvActivity.TITLE_NAME, pageTag);
    intent.putExtra(WebByManLvActivity.ACCESS_URL, url);
    startActivity(intent);
  }

  /**
   * Applies for credit coins; bean is the voice code, or null without one.
   */
  void sendRequest(String pageTag, Object bean, String url) {
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("guestId", DS2Application.getInstance().getGuestId());
    params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
    // Without a code, the request carries only guestId and userId.
    if (bean != null) {
      params.put("code", bean);
    }
    // Shown before the request runs. The callback's finished hook hides it again through
    // clearCache.
    showLoadingPage(View.VISIBLE);
    RequestManager.getInstance().execute(new RequestBuilder(url).setParams(params).getRequest(), callback);
  }

  /**
   * Drops what waits on the screen: the question and the loading dialog.
   */
  @Override
  public void clearCache() {
    if (confirmDialog != null) {
      confirmDialog.dismiss();
    }
    showLoadingPage(View.GONE);
  }

  /**
   * true: apply, with the voice code in networkInfo, or after asking when there is none; false:
   * networkInfo says what went wrong.
   */
  @Override
  public void onStatusChanged(boolean hasNetWork, Context currentNetWork,
      String networkInfo) {
    // Clearing first drops any earlier confirmation dialog, so the new dialog or request does not
    // stack on top of it.
    clearCache();
    if (!hasNetWork) {
      messageDialog = new ActionDialog(this, networkInfo, null);
      messageDialog.show();
    } else if (networkInfo == null) {
      confirmDialog = new DualButtonDialog(this, getString(R.string.mall_credit_confirm), getString(R.string.mall_cancel),
          getString(R.string.mall_exchange_ok), 0, 0, firstClickListener, secondClickListener);
      confirmDialog.show();
    } else {
      sendRequest(tag, networkInfo, ConfigManager.getInstance().getUrl(ConfigKeys.APPLY_CREDIT_URL));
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
