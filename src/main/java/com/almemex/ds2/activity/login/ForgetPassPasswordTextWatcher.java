/*
 * After every edit, passes the current length of the watched text to the activity's updateCounter
 * with the number 3; the before and during callbacks do nothing.
 */
package com.almemex.ds2.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

/**
 * Watcher tied to one ForgetPassWordActivity2. The activity is fixed at construction and never
 * reassigned.
 */
class ForgetPassPasswordTextWatcher implements TextWatcher {
    final ForgetPassWordActivity2 activity;
    ForgetPassPasswordTextWatcher(ForgetPassWordActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Changing the Editable here runs the field's watchers again, so any edit made here needs a
     * guard against looping.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Clearing the field passes 0; ForgetPassPhoneTextWatcher passes 1 and
        // ForgetPassCodeTextWatcher passes 2, so the number tells updateCounter which watcher
        // fired.
        activity.updateCounter(3, editable.length());

    }

    static {
        // Runs once, when the class first loads and before any instance exists, handing this fixed
        // string to ELibrary's i1 as it stands.
        ELibrary.getLibrary().i1("MTI2Mw==");
    }
}
