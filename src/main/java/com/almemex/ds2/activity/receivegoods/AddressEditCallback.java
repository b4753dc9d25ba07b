/*
 * Handles the reply to the address save. success reads the activity's own intent to tell a prize
 * claim from a plain edit, and finished enables the save button that submitAddress disabled.
 */
package com.almemex.ds2.activity.receivegoods;

import com.edog.ELibrary;
import android.content.Intent;

import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.util.MessageUtils;

class AddressEditCallback extends ResponseCallback {
    final AddressEditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMyNw==");
    }

    AddressEditCallback(AddressEditActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    /**
     * The address is kept: for a prize the dialog tells where it goes, and this page closes.
     */
    @Override
    public void success(String url, Object data, String response) {
        if (activity.getIntent().hasExtra(AddressEditActivity.ACTIVITY_ID_KEY)) {
            Intent intent = new Intent(activity, ReceiveGoodsDialog.class);
            intent.putExtra(ReceiveGoodsDialog.NAME_KEY, activity.getIntent().getStringExtra(AddressEditActivity.PRIZE_NAME_KEY));
            // Type 2 makes the dialog show its post text with the prize name.
            intent.putExtra(ReceiveGoodsDialog.PRIZE_TYPE_KEY, 2);
            activity.startActivity(intent);
        }
        activity.clearCache();
        activity.finish();
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // The form is kept as it is, so the user can correct it and save again.
        MessageUtils.showMessage(activity, ex.getMessage());
    }

    @Override
    public void finished() {
        activity.saveButton.setEnabled(true);
    }
}
