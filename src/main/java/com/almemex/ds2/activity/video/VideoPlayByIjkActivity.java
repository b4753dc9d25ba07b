package com.almemex.ds2.activity.video;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseVideoPlayByIjkActivity;
import com.almemex.ds2.activity.network.NetworkWatcher;
import com.almemex.ds2.adapter.VideoCommentAdapter;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import com.almemex.ds2.bean.VideoCoinBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.bean.VideoTokenBean;
import com.almemex.ds2.bean.eventbus.ChangeCommentsEvent;
import com.almemex.ds2.bean.eventbus.ChangeVideoEvent;
import com.almemex.ds2.bean.eventbus.PauseVideoEvent;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.ijkplayer.common.IjkController;
import com.almemex.ds2.ijkplayer.common.PlayerListener;
import com.almemex.ds2.ijkplayer.media.IjkVideoView;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.BannerView;
import com.almemex.ds2.views.LikeAnimView;
import com.almemex.ds2.views.MoreCommentOrReply;
import com.almemex.ds2.views.WebImageView;
import com.almemex.ds2.views.XListGroupView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Video playback screen built on the Ijk base activity. It is also its own click, list-click,
 * reply-more and result listener, so all of those callbacks arrive here.
 */
@NBSInstrumented
public class VideoPlayByIjkActivity extends BaseVideoPlayByIjkActivity implements View.OnClickListener,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        VideoCommentAdapter.ShowMoreReplyListener, ResultCallback, TraceFieldInterface {
    static {
        // Runs once, when this class is first initialized and before onCreate. The encoded
        // argument is passed on unchanged.
        ELibrary.getLibrary().i1("MTM3MA==");
    }

    /**
     * onActivityResult tells results apart by request code, so every code in this class must stay
     * distinct. The current codes run from 92 to 119 with no repeats.
     */
    private final static int REQUEST_CODE_PLAY = 102;
    private final static int REQUEST_CODE_EDIT = 119;
    private final static int REQUEST_CODE_DELETE = 100;
    private final static int REQUEST_CODE_FOLLOW = 99;
    private final static int REQUEST_CODE_LIKE = 98;

    /**
     * Public static final ints are compile-time constants and get copied into the classes that use
     * them. Changing a value means rebuilding those classes as well.
     */
    public static final int REQUEST_CODE_REPORT = 92;
    public static final int REQUEST_CODE_SHARE = 93;
    public static final int REQUEST_CODE_COIN = 94;
    public static final int REQUEST_CODE_REPLY = 95;
    public static final int REQUEST_CODE_COMMENT = 96;
    public static final int REQUEST_CODE_LOGIN = 97;
    public static final int MAX_RETRY_COUNT = 6;
    public static final int MIN_RETRY_COUNT = 3;
    /**
     * Intent actions are matched by their exact string value. Senders and receivers must use these
     * constants rather than retyping the text.
     */
    public static final String OPEN_VIDEO_ACTION = "OPEN_VIDEO";
    public static final String RESULT_CHANGE_COIN_ACTION = "RSULT_CHANGE_COIN";
    public static final String COMMENT_SUCCESS_ACTION = "comment_success";
    public static final String VIDEO_COVER_KEY = "videoCover";
    public static final int PAGE_SIZE = 32;
    private TextView commentCountView;
    private TextView likeCountView;
    private TextView coinCountView;

    private RelativeLayout playerContainer;
    private Button retryButton;
    private ProgressBar loadingProgress;
    private RelativeLayout errorContainer;
    private BannerView bannerView;
    private ImageView coverImage2;
    private TextView titleView;
    private VideoTokenBean videoToken;
    private VideoDetailsBean videoDetails;
    private ChangeVideoEvent changeVideoEvent;
    private IjkController playerController;
    private boolean isPlaying = false;
    private boolean isPaused = false;
    private String videoId = "";
    private String userId = "";
    private NetworkWatcher bottomBar = null;
    private boolean isFullScreen = false;

    /**
     * Field initializers run while the activity object is being constructed, before onCreate. Each
     * callback therefore holds this instance from the start. commentsCallback, further down, is
     * created the same way despite its later position.
     */
    private ResponseCallback detailsCallback = new VideoPlayIjkFirstCallback(this, VideoDetailsBean.class);

    private boolean isLiked = true;
    private NetworkWatcher.StateListener bottomBarListener = new VideoPlayIjkListener(this);
    private IjkVideoView videoView2;
    private PlayerListener playerListener2 = new VideoPlayerListener(this);

    private LikeAnimView.OnClickListener shareClickListener = new VideoLikeClickListener(this);

    private TextView shareText;

