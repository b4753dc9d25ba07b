/*
 * Shared input checks for the login, register and password-reset screens. Each validate method
 * returns true or false, and on failure writes a message into the given label and shows it.
 * bindInputView hides that label again as soon as its input takes the focus.
 */
package com.almemex.ds2.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.util.StringHelper;

public class BaseLoginActivity extends TopBaseActivity {
    /**
     * Guards against a second request: subclasses clear it when they send and set it again when an
     * answer or error arrives.
     */
    protected boolean loginEnabled= true;

    /**
     * label tells what is wrong with input; it goes away while the input has the focus.
     */
    protected void bindInputView(final TextView label, EditText input) {
        // Hidden from the start, so no error shows before the first check.
        label.setVisibility(View.GONE);
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    label.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A phone number: given and well formed, or label says what is wrong.
     */
    protected boolean validateField(String field, TextView label) {
        // Emptiness is checked before format, so an empty phone gets its own message rather than
        // the "wrong" one.
        if (StringHelper.isEmpty(field)) {
            showLabel(label, getString(R.string.account_phone_empty));
            return false;
        }
        if (!isAccountValid(field)) {
            showLabel(label, getString(R.string.account_phone_wrong));
            return false;
        }
        // Hiding the label on success clears an error left over from an earlier attempt.
        label.setVisibility(View.GONE);
        return true;
    }

    protected boolean isPasswordValid(String password) {
        // Both bounds are inclusive: 6 and 16 characters pass, 5 and 17 fail. Callers don't trim
        // the password, so spaces count toward the length.
        return password.length() >= 6 && password.length() <= 16;
    }

    protected boolean validatePasswordField(String password, TextView label) {
        boolean valid = false;
        if (StringHelper.isEmpty(password)) {
            showLabel(label, getString(R.string.account_password_empty));
        } else if (!isPasswordValid(password)) {
            showLabel(label, getString(R.string.account_password_wrong));
        } else {
            label.setVisibility(View.GONE);
            valid = true;
        }
        return valid;
    }

    protected boolean isAccountValid(String account) {
        return StringHelper.isMobile(account);
    }

    protected void showLabel(TextView label, String text) {
        label.setText(text);
        label.setVisibility(View.VISIBLE);
    }

    static{ELibrary.getLibrary().i1("MTI1Ng==");}
}
