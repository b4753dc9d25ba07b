package com.almemex.ds2.activity.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseVideoPlayActivity;
import com.almemex.ds2.activity.network.NetworkWatcher;
import com.almemex.ds2.adapter.VideoCommentAdapter;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.Label;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import com.almemex.ds2.bean.VideoCoinBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.bean.VideoTokenBean;
import com.almemex.ds2.bean.eventbus.ChangeCommentsEvent;
import com.almemex.ds2.bean.eventbus.ChangeVideoEvent;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.BannerView;
import com.almemex.ds2.views.FullScreenVideoView;
import com.almemex.ds2.views.LikeAnimView;
import com.almemex.ds2.views.MoreCommentOrReply;
import com.almemex.ds2.views.VideoDetailScrollView;
import com.almemex.ds2.views.WebImageView;
import com.almemex.ds2.views.XListGroupView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Video playback screen with an expandable comment and reply list. Network results arrive through
 * the ResponseCallback fields below.
 */
@NBSInstrumented
public class VideoPlayActivity extends BaseVideoPlayActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, VideoCommentAdapter.ShowMoreReplyListener, ResultCallback, TraceFieldInterface {
	public static final String EXTRA_VIDEO_COVER = "videoCover";
	public static final String EXTRA_OPEN_VIDEO = "OPEN_VIDEO";
	/**
	 * The key is the string value, so both senders and readers must go through this constant.
	 */
	public static final String EXTRA_RESULT_CHANGE_COIN = "RSULT_CHANGE_COIN";
	public static final String COMMENT_SUCCESS_ACTION = "comment_success";
	/**
	 * Public and private MSG_ codes use 1, 92 to 100, 102 to 105 and 119, with no repeats. Give a
	 * new code an unused value.
	 */
	public static final int MSG_PLAY = 93;
	public static final int MSG_PAUSE = 92;
	public static final int MAX_REPLY_PREVIEW = 6;
	public static final int REQUEST_CODE_LOGIN = 32;
	public static final int MAX_PREVIEW_COUNT = 3;
	public static final int MSG_PROGRESS = 97;
	public static final int MSG_SEEK = 96;
	public static final int MSG_UPDATE_TIME = 95;
	public static final int MSG_SHOW_CONTROLS = 94;

	private static final int MSG_VIDEO_LOADED = 102;
	private static final int MSG_REPLY_LOADED = 105;
	private static final int MSG_COMMENT_LOADED = 104;
	private static final int MSG_TOKEN_LOADED = 103;
	private static final int MSG_FIRST = 1;
	private static final int MSG_FAVORITE = 99;
	private static final int MSG_LIKE = 100;
	/**
	 * 30000 and 2000 are 30 s and 2 s if read as milliseconds.
	 */
	private static final int TIMEOUT_MS = 30000;
	private static final int MSG_SHARE = 98;
	/**
	 * Independent of SpecialDetailActivity.PAGE_SIZE, which is 24.
	 */
	private static final int PAGE_SIZE = 20;
	private static final int MSG_COIN_OK = 119;
	/**
	 * Together with BANNER_WIDTH this gives a ratio of about 1.93 to 1. Scaled to a 1080-pixel
	 * width, the height would be about 560.
	 */
	private static final int BANNER_HEIGHT = 291;
	private static final int HIDE_DELAY_MS = 2000;
	private static final int BANNER_WIDTH = 561;

	private ChangeVideoEvent changeEvent;

	private View bottomBar;
	private RelativeLayout loadingLayout;
	private RelativeLayout topBar;
	private RelativeLayout videoLayout;
	private RelativeLayout commentInputLayout;
	private LinearLayout controlBar;
	private LinearLayout contentLayout;
	private ImageView lockButton;
	private ImageView backButton;
	private FullScreenVideoView videoView;
	private ProgressBar loadingBar;
	private TextView commentTitle, commentAvatar;
	private TextView titleView, descView, coinCount, followCount, fansCount, authorName;
	private ImageView volumeButton, fullscreenButton, moreButton;
	private WebImageView authorImage;
	private ImageView coverImage, authorAvatar;
	private TextView durationView, playCountView, commentCountView, likeCountView, currentTimeView, timeText, totalTimeText;
	private ImageView shareButton, nextButton;
	private LinearLayout likeLayout, replyLayout;
	private LikeAnimView likeAnimView;

	private RelativeLayout coinLayout, tokenLayout, commentHeader;

	private ImageView favoriteButton;
	private Button retryButton;
	/**
	 * Only searchKeyword is initialized; currentVideoId starts null.
	 */
	private String currentVideoId, searchKeyword = "";
	private ArrayList<VideoDetailsBean> relatedVideos = new ArrayList<>();
	private VideoDetailsBean videoDetails;

	/**
	 * Unlike relatedVideos and labelList, these lists start null and must be assigned before use.
	 */
	private List<CommentBean> commentItems;
	private List<List<ReplyBean>> replyGroups;

	private VideoTokenBean videoToken;

