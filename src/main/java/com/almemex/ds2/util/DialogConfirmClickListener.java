/*
 * Click listener for the confirm view: it hands the typed code to the dialog's listener, or shows
 * a message when nothing was typed.
 */
package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

class DialogConfirmClickListener implements View.OnClickListener
{
    final CountdownDialog dialog;

    // class initialization through ELibrary
    static
    {
        ELibrary.getLibrary().i1("MTU5NQ==");
    }

    DialogConfirmClickListener(CountdownDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.confirm();
    }
}
