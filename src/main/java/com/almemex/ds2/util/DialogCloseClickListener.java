/*
 * Click listener for the close image: it only dismisses the dialog and stops its timer, without
 * telling the dialog's listener.
 */
package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

class DialogCloseClickListener implements View.OnClickListener
{
    final CountdownDialog dialog;

    // class initialization through ELibrary
    static
    {
        ELibrary.getLibrary().i1("MTU5NA==");
    }

    DialogCloseClickListener(CountdownDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
