/*
 * Toast-like dialog. show(String) sets the text, shows the dialog and schedules a dismissal two
 * seconds later. A tap on the text dismisses it early. Any dismissal clears the pending callbacks.
 */
package com.almemex.ds2.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class CenterToastDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {
	/**
	 * Static, so one handler and its queue serve every instance of this dialog.
	 */
	static Handler handler = new Handler();
	TextView toastTextView;

	public CenterToastDialog(Context context) {
		super(context, R.style.toast);
		setContentView(R.layout.toast_center);
		toastTextView = (TextView) findViewById(R.id.tv_toast);
		toastTextView.setOnClickListener(this);
		this.setOnDismissListener(this);
	}

	public void show(String msg) {
		toastTextView.setText(msg);
		this.show();
		handler.postDelayed(new Runnable() {
			static {
				ELibrary.getLibrary().i1("MTY4NA==");
			}

			public void run() {
				dismiss();
			}
		}, 2000);
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
this.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Removes every pending callback on the shared handler, whichever instance posted it.
		handler.removeCallbacksAndMessages(null);
	}
}