    private ImageView shareIcon;

    private RelativeLayout likeContainer;

    private TextView likeCountText;

    private LikeAnimView likeAnimView;

    private TextView coinText;

    private ImageView coinIcon;

    private TextView followText;

    private WebImageView authorAvatar;

    private RelativeLayout authorContainer;

    private TextView authorNameText;

    private TextView authorDescText;

    private TextView playCountText;

    private TextView timeText;

    private LinearLayout commentContainer;

    private Runnable hideInputRunnable = new ActivityRunnable(this);

    private RelativeLayout replyContainer;

    private ResponseCallback publicEmptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);

    private ResponseCallback videoTokenCallback = new VideoTokenCallback(this, VideoTokenBean.class);

    private int commentType = 2;

    private String currentCommentId;

    private XListGroupView commentList;

    private ResponseCallback coinCallback = new VideoCoinCallback(this, VideoCoinBean.class);

    private ResponseCallback actionCallback = new PublicEmptyActionCallback(this, PublicEmptyBean.class);

    private List<List<ReplyBean>> replyGroups;

    private List<CommentBean> commentList_items;

    private VideoCommentAdapter commentAdapter;

    private MoreCommentOrReply moreCommentView;

    private int commentPage;

    private int replyPage;

    private TextView commentEmptyText;

    private ImageView commentEmptyIcon;

    private int navigationCode = 2457;

    private int playbackPosition = 0;

    /**
     * Starts as null, so any code that uses it has to allow for no receiver existing yet.
     */
    private VideoReceiver receiver = null;

    private boolean isCommentShown = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
    }

    private void initVideoViews() {
    }

    @Override
    public void onPause() {

    }

    @Override
    protected void onStop() {
    }

    private void showVideoDetails(VideoDetailsBean bean) {

    }

    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<VideoDetailsBean> videoList = new ArrayList<VideoDetailsBean>();

    /**
     * SuppressLint only silences Android Lint and adds no run-time check. Calls flagged as NewApi
     * still depend on the device's API level.
     */
    @SuppressLint({"ClickableViewAccessibility", "NewApi", "WrongViewCast"})
    protected void initViews() {

    }

    private void initListeners() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @SuppressLint("NewApi")
    @Override
    protected void onDestroy() {

    }

    /**
     * Holds the simple name of the runtime class, so a subclass would report its own name here.
     */
    private final String className2 = this.getClass().getSimpleName();

    public void showToast(String text) {

    }

    @Override
    public void onClick(View v) {

    }

    private ResponseCallback commentsCallback = new VideoPlayIjkSecondCallback(this, SearchVideoCommentBean.class);

    @Override
    protected void applyOrientation() {

    }

    @Override
    protected void updateOrientation() {

    }

    @Override
    protected void initControls() {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void showControls() {

    }

    @Override
    protected void hideControls() {

    }

    @Override
    protected void hideLoading() {

    }

    private void resetPlayer2() {

    }

    private void startPlayback() {

    }

    @Override
    public void notifyError(String error) {

    }

    private void pauseVideo() {

    }

    public void onEvent(PauseVideoEvent event) {

    }

    private void loadComments() {

    }

    /**
     * Returning false reports the key as not handled. The base Activity.onKeyDown is not called
     * from here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void notifyResult(boolean result, Context ctx, String content) {

    }

    public void onEventMainThread(ChangeVideoEvent event) {

    }

    public void onEventMainThread(ChangeCommentsEvent event) {

    }

    private void loadVideoDetail() {

    }

    private void updatePlayState() {

    }

    private void registerReceiver() {

    }

    private void refreshVideoInfo() {

    }

    private void hideCommentInput() {
    }

    private void resumeVideo() {

    }

    private void showShareMenu() {

    }

    private void initPlayerController() {

    }

    private void refreshComments() {

    }

    private void collapseReplies() {

    }

    private void loadVideoUrl(String tag) {

    }

    /**
     * This is an inner class, so it reaches the activity's fields through the enclosing instance.
     * onReceive runs on the main thread when the receiver is registered without a handler.
     */
    private class VideoReceiver extends BroadcastReceiver {
        static {
            ELibrary.getLibrary().i1("MTM2OQ==");
        }

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }


    private void postComment(int type, String content, String commentId, int position) {

    }

    /**
     * Returning false leaves the child click unconsumed, so the list's default handling continues.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }

    /**
     * Returning false lets ExpandableListView expand or collapse the clicked group itself.
     * Returning true would stop that.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    @Override
    public void showMoreReply(String commentId, String parentId, String parentName, boolean isEdit) {

    }

    public void finishVideo() {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onPostResume() {
    }
}
