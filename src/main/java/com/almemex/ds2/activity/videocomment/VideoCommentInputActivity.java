/*
 * Collects a comment or a reply of up to 140 characters. onCreate reads the reply hint, wires the
 * views and listeners, then posts CommentInputRunnable to show the keyboard after 200 ms. Each
 * edit updates content and the counter. Pressing send checks content, then either returns the text
 * to the caller for a reply or posts it to COMMENT_SUBMIT_URL for a comment. CommentSubmitCallback
 * then calls onSubmitted or onSubmitFailed, and onStop removes any keyboard request that is still
 * pending.
 */
package com.almemex.ds2.activity.videocomment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import java.util.HashMap;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.CommentSuccessBean;
import com.almemex.ds2.net.ResponseCallback;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class VideoCommentInputActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    /**
     * Extra keys read from the starting Intent; REPLY_STR_KEY also names the text sent back as the
     * result.
     */
    public static final String INPUT_TYPE_KEY = "input_type";
    public static final String VIDEO_ID_KEY = "video_id";
    public static final String REPLY_STR_KEY = "reply_str";
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLY = 2;
    private static final String TAG = "VideoCommentInputActivity";
    /**
     * Limit used both by the counter display and by the length check in submitComment; the
     * constructor sets it to 140.
     */
    private final int MAX_LENGTH;
    private TextView sendButton;
    private EditText commentEditText;
    private TextView countText;
    private View rootView;
    /**
     * Copy of the edit box text, kept current by afterTextChanged. It starts as an empty string so
     * submitComment can call trim on it before anything is typed.
     */
    private String content;
    /**
     * Hint shown in reply mode; never null, because onCreate falls back to an empty string.
     */
    private String replyText;
    private TextView titleText;
    private Runnable showInputRunnable;
    private ResponseCallback submitCallback;

    static {
        ELibrary.getLibrary().i1("MTQwMw==");
    }

    public VideoCommentInputActivity() {
        this.MAX_LENGTH = 140;
        this.content = "";
        this.replyText = "";
        // Each helper is built once per activity, so clearCache removes the same runnable instance
        // that onCreate posted.
        this.showInputRunnable = new CommentInputRunnable(this);
        this.submitCallback = new CommentSubmitCallback(this, CommentSuccessBean.class);
    }

    @Override
    protected void onCreate(Bundle logins) {
        super.onCreate(logins);
        setContentView(R.layout.video_activity_comment_input);
        // getStringExtra returns null when the caller sent no REPLY_STR_KEY; the empty-string
        // fallback keeps replyText usable for setHint.
        replyText = getIntent().getStringExtra(REPLY_STR_KEY) == null ? "" : getIntent().getStringExtra(REPLY_STR_KEY);
        initViews();
        initListeners();
        // Posted with a 200 ms delay instead of being run inline; onStop cancels it if the screen
        // stops first.
        handler.postDelayed(showInputRunnable, 200);
    }

    protected void initViews() {
        rootView = findViewById(R.id.video_input_root);
        titleText = (TextView) findViewById(R.id.video_input_title);
        sendButton = (TextView) findViewById(R.id.video_input_send);
        commentEditText = (EditText) findViewById(R.id.video_input_edit);
        countText = (TextView) findViewById(R.id.video_input_count);
        // A missing INPUT_TYPE_KEY counts as TYPE_COMMENT, so only an explicit TYPE_REPLY switches
        // the title and hint.
        if (getIntent().getIntExtra(INPUT_TYPE_KEY, TYPE_COMMENT) == TYPE_REPLY) {
            titleText.setText(R.string.video_reply_title);
            commentEditText.setHint(replyText);
        }
        // Starts the count at 0, which keeps send disabled until text is typed.
        showCharCount(0);
    }

    /**
     * Shows i against MAX_LENGTH, for example 12 typed characters give the format arguments 12 and
     * 140. Any positive count enables send, including counts over 140 and whitespace only;
     * submitComment rejects those.
     */
    private void showCharCount(int i) {
        countText.setText(getString(R.string.video_char_count, i, MAX_LENGTH));
        sendButton.setEnabled(i > 0);
    }

    private void initListeners() {
        sendButton.setOnClickListener(this);
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so content and the counter always match the box. It
                // also turns send back on if the user types while a submission is pending.
                content = s.toString();
                showCharCount(s.length());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_input_send) {
            submitComment();
        }
    }

    private void submitComment() {
        // Whitespace enables the button but fails here: three spaces make send clickable, yet trim
        // leaves nothing and the blank toast is shown.
        if (content.trim().isEmpty()) {
            showToast(getString(R.string.video_comment_blank));
            return;
        }
        // A 141-character text is refused here, and a 140-character text passes.
        if (content.length() > MAX_LENGTH) {
            showToast(getString(R.string.video_comment_too_long));
            return;
        }
        // Replies are not sent from this screen; the text goes back to the calling activity under
        // REPLY_STR_KEY with RESULT_OK.
        if (getIntent().getIntExtra(INPUT_TYPE_KEY, TYPE_COMMENT) == TYPE_REPLY) {
            setResult(RESULT_OK, new Intent().putExtra(REPLY_STR_KEY, content));
            finish();
            return;
        }
        // Disabled while the request runs. onSubmitFailed turns it back on, and onSubmitted closes
        // the screen.
        sendButton.setEnabled(false);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("videoId", getIntent().getStringExtra(VIDEO_ID_KEY));
        params.put("content", content);
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.COMMENT_SUBMIT_URL)).setParams(params).getRequest(), submitCallback);
    }

    public void clearCache(){
        // Drops the delayed keyboard request if it has not run yet.
        handler.removeCallbacks(showInputRunnable);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event){
        // Back closes the screen when the key is released. Any other key returns false without
        // calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

    void onSubmitted(CommentSuccessBean bean) {
        showToast(getString(R.string.video_comment_success));
        // setPackage limits the comment_success broadcast to receivers in this app, and the bean
        // travels under its class name as the extra key.
        sendBroadcast(new Intent("comment_success").setPackage(getPackageName()).putExtra(CommentSuccessBean.class.getName(), bean));
        // The caller also gets the saved content as the result, under the same key that replies
        // use.
        setResult(RESULT_OK, new Intent().putExtra(REPLY_STR_KEY, bean.getContent()));
        finish();
    }

    void onSubmitFailed(String message) {
        sendButton.setEnabled(true);
        showToast(message);
    }

    void showInput() {
        // Focus comes first so the keyboard opened below attaches to the edit box; SHOW_IMPLICIT
        // asks for it without forcing it.
        commentEditText.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.showSoftInput(commentEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void showToast(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume(){
        super.onPostResume();
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
        // Cancels the pending keyboard request so showInput does not run on a stopped screen.
        clearCache();
    }
}
