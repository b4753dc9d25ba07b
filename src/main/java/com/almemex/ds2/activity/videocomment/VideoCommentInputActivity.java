package com.almemex.ds2.activity.videocomment;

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
     * Public key strings; any code passing values under these keys must use exactly the same text.
     */
    public static final String INPUT_TYPE_KEY = "input_type";
    public static final String VIDEO_ID_KEY = "video_id";
    public static final String REPLY_STR_KEY = "reply_str";
    /**
     * The two input types are 1 and 2; they must stay distinct so a comment and a reply can be
     * told apart.
     */
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLY = 2;
    private static final String TAG = "VideoCommentInputActivity";
    /**
     * Final per-instance field rather than a static constant, so only the constructor can set it.
     */
    private final int MAX_LENGTH;
    private TextView sendButton;
    private EditText commentEditText;
    private TextView countText;
    private View rootView;
    private String content;
    private String replyText;
    private TextView titleText;
    private Runnable showInputRunnable;
    private ResponseCallback submitCallback;

    static {
        ELibrary.getLibrary().i1("MTQwMw==");
    }

    public VideoCommentInputActivity() {
        // The limit is 140 characters.
        this.MAX_LENGTH = 140;
        // content and replyText start as empty strings, not null, so they can be read before any
        // input arrives.
        this.content = "";
        this.replyText = "";
        // Both helpers are built in the constructor and hold this activity for as long as they
        // live.
        this.showInputRunnable = new CommentInputRunnable(this);
        this.submitCallback = new CommentSubmitCallback(this, CommentSuccessBean.class);
    }

    @Override
    protected void onCreate(Bundle logins) {
    }

    protected void initViews() {
    }

    private void showCharCount(int i) {
    }

    private void initListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    private void submitComment() {
    }

    public void clearCache(){
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event){
        // Returning false reports the key-up as not handled, so it is passed on to other handlers.
        return false;
    }

    private void showToast(String msg){
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
    }

    @Override
    public void onPostResume(){
    }

    @Override
    public void onStart(){
    }

    @Override
    public void onStop(){
    }
}
