/*
 * Base screen for the app's activities: it joins the activity stack, watches connectivity, reports
 * visits to analytics and offers helpers for toasts, dialogs and overlay pages. Most helpers post
 * a small runnable to handler, and those runnables reach back into the package-private fields
 * errorView, emptyView, alertDialog and loadingDialog, which hold the shared UI state. Data loads
 * through refresh into the subclass's initData, again after login, on an error page tap and when
 * the network returns while the error page shows. Requests record their tag in pendingTags and
 * answer through XWFListCallback or XWFReloadCallback.
 */
package com.almemex.ds2.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.dialog.LoadingDialog;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.service.DSService;
import com.almemex.ds2.util.ActivityStack;
import com.almemex.security.NetworkTask;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.ActivityTracker;
import app.analytics.SnapshotStorage;
import lib.net.http.HttpRequest;

public class TopBaseActivity extends AppCompatActivity {

    static {
        ELibrary.getLibrary().i1("MTExNA==");
    }

    /**
     * A RESULT_OK answer under this code leads to onLoginSuccess; under REQUEST_CODE_SECONDARY it
     * only reloads the data.
     */
    protected static final int REQUEST_CODE_PRIMARY = 0x1001;
    protected static final int REQUEST_CODE_SECONDARY = 0x1002;

    private final String className = getClass().getName();
    /**
     * True from onStart until onStop; showLoadingPage opens no dialog while it is false.
     */
    protected boolean isActive = true;
    /** The screen in front. */
    public static TopBaseActivity current;
    protected Context context;
    /**
     * Created lazily by the titled and detailed message runnables; DismissRunnable and onDestroy
     * close it.
     */
    LoadingDialog alertDialog;
    LoadingDialog loadingDialog = null;
    private Handler uiHandler;
    View errorView, emptyView;
    private NetworkTask networkTask;
    private String currentTag;
    /**
     * A tag sent twice is listed twice, and showMessage's ArrayList.remove drops only the first
     * copy.
     */
    private ArrayList<String> pendingTags = new ArrayList<>();
    /**
     * Runs posted work on the thread that built the activity; onDestroy drops everything still
     * queued.
     */
    public Handler handler = new Handler();

    private ResultCallback presenter;

    /**
     * Tells the screen of connectivity changes, through uiHandler.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // One change sends several broadcasts; the screen hears of the last one.
            uiHandler.removeMessages(0);
            // Each broadcast pushes the message back; three broadcasts 200 ms apart give one
            // onNetworkChanged 500 ms after the third.
            uiHandler.sendEmptyMessageDelayed(0, 500);
        }
    };

    public ResultCallback getPresenter() { return presenter; }

    public void setPresenter(ResultCallback presenter) { this.presenter = presenter; }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        // The handler must exist before registerReceivers below, since a broadcast can arrive as
        // soon as the receiver is registered.
        uiHandler = new ActivityHandler(this);
        ActivityStack.getInstance().addActivity(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Runs inside a subclass's super.onCreate, so an override sees none of the state that
        // subclass sets after that call.
        handleDimensions(metrics.widthPixels, metrics.heightPixels);
        registerReceivers();
    }

    /**
     * The screen's size in pixels; a screen that lays out by it overrides this.
     */
    protected void handleDimensions(int width, int height) {}

    /**
     * A screen loads its data here.
     */
    protected void initData() {}

    /**
     * A screen finds its views here.
     */
    protected void initViews() {}