	private VideoCommentAdapter commentAdapter;
	private XListGroupView commentListView;
	private TextView emptyCommentView;
	private ImageView emptyCommentImage;
	private MoreCommentOrReply moreCommentView;
	private VideoDetailScrollView scrollView;
	private boolean liked = false;
	/**
	 * Built at construction like the callbacks. networkWatcher itself stays null until assigned.
	 */
	private NetworkWatcher.StateListener playerListener = new VideoBottomBarListener(this);
	private BannerView banner;

	private AudioManager audioManager;
	private NetworkWatcher networkWatcher = null;
	private ArrayList<Label> labelList = new ArrayList<>();
	private int commentPage = 0;
	private int replyPage = 0;
	private boolean isLoadingMore = false;
	private boolean isPlaying = true;
	private boolean isCoinGiven = false;
	private boolean isFullScreen = false;
	private boolean isControlsShown = false;
	/**
	 * These field initializers run when the activity is constructed, before onCreate. Each handler
	 * and callback therefore holds this instance while every view field is still null.
	 */
	private Handler uiHandler = new VideoPlayHandler(this);
	private View.OnClickListener clickListener = new VideoClickListener(this);
	private ResponseCallback detailCallback = new VideoReplyCallback(this, VideoDetailsBean.class);
	private ResponseCallback emptyCallback = new VideoPlayFirstCallback(this, PublicEmptyBean.class);
	private ResponseCallback coinCallback = new VideoPlaySecondCallback(this, VideoCoinBean.class);
	private int playMode = 2;

	private ResponseCallback tokenCallback = new VideoPlayThirdCallback(this, VideoTokenBean.class);

	private ResponseCallback commentEmptyCallback = new VideoPlayFourthCallback(this, PublicEmptyBean.class);

	private ResponseCallback replyEmptyCallback = new VideoPlayFifthCallback(this, PublicEmptyBean.class);

	private FullScreenVideoView.OnTouchEventListener touchListener = new VideoTouchListener(this);

	private boolean isUserSeeking = false;
	/**
	 * No initializer, so both start at 0.
	 */
	private int totalPages, pageIndex;

	SeekBar.OnSeekBarChangeListener seekListener = new VideoSeekListener(this);
	private boolean isReplyVisible = false;
	private String commentText = "";
	/**
	 * Resolves to the runtime class's simple name, so a subclass logs under its own name, not
	 * VideoPlayActivity.
	 */
	private final String logTag = getClass().getSimpleName();
	private ResponseCallback searchCallback = new VideoDetailsCallback(this, SearchVideoCommentBean.class);

	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("MTM2OA==");
	}

	@Override
	public void updateState(int state) {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {}

	@Override
	protected void onStart() {}

	@Override
	public void onPause() {}

	/**
	 * Only silences lint's API-level check. Nothing is guarded at run time, so newer API calls
	 * need their own version checks.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onDestroy() {}

	/**
	 * Overloaded by event type; the argument's static type decides whether the ChangeVideoEvent or
	 * the ChangeCommentsEvent version runs.
	 */
	public void onEventMainThread(ChangeVideoEvent changeVideoEvent) {}

	public void onEventMainThread(ChangeCommentsEvent event) {}

	private void showVideoDetail(VideoDetailsBean videoDetails) {}

	/**
	 * As with onDestroy, these suppressions affect lint only and have no run-time effect.
	 */
	@SuppressLint({ "ClickableViewAccessibility", "NewApi", "WrongViewCast" })
	private void setupPlayerView() {}

	protected void setFullScreen(boolean enable) {}

	private void initMediaPlayer() {}

	private void restorePlayback() {}

	public void initControls() {}

	public void openReplyDialog(String commentText) {}

	private void seekTo(int timeSec) {}

	private void loadVideoDetails() {}

	private void requestToken() {}

	private void showCoinDialog() {}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }

	private void toggleFullScreen() {}

	@Override
	public void onClick(View v) {}

	private void updateLikeStatus() {}

	private void showShareDialog() {}

	private void hideControls() {}

	private void startPlayback() {}

	private void setLoadingVisible(boolean visible) {}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {}

	@Override
	protected void updateProgress() {}

	@Override
	protected void onPlayerPrepared(MediaPlayer mp) {}

	@Override
	protected void onFullScreenChanged(boolean enable) {}

	@Override
	protected void releasePlayer() {}

	@Override
	protected void onPlayerCompleted(MediaPlayer mp) {}

	@Override
	protected void playUrl(String streamUrl, int width, int height) {}

	@Override
	public void notifyError(String errorMsg) {}

	@Override
	public void notifyResult(boolean success, Context context, String message) {}

	private void resetVideoState() {}

	private void showMessage(String msg) {}

	private void startCountdown() {}

	private void refreshVideoInfo() {}

	private void submitComment(int parentId, String content, String replyToId, int reserved) {}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) { return false; }

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) { return false; }

	@Override
	public void showMoreReply(String commentId, String parentId, String totalPages, boolean reload) {}

	public void initVideo() {}

	private void stopPlayback() {}

	private void updateCommentList() {}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {}

	@Override
	public void onPostResume() {}

	@Override
	public void onStop() {}
}
