package com.almemex.ds2.activity.login;

import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

/**
 * Shared base for ForgetPassWordActivity2, LoginActivity2 and RegisterActivity2. loginEnabled
 * starts true for every instance of these screens.
 */
public class BaseLoginActivity extends TopBaseActivity {
    protected boolean loginEnabled= true;

    protected void bindInputView(TextView label, EditText input) {

    }

    protected boolean validateField(String field, TextView label) {

        return false;
    }

    protected boolean isPasswordValid(String password) {
        boolean result = false;

        return result;
    }

    protected boolean validatePasswordField(String password, TextView label) {
        boolean valid = false;

        return valid;
    }

    protected boolean isAccountValid(String account) {
        boolean typed = false;

        return typed;
    }

    static{ELibrary.getLibrary().i1("MTI1Ng==");}
}