    protected void swapViews(final View hideView, final View showView) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                animateViews(hideView, showView);
            }
        });
    }

    /**
     * showView fades in from fully transparent over 300 ms while hideView vanishes at once; both
     * must be non-null.
     */
    protected void animateViews(View hideView, View showView) {
        showView.setAlpha(0f);
        showView.setVisibility(View.VISIBLE);
        showView.animate().alpha(1f).setDuration(300).start();
        hideView.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        current = this;
        DS2Application.getInstance().getActivityTracker().startActivity(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker tracker = DS2Application.getInstance().getActivityTracker();
        tracker.endActivity(getClass().getSimpleName());
        // After ending the visit the tracker is set up again with this screen, and
        // SnapshotStorage's send is called on every pause.
        tracker.init(this);
        SnapshotStorage.getInstance(this).send();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onDestroy() {
        // Another screen's onResume can run before this onDestroy, so only a pointer still naming
        // this screen is cleared.
        if (current == this) {
            current = null;
        }
        // Queued runnables hold this activity; dropping them keeps them from touching its dialogs
        // and views after teardown.
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        // Must stay paired with registerReceivers, since unregisterReceiver throws for a receiver
        // that was never registered.
        unregisterReceivers();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_RUNNING_LOW and every higher level, such as TRIM_MEMORY_UI_HIDDEN, clear the
        // image cache; the lower TRIM_MEMORY_RUNNING_MODERATE leaves it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            clearCache();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result does nothing for either request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_PRIMARY) {
            onLoginSuccess();
        } else if (requestCode == REQUEST_CODE_SECONDARY) {
            refresh();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) { return super.onCreatePanelMenu(featureId, menu); }

    /**
     * The answer of the request under tag has come; its message is shown.
     */
    protected void showMessage(final String tag, final String message) {
        pendingTags.remove(tag);
        handler.post(new ShowMessageRunnable(this, message));
    }

    protected void showTip(String tip) {
        handler.post(new ShowTipRunnable(this, tip));
    }

    protected void showError(String message) {
        showCodedMessage(message, View.VISIBLE);
    }

    /**
     * status is the error page's visibility, shown with the message.
     */
    protected void showCodedMessage(String message, final int status) {
        handler.post(new ShowCodedMessageRunnable(this, message, status));
    }

    protected void showTitledMessage(String title, String message) {
        handler.post(new ShowTitledMessageRunnable(this, title, message));
    }

    protected void showWarning(String message) {
        showTitledMessage(getString(R.string.top_warning_title), message);
    }

    protected void showDetailedMessage(final String title, final String brief, final String detail) {
        showDetailedCodedMessage(title, brief, detail, View.GONE);
    }

    protected void showDetailedCodedMessage(final String title, final String brief, final String detail, final int status) {
        handler.post(new ShowDetailedMessageRunnable(this, title, brief, detail, status));
    }

    public void onLoginSuccess() {
        // DSService gets the user's token with REQUEST_CODE_SECOND as its type; getUserInfo must
        // already hold a user, then refreshTask reloads the data.
        startService(new Intent(this, DSService.class)
                .putExtra(DSService.EXTRA_TOKEN_TYPE, DSService.REQUEST_CODE_SECOND)
                .putExtra(DSService.EXTRA_TOKEN_VALUE, DS2Application.getInstance().getUserInfo().getToken()));
        handler.post(refreshTask);
    }

    public void onLogout() {
        handler.post(new LogoutRunnable(this));
    }

    public void onTokenExpired() {
        handler.post(new TokenExpiredRunnable(this));
    }

    protected void registerReceivers() {
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * status is the error page's visibility.
     */
    protected void showErrorPage(final int status) {
        handler.post(new ShowErrorRunnable(this, status));
    }

    protected void unregisterReceivers() {
        unregisterReceiver(networkReceiver);
    }

    /**
     * Back on the network, a screen that shows its error page loads again.
     */
    protected void onNetworkChanged() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Reloads only when connected and the error page exists and is showing; a screen whose
        // error page is hidden or never inflated is left alone.
        if (info != null && info.isConnected() && errorView != null && errorView.getVisibility() == View.VISIBLE) {
            handler.post(new RefreshRunnable(this));
        }
    }

    /**
     * Loads the screen's data again.
     */
    public void refresh() {
        initData();
    }

    /**
     * status is the empty page's visibility.
     */
    protected void showEmptyPage(final int status) {
        // Unlike showErrorPage this runs at once on the calling thread; the page is inflated and
        // laid over the content only on first use.
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_page, null);
            addContentView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyView.setVisibility(status);
    }

    /**
     * VISIBLE shows the loading dialog, anything else takes it away.
     */
    protected void showLoadingPage(final int status) {
        if (status != View.VISIBLE) {
            // DismissRunnable closes the alert dialog too, if one exists.
            handler.post(new DismissRunnable(this));
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessageRes(R.string.top_loading);
        }
        // Shown directly, not posted, so this call must come from the main thread; while stopped
        // or finishing the dialog is kept but not shown.
        if (isActive && !isFinishing()) {
            loadingDialog.show();
        }
    }

    protected void setNetworkTask(NetworkTask newTask) { this.networkTask = newTask; }

    /**
     * tag is the path of a server call ({@link com.almemex.ds2.config.ConfigKeys}); it is sent
     * with the guest and the user, and its answer goes to callback.
     */
    private void dispatchCallback(String tag, ResponseCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        // guestId and userId are read at send time; getUserInfo must return a user.
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        currentTag = tag;
        pendingTags.add(tag);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(tag)).setParams(params).getRequest(), callback);
    }

    @SuppressWarnings("unchecked")
    private void sendRequest(String tag, Object data, final String uri) {
        currentTag = tag;
        pendingTags.add(tag);
        // XWFListCallback closes this dialog on success and on error.
        showLoadingPage(View.VISIBLE);
        // data must be a HashMap or null; any other type throws ClassCastException at this cast.
        RequestManager.getInstance().execute(new RequestBuilder(uri).setParams((HashMap<String, Object>) data).getRequest(), xwfCallback);
    }

    /**
     * success hands callback the raw response text and error the throwable; the parsed data, read
     * as Object, is not passed on.
     */
    private void requestWithCallback(String tag, final HttpRequest.RequestCallback<String> callback) {
        dispatchCallback(tag, new ResponseCallback(Object.class) {
            @Override
            public void success(String url, Object data, String response) {
                callback.onSuccess(response);
            }

            @Override
            public void error(Throwable ex, String url, String response) {
                callback.onError(ex);
            }
        });
    }

    private ResponseCallback xwfCallback = new XWFListCallback(this, XWFBean.class);

    private ResponseCallback xwfReloadCallback = new XWFReloadCallback(this, XWFBean.class);

    @SuppressWarnings("unchecked")
    private void sendRequestSilently(final String tag, Object data, String uri) {
        // Unlike sendRequest, no loading dialog opens and currentTag is left unchanged.
        pendingTags.add(tag);
        RequestManager.getInstance().execute(new RequestBuilder(uri).setParams((HashMap<String, Object>) data).getRequest(), xwfReloadCallback);
    }

    public boolean isLoggedIn() { return DS2Application.getInstance().isLogin(); }

    /**
     * Frees the images held in memory.
     */
    private void clearCache() {
        Glide.get(this).clearMemory();
    }

    /**
     * Also posted by the error page's tap listener in ShowErrorRunnable.
     */
    Runnable reloadTask = new ReloadRunnable(this);

    private Runnable refreshTask = new RefreshDataRunnable(this);
}
