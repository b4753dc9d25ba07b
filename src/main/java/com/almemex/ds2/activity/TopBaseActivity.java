package com.almemex.ds2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.dialog.LoadingDialog;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.security.NetworkTask;

import java.util.ArrayList;

import lib.net.http.HttpRequest;

/**
 * Base activity shared by the app's screens. It holds the dialogs, error and empty views, the
 * network task and the response callbacks.
 */
public class TopBaseActivity extends AppCompatActivity {

    static {
        ELibrary.getLibrary().i1("MTExNA==");
    }

    /**
     * Results are told apart by these codes, so subclasses must not reuse 0x1001 or 0x1002 for
     * other requests.
     */
    protected static final int REQUEST_CODE_PRIMARY = 0x1001;
    protected static final int REQUEST_CODE_SECONDARY = 0x1002;

    /**
     * Evaluated per instance, so it names the concrete subclass rather than TopBaseActivity.
     */
    private final String className = getClass().getName();
    protected boolean isActive = true;
    protected Context context;
    private LoadingDialog alertDialog;
    /**
     * Stays null until a loading dialog is first needed.
     */
    private LoadingDialog loadingDialog = null;
    private Handler uiHandler;
    private View errorView, emptyView;
    private NetworkTask networkTask;
    private String currentTag;
    private ArrayList<String> pendingTags = new ArrayList<>();
    /**
     * Built with no looper argument, so it binds to the thread that constructs the activity.
     */
    public Handler handler = new Handler();

    private ResultCallback presenter;

    public ResultCallback getPresenter() { return null; }

    public void setPresenter(ResultCallback presenter) {}

    @Override
    protected void onCreate(Bundle bundle) {}

    protected void handleDimensions(int width, int height) {}

    protected void initData() {}

    protected void initViews() {}

    protected void swapViews(final View hideView, final View showView) {}

    protected void animateViews(View hideView, View showView) {}

    @Override
    protected void onStart() {}

    @Override
    protected void onResume() {}

    @Override
    protected void onPause() {}

    @Override
    protected void onStop() {}

    @Override
    protected void onDestroy() {}

    @Override
    public void onTrimMemory(int level) {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) { return false; }

    protected void showMessage(final String tag, final String message) {}

    protected void showTip(String tip) {}

    protected void showError(String message) {}

    protected void showCodedMessage(String message, final int status) {}

    protected void showTitledMessage(String title, String message) {}

    protected void showWarning(String message) {}

    protected void showDetailedMessage(final String title, final String brief, final String detail) {}

    protected void showDetailedCodedMessage(final String title, final String brief, final String detail, final int status) {}

    public void onLoginSuccess() {}

    public void onLogout() {}

    public void onTokenExpired() {}

    protected void registerReceivers() {}

    protected void showErrorPage(final int status) {}

    protected void unregisterReceivers() {}

    protected void onNetworkChanged() {}

    public void refresh() {}

    protected void showEmptyPage(final int status) {}

    protected void showLoadingPage(final int status) {}

    protected void setNetworkTask(NetworkTask newTask) {}

    private void dispatchCallback(String tag, ResponseCallback callback) {}

    private void sendRequest(String tag, Object data, final String uri) {}

    private void requestWithCallback(String tag, HttpRequest.RequestCallback<String> callback) {}

    /**
     * Field initializers pass this before the constructor finishes. These callbacks must not touch
     * the activity until onCreate has run.
     */
    private ResponseCallback xwfCallback = new XWFListCallback(this, XWFBean.class);

    private ResponseCallback xwfReloadCallback = new XWFReloadCallback(this, XWFBean.class);

    private void sendRequestSilently(final String tag, Object data, String uri) {}

    public boolean isLoggedIn() { return false; }

    private void clearCache() {}

    /**
     * These runnables keep a strong reference to the activity. Any posted copies should be removed
     * before the activity is destroyed.
     */
    private Runnable reloadTask = new ReloadRunnable(this);

    private Runnable refreshTask = new RefreshDataRunnable(this);
}
