/*
 * Shows a help page: onCreate loads the help layout and sets the title bar's text from a string
 * resource, and the other lifecycle overrides only call their superclass versions.
 */
package com.almemex.ds2.activity.other;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.views.TitleLayoutView;
import com.almemex.ds2.activity.TopBaseActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class UserHelpActivity extends TopBaseActivity implements TraceFieldInterface{
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout must be set before findViewById, or the title lookup returns null and the
	// setTitle call fails.
	setContentView(R.layout.account_activity_help);
	((TitleLayoutView) findViewById(R.id.account_help_title)).setTitle(getString(R.string.account_help));
}

static {  ELibrary.getLibrary().i1("MTI5Mg==");  }

@Override
public void onPostResume() {
    super.onPostResume();
}

@Override
public void onStart() {
    super.onStart();
}

@Override
public void onStop() {
    super.onStop();
}

@Override
public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
}
}
