/*
 * Base fragment with helpers for toasts, warning dialogs and a loading dialog. onAttach stores the
 * context and the application object that the helpers and subclasses use. A toast is skipped while
 * the context is still null. The loading dialog is created on the first showLoading, then reused,
 * and is dismissed on pause and by showError. onClick, initView and refreshData are empty hooks
 * for subclasses.
 */
package com.almemex.ds2.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.dialog.LoadingDialog;
import com.almemex.ds2.dialog.WarnDialog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

@NBSInstrumented()
public class BaseFragment extends Fragment implements View.OnClickListener{
    static {
        ELibrary.getLibrary().i1("MTE3MQ==");
    }

    /**
     * Request codes for startActivityForResult in subclasses; WalfareFragment uses
     * REQUEST_CODE_ONE for its login screen.
     */
    protected final static int REQUEST_CODE_ONE=0x1001;
    protected final static int REQUEST_CODE_TWO=0x1002;
    private LoadingDialog loadingDialog;

    protected Context context;
    private ArrayList<String> pendingTags;
    public BaseFragment(){
        this.loadingDialog = null;
        this.pendingTags = new ArrayList<String>();
    }
    protected DS2Application app;
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Kept for the helpers below. Before onAttach it is null, so showToast shows nothing.
        this.context = context;
        this.app = DS2Application.getInstance();
    }

    protected void initView() {
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loading dialog is closed whenever the fragment pauses, so it does not outlive the
        // screen.
        dismissLoading();
    }

    protected void showToast(final String message, String extra) {
        // The tag is dropped from pendingTags first; with a null extra, ArrayList.remove finds
        // nothing and returns false.
        pendingTags.remove(extra);
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showMessage(final String message) {
        showToast(message, null);
    }

    protected void showError(final String message) {
        // An error also ends any loading dialog before the message appears.
        dismissLoading();
        showToast(message, null);
    }

    protected void showDialog(final String title, final String content, final String backContent) {
        // Opens WarnDialog as an activity with the content and the button label as extras.
        Intent intent = new Intent(context, WarnDialog.class);
        intent.putExtra(WarnDialog.SHOW_MSG_KEY, content);
        intent.putExtra(WarnDialog.YES_BUTTON_KEY, backContent);
        startActivity(intent);
    }

    protected void showDialogWithCode(final String content, final String title, final String backText, final int code) {
        Intent intent = new Intent(context, WarnDialog.class);
        intent.putExtra(WarnDialog.SHOW_MSG_KEY, content);
        intent.putExtra(WarnDialog.YES_BUTTON_KEY, backText);
        // The result comes back to this fragment's onActivityResult with the given code.
        startActivityForResult(intent, code);
    }

    public void hideLoading() {
        dismissLoading();
    }

    protected void showLoading() {
        // Created with the stored context on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    protected void showMessageRes(final int resId) {
        showMessage(getString(resId));
    }

    protected void dismissLoading() {
        // Only dismisses a dialog that exists and is showing, so calling this twice is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void refreshData() {
    }
}
