/*
 * Shows the build's version name, then fills the description and market link from a server request
 * sent at the end of onCreate. Each of the two rows hands its click to its own listener class,
 * which calls back openMarket or openHelp. marketUrl is the one piece of state shared between the
 * server response and the rate row.
 */
package com.almemex.ds2.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.AboutDSBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.views.TitleLayoutView;

import java.util.HashMap;

/**
 * About the app: its version and the server's description; one row rates the app in the market,
 * the other opens the help.
 */
public class AboutDsActivity extends TopBaseActivity {

    private TitleLayoutView titleLayout;
    private TextView versionText;
    private TextView descriptionText;
    /**
     * Only showAbout sets this. A rate tap before the response arrives parses this empty string
     * into a Uri and relies on the availability check in openMarket.
     */
    private String marketUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_about);
        titleLayout = (TitleLayoutView) findViewById(R.id.account_about_title);
        titleLayout.setTitle(getString(R.string.account_about));
        versionText = (TextView) findViewById(R.id.account_about_version);
        descriptionText = (TextView) findViewById(R.id.account_about_description);
        versionText.setText(getString(R.string.account_version, com.almemex.ds2.BuildConfig.VERSION_NAME));
        findViewById(R.id.account_about_rate).setOnClickListener(new AboutDsRateClickListener(this));
        findViewById(R.id.account_about_help).setOnClickListener(new AboutDsHelpClickListener(this));
        // Runs after the views are bound, because the response writes into descriptionText.
        initData();
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        // Sends the same guest and user id pair that the other request screens in this package
        // send. The AboutDSBean it gets back goes to showAbout or, on failure, to showFailure.
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.ABOUT_URL))
                .setParams(params).getRequest(), new AboutDsRequestCallback(this, AboutDSBean.class));
    }

    void showAbout(AboutDSBean bean) {
        descriptionText.setText(bean.getDescription());
        marketUrl = bean.getMarketUrl();
    }

    void showFailure(String message) {
        showTip(message);
    }

    /**
     * The app's page in the market, where some app can show it.
     */
    void openMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
        // Checking first keeps startActivity from failing when no installed app handles the view
        // intent. The user gets a tip instead.
        if (DS2Application.getInstance().isIntentAvailable(this, intent)) {
            startActivity(intent);
        } else {
            showTip(getString(R.string.account_no_market));
        }
    }

    void openHelp() {
        startActivity(new Intent(this, UserHelpActivity.class));
    }
}
