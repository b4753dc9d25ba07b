/*
 * Collects feedback text and posts it, trimmed, with the guest and user ids. showCount updates the
 * counter and decides whether the button is enabled; onCreate calls it with 0, so the button
 * starts disabled. While a request is out the button stays disabled, and onSent either closes the
 * screen or enables the button again.
 */
package com.almemex.ds2.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.views.TitleLayoutView;

import java.util.HashMap;

/**
 * Sends the user's feedback; the counter shows how much of the allowed length is typed.
 */
public class FeedbackActivity extends TopBaseActivity implements View.OnClickListener {

    /**
     * Upper bound for both the counter text and the enable check. For example, 201 characters
     * shows 201/200 with a disabled button.
     */
    static final int MAX_LENGTH = 200;

    private TitleLayoutView titleLayout;
    private EditText contentEdit;
    private TextView countText;
    private Button submitButton;
    private ResponseCallback feedbackCallback = new FeedbackRequestCallback(this, PublicEmptyBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_feedback);
        titleLayout = (TitleLayoutView) findViewById(R.id.account_feedback_title);
        titleLayout.setTitle(getString(R.string.account_feedback));
        contentEdit = (EditText) findViewById(R.id.account_feedback_content);
        countText = (TextView) findViewById(R.id.account_feedback_count);
        submitButton = (Button) findViewById(R.id.account_feedback_submit);
        contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));
        submitButton.setOnClickListener(this);
        showCount(0);
    }

    void showCount(int length) {
        countText.setText(length + "/" + MAX_LENGTH);
        // A length of 0 or anything above 200 disables submit, so neither an empty nor an
        // over-long text can be sent from the button.
        submitButton.setEnabled(length > 0 && length <= MAX_LENGTH);
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("content", contentEdit.getText().toString().trim());
        // Disabled before the request goes out, so a second tap cannot send the same text twice
        // while the first is pending.
        submitButton.setEnabled(false);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.FEEDBACK_URL))
                .setParams(params).getRequest(), feedbackCallback);
    }

    /**
     * Sent: thanks and back; not sent: the server's reason, and the button works again.
     */
    void onSent(boolean sent, String message) {
        // On failure the server's message is shown and the activity stays open, keeping the typed
        // text for another try.
        showTip(sent ? getString(R.string.account_feedback_thanks) : message);
        if (sent) {
            finish();
        } else {
            submitButton.setEnabled(true);
        }
    }
}
