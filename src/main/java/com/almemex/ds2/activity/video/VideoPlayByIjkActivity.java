/*
 * Shows one video: plays it with an Ijk-based player, and shows its details, like/coin/follow
 * state and a threaded comment list. onCreate wires the views, the player controller, a broadcast
 * receiver, EventBus and a NetworkWatcher, then requests the details. showVideoDetails stores the
 * details, then requests a playback token and the first comment page. onTokenLoaded then starts
 * playback, appending the token to the video URL. After 30 s of play a coin request may follow.
 * The comment list is backed by two parallel lists: comment i's replies are at replyGroups index
 * i. Like, follow and coin changes are returned to the caller via setResult.
 */
package com.almemex.ds2.activity.video;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseVideoPlayByIjkActivity;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.activity.share.ShareVideoActivity;
import com.almemex.ds2.activity.videocomment.VideoCommentInputActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.CommentSuccessBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.views.CenterToastDialog;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class VideoPlayByIjkActivity extends BaseVideoPlayByIjkActivity implements View.OnClickListener,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        VideoCommentAdapter.ShowMoreReplyListener, ResultCallback, TraceFieldInterface {
    static {
        ELibrary.getLibrary().i1("MTM3MA==");
    }

    private final static int REQUEST_CODE_PLAY = 102;
    private final static int REQUEST_CODE_EDIT = 119;
    private final static int REQUEST_CODE_DELETE = 100;
    private final static int REQUEST_CODE_FOLLOW = 99;
    private final static int REQUEST_CODE_LIKE = 98;

    public static final int REQUEST_CODE_REPORT = 92;
    public static final int REQUEST_CODE_SHARE = 93;
    public static final int REQUEST_CODE_COIN = 94;
    public static final int REQUEST_CODE_REPLY = 95;
    public static final int REQUEST_CODE_COMMENT = 96;
    public static final int REQUEST_CODE_LOGIN = 97;
    public static final int MAX_RETRY_COUNT = 6;
    public static final int MIN_RETRY_COUNT = 3;
    /**
     * Intent extra key carrying the id of the video to open.
     */
    public static final String OPEN_VIDEO_ACTION = "OPEN_VIDEO";
    /**
     * Result extra key for the list of changed VideoDetailsBean objects returned to the caller.
     */
    public static final String RESULT_CHANGE_COIN_ACTION = "RSULT_CHANGE_COIN";
    /**
     * Broadcast action that VideoReceiver listens for after a comment is posted.
     */
    public static final String COMMENT_SUCCESS_ACTION = "comment_success";
    public static final String VIDEO_COVER_KEY = "videoCover";
    /**
     * Sent as pageSize with every comment-list request.
     */
    public static final int PAGE_SIZE = 32;
    private TextView commentCountView;
    private TextView likeCountView;
    private TextView coinCountView;

    private RelativeLayout playerContainer;
    private Button retryButton;
    private ProgressBar loadingProgress;
    private RelativeLayout errorContainer;
    private BannerView bannerView;
    private ImageView coverView;
    private TextView titleView;
    private VideoTokenBean videoToken;
    private VideoDetailsBean videoDetails;
    private ChangeVideoEvent changeVideoEvent;
    private IjkController playerController;
    /**
     * Set when playback starts and re-read from the player in updatePlayState.
     */
    private boolean isPlaying = false;
    /**
     * True only after pauseVideo actually paused a playing video. resumeVideo acts only when it is
     * set.
     */
    private boolean isPaused = false;
    private String videoId = "";
    private String userId = "";
    private NetworkWatcher bottomBar = null;
    /**
     * Mirrors the base class's fullScreen after each applyOrientation. Back and onClick read it to
     * leave full screen instead of finishing.
     */
    private boolean isFullScreen = false;

    private ResponseCallback detailsCallback = new VideoPlayIjkFirstCallback(this, VideoDetailsBean.class);

    /**
     * Replaced by the server's value in showVideoDetails. updateLikeStatus flips it.
     */
    private boolean isLiked = true;
    private NetworkWatcher.StateListener bottomBarListener = new VideoPlayIjkListener(this);
    private IjkVideoView ijkVideoView;
    private PlayerListener videoPlayerListener = new VideoPlayerListener(this);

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

    /**
     * 1 means a top-level comment, 2 a reply to currentCommentId. showMoreReply sets it, and
     * onActivityResult posts with it.
     */
    private int commentType = 2;

    /**
     * The parentId of the comment being answered. notifyResult also uses it to refresh the open
     * reply panel.
     */
    private String currentCommentId;

    private XListGroupView commentList;

    private ResponseCallback coinCallback = new VideoCoinCallback(this, VideoCoinBean.class);

    private ResponseCallback actionCallback = new PublicEmptyActionCallback(this, PublicEmptyBean.class);

    /**
     * Index i holds the replies of commentList_items index i. The adapter reads both lists, so
     * they must be changed together and never replaced.
     */
    private List<List<ReplyBean>> replyGroups;

    private List<CommentBean> commentList_items;

    private VideoCommentAdapter commentAdapter;

    private MoreCommentOrReply moreCommentView;

    /**
     * Page number sent to the comment list. refreshComments resets it to 1.
     */
    private int commentPage;

    /**
     * Position passed to postComment, stored for the reply being posted.
     */
    private int replyPage;

    private TextView commentEmptyText;

    private ImageView commentEmptyIcon;

    private int navigationCode = 2457;

    /**
     * Position to seek to once the player is running; 0 means none pending. updatePlayState
     * applies the seek and clears the value.
     */
    private int playbackPosition = 0;

    private VideoReceiver receiver = null;

    private boolean isCommentShown = false;

    /**
     * Delay in milliseconds between the start of playback and the coin request.
     */
    private static final int COIN_DELAY_MS = 30000;

    /**
     * Posted by startPlayback. It is cancelled on pause, reset and destroy, so only uninterrupted
     * play reaches requestCoin.
     */
    private final Runnable coinRunnable = new Runnable() {
        @Override
        public void run() {
            requestCoin();
        }
    };

    private ResponseCallback followCallback = new VideoPlayIjkThirdCallback(this, PublicEmptyBean.class);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity_play_ijk);
        // The video id comes from the OPEN_VIDEO_ACTION extra and is sent in every request through
        // videoParams.
        videoId = getIntent().getStringExtra(OPEN_VIDEO_ACTION);
        userId = DS2Application.getInstance().getUserInfo().getUserId();
        // initViews must run before initListeners, which attaches listeners to views it looks up,
        // including header views such as followText.
        initViews();
        initListeners();
        initVideoViews();
        initPlayerController();
        registerReceiver();
        EventBus.getDefault().register(this);
        // The listener is set before start so the first network state change is delivered.
        bottomBar = new NetworkWatcher(this);
        bottomBar.setListener(bottomBarListener);
        bottomBar.start();
        // Runs last, once every view the detail response fills exists.
        loadVideoDetail();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initVideoViews() {
        ijkVideoView = (IjkVideoView) findViewById(R.id.video_ijk_view);
        // Binds the Ijk view to this activity as the base class's player view before the player is
        // set up.
        setupVideoView(ijkVideoView, this);
        initPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here also saves the position and cancels the pending coin request.
        pauseVideo();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Fills the header from the detail response, then chains the token request and the comment
     * reload. videoDetails is stored first because refreshVideoInfo and the later token callback
     * read it.
     */
    void showVideoDetails(VideoDetailsBean bean) {
        videoDetails = bean;
        titleView.setText(bean.getVideoTitle());
        ((TextView) commentList.findViewById(R.id.video_desc)).setText(bean.getVideoDescription());
        playCountText.setText(getString(R.string.video_play_count, bean.getPlayTimes()));
        timeText.setText(getString(R.string.video_duration, bean.getVideoDuration()));
        commentCountView.setText(getString(R.string.video_comment_count, bean.getCommentCount()));
        isLiked = bean.isApprove();
        likeAnimView.setSelected(isLiked);
        likeCountText.setText(String.valueOf(bean.getApproveTimes()));
        coverView.setVisibility(View.VISIBLE);
        ImageLoaderHelper.loadImage(bean.getVideoCoverUrl(), coverView);
        if (bean.getBrand() != null) {
            authorContainer.setVisibility(View.VISIBLE);
            authorNameText.setText(bean.getBrand().getBrandName());
            // The fan count shown is the brand's attentionNum. followBrand changes it locally.
            authorDescText.setText(getString(R.string.video_fans, bean.getBrand().attentionNum));
            // getIsAttention() == 1 means the user already follows the brand. The text and the
            // selected state both follow it.
            followText.setText(bean.getBrand().getIsAttention() == 1 ? R.string.video_followed : R.string.video_follow);
            followText.setSelected(bean.getBrand().getIsAttention() == 1);
            authorAvatar.load(bean.getBrand().getBrandIconUrl(), R.drawable.video_avatar_placeholder);
        } else {
            // A video without a brand hides the whole author row, so followBrand has nothing to
            // act on.
            authorContainer.setVisibility(View.GONE);
        }
        refreshVideoInfo();
        // The token callback starts playback, so the video only plays after details are loaded.
        loadVideoUrl(videoId);
        refreshComments();
    }

    /**
     * Holds at most this one details bean: each change removes it and adds it again before the
     * list is returned in setResult.
     */
    private ArrayList<VideoDetailsBean> videoList = new ArrayList<VideoDetailsBean>();

    @SuppressLint({"ClickableViewAccessibility", "NewApi", "WrongViewCast"})
    protected void initViews() {
        playerContainer = (RelativeLayout) findViewById(R.id.video_layout);
        coverView = (ImageView) findViewById(R.id.video_cover);
        loadingProgress = (ProgressBar) findViewById(R.id.video_loading_bar);
        errorContainer = (RelativeLayout) findViewById(R.id.video_error_layout);
        retryButton = (Button) findViewById(R.id.video_retry);
        commentContainer = (LinearLayout) findViewById(R.id.video_ijk_comment_bar);
        likeContainer = (RelativeLayout) findViewById(R.id.video_ijk_like_layout);
        likeAnimView = (LikeAnimView) findViewById(R.id.video_like_anim);
        likeCountText = (TextView) findViewById(R.id.video_like_count);
        coinIcon = (ImageView) findViewById(R.id.video_ijk_coin_icon);
        coinText = (TextView) findViewById(R.id.video_coin_count);
        shareIcon = (ImageView) findViewById(R.id.video_share);
        shareText = (TextView) findViewById(R.id.video_ijk_share_text);
        moreCommentView = (MoreCommentOrReply) findViewById(R.id.video_more_comment);
        commentList = (XListGroupView) findViewById(R.id.video_comment_list);
        // The header is inflated against commentList without attaching, so it gets list layout
        // parameters and is then added as a header view.
        View header = getLayoutInflater().inflate(R.layout.video_header_details, commentList, false);
        titleView = (TextView) header.findViewById(R.id.video_title);
        playCountText = (TextView) header.findViewById(R.id.video_play_count);
        timeText = (TextView) header.findViewById(R.id.video_duration);
        authorContainer = (RelativeLayout) header.findViewById(R.id.video_author_layout);
        authorAvatar = (WebImageView) header.findViewById(R.id.video_author_image);
        authorNameText = (TextView) header.findViewById(R.id.video_author_name);
        authorDescText = (TextView) header.findViewById(R.id.video_fans_count);
        followText = (TextView) header.findViewById(R.id.video_follow);
        commentCountView = (TextView) header.findViewById(R.id.video_comment_count);
        commentEmptyText = (TextView) header.findViewById(R.id.video_comment_empty);
        commentList.addHeaderView(header);
        // Paging by pull gestures is off: comments load only through refreshComments.
        commentList.setPullRefreshEnable(false);
        commentList.setPullLoadEnable(false);
        commentList_items = new ArrayList<CommentBean>();
        replyGroups = new ArrayList<List<ReplyBean>>();
        // The adapter keeps the two list instances created above. showComments edits them in place
        // and then calls refresh.
        commentAdapter = new VideoCommentAdapter(this, commentList_items, replyGroups, true);
        commentAdapter.setOnShowMoreListener(this);
        commentList.setAdapter(commentAdapter);
    }

    private void initListeners() {
        findViewById(R.id.video_back).setOnClickListener(this);
        findViewById(R.id.video_lock).setOnClickListener(this);
        findViewById(R.id.video_fullscreen).setOnClickListener(this);
        retryButton.setOnClickListener(this);
        commentContainer.setOnClickListener(this);
        coinIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        shareText.setOnClickListener(this);
        followText.setOnClickListener(this);
        commentCountView.setOnClickListener(this);
        // The like view uses its own listener type, so it does not go through onClick.
        likeAnimView.setOnClickListener(shareClickListener);
        commentList.setOnGroupClickListener(this);
        commentList.setOnChildClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden after every returned screen, including cancelled ones, before the
        // result code is checked.
        handler.post(hideInputRunnable);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_LOGIN) {
            // After a login the user id changes, so details are reloaded to get that user's like,
            // follow and coin state.
            userId = DS2Application.getInstance().getUserInfo().getUserId();
            loadVideoDetail();
        } else if (requestCode == REQUEST_CODE_REPLY) {
            // A reply is posted from its returned text, with the type and parent id stored by
            // showMoreReply.
            postComment(commentType, data.getStringExtra(VideoCommentInputActivity.REPLY_STR_KEY), currentCommentId, replyPage);
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDestroy() {
        // Queued runnables are dropped so none runs on a destroyed activity.
        handler.removeCallbacks(hideInputRunnable);
        handler.removeCallbacks(coinRunnable);
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        bottomBar.stop();
        super.onDestroy();
    }

    private final String simpleClassName = this.getClass().getSimpleName();

    public void showToast(String text) {
        showTip(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.video_back) {
            // Back in full screen returns to portrait (orientation 0) instead of leaving the
            // screen.
            if (isFullScreen) {
                orientation = 0;
                updateOrientation();
            } else {
                finishVideo();
            }
        } else if (id == R.id.video_fullscreen) {
            // Toggles between portrait (0) and landscape full screen (1).
            orientation = isFullScreen ? 0 : 1;
            updateOrientation();
        } else if (id == R.id.video_lock) {
            // The selected state means locked: rotation and the player controls are disabled until
            // the next tap.
            v.setSelected(!v.isSelected());
            screenChangeEnabled = !v.isSelected();
            playerController.setEnabled(!v.isSelected());
        } else if (id == R.id.video_retry) {
            loadVideoDetail();
        } else if (id == R.id.video_ijk_comment_bar) {
            // An empty parentId with isEdit true opens the input for a new top-level comment.
            showMoreReply(videoId, "", "", true);
        } else if (id == R.id.video_comment_count) {
            isCommentShown = true;
            moreCommentView.setVisibility(View.VISIBLE);
            moreCommentView.showComment(videoId, false);
        } else if (id == R.id.video_share || id == R.id.video_ijk_share_text) {
            showShareMenu();
        } else if (id == R.id.video_ijk_coin_icon) {
            // Only guests get a response here: they are sent to login. For a logged-in user the
            // coin is earned by watching.
            if (!DS2Application.getInstance().isLogin()) {
                startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_LOGIN);
            }
        } else if (id == R.id.video_follow) {
            followBrand();
        }
    }

    private ResponseCallback commentsCallback = new VideoPlayIjkSecondCallback(this, SearchVideoCommentBean.class);

    /** Full screen in landscape: the player fills the screen, the rest of the page hides. */
    @Override
    protected void applyOrientation() {
        super.applyOrientation();
        // fullScreen comes from the base class's applyOrientation, so super must run first.
        isFullScreen = fullScreen;
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ViewGroup.LayoutParams params = playerContainer.getLayoutParams();
        // In full screen the player takes the whole window; otherwise it has the fixed
        // video_player_height.
        params.height = isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : getResources().getDimensionPixelSize(R.dimen.video_player_height);
        playerContainer.setLayoutParams(params);
        commentList.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        findViewById(R.id.video_bottom_bar).setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        findViewById(R.id.video_lock).setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void updateOrientation() {
        super.updateOrientation();
        // Shows the controls after each rotation so the user sees the new state.
        playerController.show();
    }

    @Override
    protected void initControls() {
        super.initControls();
        errorContainer.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showLoading() {
        super.showLoading();
        errorContainer.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showControls() {
        super.showControls();
        playerController.show();
    }

    @Override
    protected void hideControls() {
        super.hideControls();
        playerController.hide();
    }

    @Override
    protected void hideLoading() {
        super.hideLoading();
        loadingProgress.setVisibility(View.GONE);
        // Playback has begun, so a pending seek from playbackPosition can be applied now.
        updatePlayState();
    }

    /**
     * Cancels the coin timer and clears the playing, paused and pending-seek state together.
     */
    private void resetPlayback() {
        handler.removeCallbacks(coinRunnable);
        resetPlayer();
        isPlaying = false;
        isPaused = false;
        playbackPosition = 0;
    }

    private void startPlayback() {
        // The token is appended as a query parameter on the video URL.
        playVideo(videoDetails.getVideoUrl() + "?token=" + videoToken.getVideoToken());
        isPlaying = true;
        isPaused = false;
        // The coin timer runs only for coin-enabled videos and logged-in users. Removing it first
        // keeps at most one request pending, however often playback restarts.
        if (videoDetails.getIsShowCoin() == 1 && DS2Application.getInstance().isLogin()) {
            handler.removeCallbacks(coinRunnable);
            handler.postDelayed(coinRunnable, COIN_DELAY_MS);
        }
    }

    @Override
    public void notifyError(String error) {
        // The error container holds the retry button, which calls loadVideoDetail again.
        loadingProgress.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        showToast(error);
    }

    /**
     * The player failed: the error view offers its retry.
     */
    @Override
    protected void showPlayError(String error) {
        hideLoading();
        notifyError(error);
    }

    void pauseVideo() {
        // The position is saved and isPaused set only if something was playing, so resumeVideo
        // does not start a video that was already stopped.
        if (playerControl.isPlaying()) {
            playbackPosition = playerControl.getCurrentPosition();
            playerControl.pause();
            isPaused = true;
        }
        // The coin timer is cancelled in every case.
        handler.removeCallbacks(coinRunnable);
    }

    /**
     * EventBus delivers this on the posting thread: a true flag pauses, false resumes.
     */
    public void onEvent(PauseVideoEvent event) {
        if (event.isCanPause()) {
            pauseVideo();
        } else {
            resumeVideo();
        }
    }

    /**
     * Requests the comment page numbered commentPage with PAGE_SIZE items. commentsCallback
     * receives the response.
     */
    private void loadComments() {
        HashMap<String, Object> params = videoParams();
        params.put("pageNum", commentPage);
        params.put("pageSize", PAGE_SIZE);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.COMMENT_LIST_URL)).setParams(params).getRequest(), commentsCallback);
    }

    /**
     * Back closes the comments panel, then full screen; only then does the base class see it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Visibility is re-read because the panel can be shown or hidden outside this class.
        isCommentShown = moreCommentView.getVisibility() == View.VISIBLE;
        if (keyCode == KeyEvent.KEYCODE_BACK && isCommentShown) {
            isCommentShown = false;
            moreCommentView.setVisibility(View.GONE);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
            orientation = 0;
            updateOrientation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For results the third argument is a key for the finished request. For failures it is the
     * message to show. Keys other than the two handled here are ignored.
     */
    @Override
    public void notifyResult(boolean result, Context ctx, String content) {
        if (!result) {
            showToast(content);
            return;
        }
        if (ConfigKeys.COMMENT_SUBMIT_URL.equals(content)) {
            // After a post the list reloads from page 1, and an open reply panel is refreshed for
            // the comment just answered.
            refreshComments();
            if (moreCommentView.getVisibility() == View.VISIBLE) {
                CommentSuccessBean posted = new CommentSuccessBean();
                posted.setParentId(currentCommentId);
                moreCommentView.refreshMoreReplay(1, posted);
            }
        } else if (ConfigKeys.VIDEO_LIKE_URL.equals(content)) {
            // Returns the updated like state to the caller through the same result extras as coin
            // changes.
            videoList.remove(videoDetails);
            videoList.add(videoDetails);
            setResult(RESULT_OK, new Intent().putExtra(RESULT_CHANGE_COIN_ACTION, videoList).putExtra(VideoDetailsBean.class.getName(), videoDetails));
        }
    }

    /**
     * Switches to another stream on the main thread. The event's position is in seconds: "12"
     * becomes 12000. The seek waits for updatePlayState. A non-numeric position makes parseInt
     * throw NumberFormatException.
     */
    public void onEventMainThread(ChangeVideoEvent event) {
        changeVideoEvent = event;
        playVideo(event.getVideoUrl());
        playbackPosition = Integer.parseInt(event.getPosition()) * 1000;
    }

    /**
     * Another screen changed the comments: show its count, then reload from page 1.
     */
    public void onEventMainThread(ChangeCommentsEvent event) {
        commentCountView.setText(getString(R.string.video_comment_count, event.getVideoCount()));
        refreshComments();
    }

    /**
     * Shows the loading view and requests details. It is used at start, by retry and after login.
     */
    private void loadVideoDetail() {
        showLoading();
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.VIDEO_DETAIL_URL)).setParams(videoParams()).getRequest(), detailsCallback);
    }

    /** The player has started: go back to where a changed stream was asked to start. */
    private void updatePlayState() {
        isPlaying = playerControl.isPlaying();
        if (isPlaying && playbackPosition > 0) {
            playerControl.seekTo(playbackPosition);
            // Clearing the value makes the seek happen once, not on every later hideLoading.
            playbackPosition = 0;
        }
    }

    private void registerReceiver() {
        receiver = new VideoReceiver();
        // Registered once in onCreate and unregistered in onDestroy.
        registerReceiver(receiver, new IntentFilter(COMMENT_SUCCESS_ACTION));
    }

    /**
     * Three cases. When coins are not offered (getIsShowCoin() != 1), the user's remaining count
     * is shown. A logged-in user on a coin video sees the watch-for-coins text with coinNum. A
     * guest sees the login prompt.
     */
    private void refreshVideoInfo() {
        if (videoDetails.getIsShowCoin() != 1) {
            coinText.setText(String.valueOf(videoDetails.getUserRestNum()));
        } else if (DS2Application.getInstance().isLogin()) {
            coinText.setText(getString(R.string.video_coin_watch, videoDetails.getCoinNum()));
        } else {
            coinText.setText(R.string.video_coin_login);
        }
    }

    void hideCommentInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any focused view in this window loses the keyboard, since the decor view's token covers
        // the whole window.
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    void resumeVideo() {
        // Resumes only a pause made by pauseVideo, so a video stopped for other reasons stays
        // stopped.
        if (isPaused) {
            playerControl.start();
            isPaused = false;
        }
    }

    private void showShareMenu() {
        // Nothing is shared until the details have loaded.
        if (videoDetails == null) {
            return;
        }
        Intent intent = new Intent(this, ShareVideoActivity.class);
        intent.putExtra(ShareVideoActivity.EXTRA_VIDEO_ID, videoId);
        intent.putExtra(ShareVideoActivity.EXTRA_HEAD_TITLE, videoDetails.getVideoTitle());
        intent.putExtra(ShareVideoActivity.EXTRA_COVER_URL, videoDetails.getVideoCoverUrl());
        intent.putExtra(ShareVideoActivity.EXTRA_VIDEO_DESC, videoDetails.getVideoDescription());
        intent.putExtra(ShareVideoActivity.EXTRA_COIN_NUM, String.valueOf(videoDetails.getCoinNum()));
        startActivityForResult(intent, REQUEST_CODE_SHARE);
    }

    private void initPlayerController() {
        playerController = (IjkController) findViewById(R.id.video_ijk_controller);
        // The controller drives the base class's playerControl and positions itself over
        // playerContainer.
        playerController.setMediaPlayer(playerControl);
        playerController.setAnchorView(playerContainer);
        playerController.setPlayerListener(videoPlayerListener);
        playerController.show();
    }

    void refreshComments() {
        // Groups are collapsed before the lists are rebuilt, so no stale expanded indexes remain.
        collapseReplies();
        commentPage = 1;
        loadComments();
    }

    private void collapseReplies() {
        // Iterates over the current comment count, the same count the adapter shows as groups.
        for (int i = 0; i < commentList_items.size(); i++) {
            commentList.collapseGroup(i);
        }
    }

    private void loadVideoUrl(String tag) {
        HashMap<String, Object> params = videoParams();
        // Replaces the videoId already set by videoParams with tag.
        params.put("videoId", tag);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.VIDEO_TOKEN_URL)).setParams(params).getRequest(), videoTokenCallback);
    }

    /**
     * Non-static inner class, so it reads and updates this activity's lists and panel directly.
     */
    private class VideoReceiver extends BroadcastReceiver {
        static {
            ELibrary.getLibrary().i1("MTM2OQ==");
        }

        /** A comment was posted from the input screen: list it here and in the open panel. */
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshComments();
            if (moreCommentView.getVisibility() == View.VISIBLE) {
                // The open panel gets the posted comment from the broadcast's CommentSuccessBean
                // extra.
                moreCommentView.refreshMoreComment(1, (CommentSuccessBean) intent.getSerializableExtra(CommentSuccessBean.class.getName()));
            }
        }
    }


    /** type 1 is a comment on the video, type 2 a reply to commentId. */
    private void postComment(int type, String content, String commentId, int position) {
        HashMap<String, Object> params = videoParams();
        params.put("content", content);
        // A top-level comment sends an empty parentId. publicEmptyCallback reports the result
        // through notifyResult.
        params.put("parentId", type == 2 ? commentId : "");
        replyPage = position;
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.COMMENT_SUBMIT_URL)).setParams(params).getRequest(), publicEmptyCallback);
    }

    /**
     * A tap on a reply answers that reply.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The reply comes from the parallel list: group position is the comment index, child
        // position the reply index.
        ReplyBean reply = replyGroups.get(groupPosition).get(childPosition);
        showMoreReply(videoId, reply.getId(), reply.getUserName(), true);
        // Returning true consumes the click so the list does nothing else with it.
        return true;
    }

    /**
     * A tap on a comment answers it; the groups stay expanded.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // The group position indexes commentList_items directly. Returning true stops the list's
        // own expand and collapse toggle.
        CommentBean comment = commentList_items.get(groupPosition);
        showMoreReply(videoId, comment.getId(), comment.getUserName(), true);
        return true;
    }

    /**
     * isEdit: write a comment (parentId empty) or a reply to parentId; otherwise open the panel on
     * the replies of parentId.
     */
    @Override
    public void showMoreReply(String commentId, String parentId, String parentName, boolean isEdit) {
        if (!isEdit) {
            isCommentShown = true;
            moreCommentView.setVisibility(View.VISIBLE);
            // Viewing replies needs no login. Only writing does.
            moreCommentView.showReply(parentId, parentId, parentName, false);
            return;
        }
        if (!DS2Application.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_LOGIN);
            return;
        }
        currentCommentId = parentId;
        // An empty parentId means a top-level comment (type 1, REQUEST_CODE_COMMENT, empty
        // prefill). Any other value means a reply (type 2, REQUEST_CODE_REPLY, the text prefilled
        // with the reply-to string built from parentName).
        commentType = parentId.isEmpty() ? 1 : 2;
        Intent intent = new Intent(this, VideoCommentInputActivity.class);
        intent.putExtra(VideoCommentInputActivity.VIDEO_ID_KEY, videoId);
        intent.putExtra(VideoCommentInputActivity.INPUT_TYPE_KEY, commentType == 1 ? VideoCommentInputActivity.TYPE_COMMENT : VideoCommentInputActivity.TYPE_REPLY);
        intent.putExtra(VideoCommentInputActivity.REPLY_STR_KEY, commentType == 1 ? "" : getString(R.string.video_reply_to, parentName));
        startActivityForResult(intent, commentType == 1 ? REQUEST_CODE_COMMENT : REQUEST_CODE_REPLY);
    }

    public void finishVideo() {
        // The player is released before the activity finishes.
        releasePlayer();
        finish();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /** Like or unlike the video; a guest logs in first. */
    void updateLikeStatus() {
        if (!DS2Application.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_LOGIN);
            return;
        }
        if (videoDetails == null) {
            return;
        }
        // The like is applied on screen before the request is sent. For example, 10 likes while
        // not liked becomes liked with 11.
        isLiked = !isLiked;
        videoDetails.setApprove(isLiked);
        videoDetails.setApproveTimes(videoDetails.getApproveTimes() + (isLiked ? 1 : -1));
        likeAnimView.setSelected(isLiked);
        likeCountText.setText(String.valueOf(videoDetails.getApproveTimes()));
        // actionCallback then reports VIDEO_LIKE_URL to notifyResult, which returns the change to
        // the caller.
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.VIDEO_LIKE_URL)).setParams(videoParams()).getRequest(), actionCallback);
    }

    /** Follow or unfollow the video's brand; a guest logs in first. */
    private void followBrand() {
        if (!DS2Application.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_LOGIN);
            return;
        }
        if (videoDetails == null || videoDetails.getBrand() == null) {
            return;
        }
        // Flips the follow state: 1 becomes 0 and 0 becomes 1. With 250 fans and not following,
        // the result is following with 251.
        int attention = videoDetails.getBrand().getIsAttention() == 1 ? 0 : 1;
        videoDetails.getBrand().setIsAttention(attention);
        videoDetails.getBrand().attentionNum += attention == 1 ? 1 : -1;
        followText.setText(attention == 1 ? R.string.video_followed : R.string.video_follow);
        followText.setSelected(attention == 1);
        authorDescText.setText(getString(R.string.video_fans, videoDetails.getBrand().attentionNum));
        HashMap<String, Object> params = videoParams();
        // The brand id is sent as an int. A non-numeric id makes parseInt throw
        // NumberFormatException.
        params.put("attentionValue", Integer.parseInt(videoDetails.getBrand().getBrandId()));
        params.put("attention", attention);
        params.put("attentionType", 1);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.UPDATE_ATTENTION_URL)).setParams(params).getRequest(), followCallback);
    }

    /** After 30 s of play a logged-in user is given the video's coins. */
    void requestCoin() {
        // coinCallback passes the response to onCoinGiven.
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.VIDEO_COIN_URL)).setParams(videoParams()).getRequest(), coinCallback);
    }

    void onTokenLoaded(VideoTokenBean token) {
        // startPlayback reads both videoToken and videoDetails, so the token must be stored first.
        videoToken = token;
        startPlayback();
    }

    void onCoinGiven(VideoCoinBean coin) {
        // The server's isShowCoin and remaining count replace the local ones, so refreshVideoInfo
        // may switch to showing the remaining count.
        videoDetails.setIsShowCoin(coin.getIsShowCoin());
        videoDetails.setUserRestNum(coin.getUserRestNum());
        refreshVideoInfo();
        new CenterToastDialog(this).show(getString(R.string.video_coin_get, videoDetails.getCoinNum(), coin.getUserRestNum()));
        videoList.remove(videoDetails);
        videoList.add(videoDetails);
        // Returns the updated details to the caller under RESULT_CHANGE_COIN_ACTION.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_CHANGE_COIN_ACTION, videoList).putExtra(VideoDetailsBean.class.getName(), videoDetails));
    }

    void showComments(SearchVideoCommentBean page) {
        // Both lists are cleared and refilled together, keeping comment i paired with reply group
        // i.
        commentList_items.clear();
        replyGroups.clear();
        for (CommentBean comment : page.getcList()) {
            commentList_items.add(comment);
            replyGroups.add(comment.getrList());
        }
        commentCountView.setText(getString(R.string.video_comment_count, page.getCount()));
        commentEmptyText.setVisibility(commentList_items.isEmpty() ? View.VISIBLE : View.GONE);
        commentAdapter.refresh();
        // Every comment is expanded so its replies are visible under it.
        for (int i = 0; i < commentList_items.size(); i++) {
            commentList.expandGroup(i);
        }
    }

    /**
     * Returns a new map on each call with the base fields every request needs, so callers can add
     * their own keys.
     */
    private HashMap<String, Object> videoParams() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("videoId", videoId);
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", userId);
        return params;
    }
}
