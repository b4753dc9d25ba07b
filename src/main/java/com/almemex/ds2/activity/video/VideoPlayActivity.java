/*
 * Plays a video chosen by id and shows its details, author, labels, likes, coins and a paged
 * comment list below the player. onCreate binds views, wires the player and seek bar, registers
 * for EventBus events and starts a network watcher, then requests the detail. showVideoDetail
 * fills the header, asks for a play token and loads the first comment page; onTokenLoaded then
 * plays the video URL with that token appended. Each request goes out with a callback object built
 * from this activity and typed to the bean its reply parses into. uiHandler, also built from this
 * activity, receives delayed messages such as MSG_COIN_OK and MSG_SHOW_CONTROLS. Like and follow
 * change local state and the views at once, then tell the server.
 */
package com.almemex.ds2.activity.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseVideoPlayActivity;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.activity.share.ShareVideoActivity;
import com.almemex.ds2.activity.videocomment.VideoCommentInputActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.views.CenterToastDialog;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.List;

@NBSInstrumented
public class VideoPlayActivity extends BaseVideoPlayActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, VideoCommentAdapter.ShowMoreReplyListener, ResultCallback, TraceFieldInterface {
	public static final String EXTRA_VIDEO_COVER = "videoCover";
	public static final String EXTRA_OPEN_VIDEO = "OPEN_VIDEO";
	public static final String EXTRA_RESULT_CHANGE_COIN = "RSULT_CHANGE_COIN";
	public static final String COMMENT_SUCCESS_ACTION = "comment_success";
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
	 * Milliseconds startCountdown waits before posting MSG_COIN_OK.
	 */
	private static final int TIMEOUT_MS = 30000;
	private static final int MSG_SHARE = 98;
	private static final int PAGE_SIZE = 20;
	private static final int MSG_COIN_OK = 119;
	private static final int BANNER_HEIGHT = 291;
	/**
	 * Delay after the player is prepared before MSG_SHOW_CONTROLS is posted.
	 */
	private static final int HIDE_DELAY_MS = 2000;
	private static final int BANNER_WIDTH = 561;
	private static final int MSG_COMMENT_INPUT = 106;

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
	 * searchKeyword is sent to the input screen as REPLY_STR_KEY: a reply prompt built from
	 * video_reply_to, or empty for a top-level comment.
	 */
	private String currentVideoId, searchKeyword = "";
	private ArrayList<VideoDetailsBean> relatedVideos = new ArrayList<>();
	private VideoDetailsBean videoDetails;

	/**
	 * Parallel lists: replyGroups at index i holds the replies of commentItems at index i. The
	 * adapter shares both lists.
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
	private NetworkWatcher.StateListener playerListener = new VideoBottomBarListener(this);
	private BannerView banner;

	private AudioManager audioManager;
	private NetworkWatcher networkWatcher = null;
	private ArrayList<Label> labelList = new ArrayList<>();
	/**
	 * Page number of the last comment reply; loadMoreComments asks for the one after it.
	 */
	private int commentPage = 0;
	private int replyPage = 0;
	/**
	 * Blocks a second load-more until onCommentsLoaded clears it.
	 */
	private boolean isLoadingMore = false;
	private boolean isPlaying = true;
	/**
	 * Set by onCoinGiven and cleared by resetVideoState. While true, no coin countdown or coin
	 * request starts.
	 */
	private boolean isCoinGiven = false;
	private boolean isFullScreen = false;
	private boolean isControlsShown = false;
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
	private int totalPages, pageIndex;

	SeekBar.OnSeekBarChangeListener seekListener = new VideoSeekListener(this);
	private boolean isReplyVisible = false;
	/**
	 * Id of the comment or reply being answered, empty for a top-level comment. It is kept across
	 * the input activity so onActivityResult knows which case it is.
	 */
	private String commentText = "";
	private final String logTag = getClass().getSimpleName();
	private ResponseCallback searchCallback = new VideoDetailsCallback(this, SearchVideoCommentBean.class);

	static {
		ELibrary.getLibrary().i1("MTM2OA==");
	}

	@Override
	public void updateState(int state) {
		super.updateState(state);
		// Keeps this screen's loading bar in step with the inherited loading flag after each state
		// change.
		setLoadingVisible(loading);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_activity_play);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		currentVideoId = getIntent().getStringExtra(EXTRA_OPEN_VIDEO);
		// initControls must run first, because setupPlayerView and initMediaPlayer use the views
		// it binds.
		initControls();
		setupPlayerView();
		initMediaPlayer();
		// Paired with unregister in onDestroy. Events are delivered to the onEventMainThread
		// methods on the main thread.
		EventBus.getDefault().register(this);
		networkWatcher = new NetworkWatcher(this);
		networkWatcher.setListener(playerListener);
		networkWatcher.start();
		loadVideoDetails();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Playback is paused when the screen leaves the foreground.
		if (videoView.isPlaying()) {
			stopPlayback();
		}
	}

	@Override
	@SuppressLint("NewApi")
	protected void onDestroy() {
		// Drops pending delayed messages, such as the coin countdown, so none reaches a destroyed
		// activity.
		uiHandler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
		networkWatcher.stop();
		super.onDestroy();
	}

	public void onEventMainThread(ChangeVideoEvent changeVideoEvent) {
		changeEvent = changeVideoEvent;
		// Plays the event's URL at the current video size, then seeks. The position must be a
		// decimal integer string of seconds, since seekTo multiplies by 1000.
		playUrl(changeVideoEvent.getVideoUrl(), videoView.getVideoWidth(), videoView.getVideoHeight());
		seekTo(Integer.parseInt(changeVideoEvent.getPosition()));
	}

	public void onEventMainThread(ChangeCommentsEvent event) {
		// Shows the event's new count and reloads comments from page 1.
		commentCountView.setText(getString(R.string.video_comment_count, event.getVideoCount()));
		updateCommentList();
	}

	void showVideoDetail(VideoDetailsBean videoDetails) {
		this.videoDetails = videoDetails;
		titleView.setText(videoDetails.getVideoTitle());
		descView.setText(videoDetails.getVideoDescription());
		playCountView.setText(getString(R.string.video_play_count, videoDetails.getPlayTimes()));
		durationView.setText(getString(R.string.video_duration, videoDetails.getVideoDuration()));
		commentCountView.setText(getString(R.string.video_comment_count, videoDetails.getCommentCount()));
		// liked follows the server's approve flag so the later like toggle starts from the right
		// state.
		liked = videoDetails.isApprove();
		updateLikeView();
		coverImage.setVisibility(View.VISIBLE);
		ImageLoaderHelper.loadImage(videoDetails.getVideoCoverUrl(), coverImage);
		// Without a brand, the author views keep whatever they showed before.
		if (videoDetails.getBrand() != null) {
			authorName.setText(videoDetails.getBrand().getBrandName());
			fansCount.setText(getString(R.string.video_fans, videoDetails.getBrand().attentionNum));
			followCount.setText(videoDetails.getBrand().getIsAttention() == 1 ? R.string.video_followed : R.string.video_follow);
			followCount.setSelected(videoDetails.getBrand().getIsAttention() == 1);
			authorImage.load(videoDetails.getBrand().getBrandIconUrl(), R.drawable.video_avatar_placeholder);
		}
		labelList = videoDetails.getLabels();
		LinearLayout labels = (LinearLayout) contentLayout.findViewById(R.id.video_labels);
		// Cleared first so reloading the detail, for example after login, does not add the labels
		// twice.
		labels.removeAllViews();
		for (Label label : labelList) {
			TextView tag = new TextView(this);
			tag.setText("#" + label.getName());
			// 24 pixels of right padding space the tags apart.
			tag.setPadding(0, 0, 24, 0);
			labels.addView(tag);
		}
		refreshVideoInfo();
		// Playback waits for the token reply; only the cover shows until then.
		requestToken();
		updateCommentList();
	}

	@SuppressLint({ "ClickableViewAccessibility", "NewApi", "WrongViewCast" })
	private void setupPlayerView() {
		videoView.setOnTouchEventListener(touchListener);
		backButton.setOnClickListener(this);
		lockButton.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		volumeButton.setOnClickListener(this);
		findViewById(R.id.video_play).setOnClickListener(this);
		retryButton.setOnClickListener(clickListener);
		commentTitle.setOnClickListener(this);
		coinLayout.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		followCount.setOnClickListener(this);
		likeAnimView.setOnClickListener(new VideoShareClickListener(this));
	}

	protected void setFullScreen(boolean enable) {
		super.setFullScreen(enable);
		// Full screen forces landscape, leaving it forces portrait.
		setRequestedOrientation(enable ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	private void initMediaPlayer() {
		// seekBar is inherited and must be set before initPlayer.
		seekBar = (SeekBar) findViewById(R.id.video_seek_bar);
		seekBar.setOnSeekBarChangeListener(seekListener);
		initPlayer();
	}

	void restorePlayback() {
		// Replays from the start only when both the detail and the token are known and nothing is
		// playing, using the same URL form as onTokenLoaded.
		if (videoDetails != null && videoToken != null && !videoView.isPlaying()) {
			playUrl(videoDetails.getVideoUrl() + "?token=" + videoToken.getVideoToken(), 0, 0);
		}
	}

	public void initControls() {
		videoLayout = (RelativeLayout) findViewById(R.id.video_layout);
		videoView = (FullScreenVideoView) findViewById(R.id.video_view);
		coverImage = (ImageView) findViewById(R.id.video_cover);
		loadingLayout = (RelativeLayout) findViewById(R.id.video_loading_layout);
		loadingBar = (ProgressBar) findViewById(R.id.video_loading_bar);
		retryButton = (Button) findViewById(R.id.video_retry);
		topBar = (RelativeLayout) findViewById(R.id.video_top_bar);
		backButton = (ImageView) findViewById(R.id.video_back);
		lockButton = (ImageView) findViewById(R.id.video_lock);
		controlBar = (LinearLayout) findViewById(R.id.video_control_bar);
		currentTimeView = (TextView) findViewById(R.id.video_current_time);
		totalTimeText = (TextView) findViewById(R.id.video_total_time);
		volumeButton = (ImageView) findViewById(R.id.video_volume);
		fullscreenButton = (ImageView) findViewById(R.id.video_fullscreen);
		nextButton = (ImageView) findViewById(R.id.video_next);
		bottomBar = findViewById(R.id.video_bottom_bar);
		commentTitle = (TextView) findViewById(R.id.video_comment_title);
		likeLayout = (LinearLayout) findViewById(R.id.video_like_layout);
		likeAnimView = (LikeAnimView) findViewById(R.id.video_like_anim);
		likeCountView = (TextView) findViewById(R.id.video_like_count);
		coinLayout = (RelativeLayout) findViewById(R.id.video_coin_layout);
		coinCount = (TextView) findViewById(R.id.video_coin_count);
		shareButton = (ImageView) findViewById(R.id.video_share);
		moreCommentView = (MoreCommentOrReply) findViewById(R.id.video_more_comment);
		commentListView = (XListGroupView) findViewById(R.id.video_comment_list);
		// The detail views live in a header inflated against the comment list and added to it, so
		// they scroll with the comments.
		contentLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.video_header_details, commentListView, false);
		titleView = (TextView) contentLayout.findViewById(R.id.video_title);
		descView = (TextView) contentLayout.findViewById(R.id.video_desc);
		playCountView = (TextView) contentLayout.findViewById(R.id.video_play_count);
		durationView = (TextView) contentLayout.findViewById(R.id.video_duration);
		authorImage = (WebImageView) contentLayout.findViewById(R.id.video_author_image);
		authorName = (TextView) contentLayout.findViewById(R.id.video_author_name);
		fansCount = (TextView) contentLayout.findViewById(R.id.video_fans_count);
		followCount = (TextView) contentLayout.findViewById(R.id.video_follow);
		commentCountView = (TextView) contentLayout.findViewById(R.id.video_comment_count);
		emptyCommentView = (TextView) contentLayout.findViewById(R.id.video_comment_empty);
		commentListView.addHeaderView(contentLayout);
		// Pull-to-refresh stays off; load-more is enabled later by showComments when the reply
		// says more pages exist.
		commentListView.setPullRefreshEnable(false);
		commentListView.setPullLoadEnable(false);
		commentListView.setXListViewListener(new XListGroupView.IXListViewListener() {
			// Does nothing; pull-to-refresh is turned off above.
			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				loadMoreComments();
			}
		});
		commentItems = new ArrayList<>();
		replyGroups = new ArrayList<>();
		// The adapter gets the same two lists that showComments fills.
		commentAdapter = new VideoCommentAdapter(this, commentItems, replyGroups, true);
		commentAdapter.setOnShowMoreListener(this);
		commentListView.setAdapter(commentAdapter);
		commentListView.setOnGroupClickListener(this);
		commentListView.setOnChildClickListener(this);
	}

	public void openReplyDialog(String commentText) {
		// Logged-out users go to login first. A RESULT_OK there reloads the detail through
		// onActivityResult.
		if (!DS2Application.getInstance().isLogin()) {
			startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_LOGIN);
			return;
		}
		this.commentText = commentText;
		Intent intent = new Intent(this, VideoCommentInputActivity.class);
		intent.putExtra(VideoCommentInputActivity.VIDEO_ID_KEY, currentVideoId);
		// An empty id opens a new comment; an id opens a reply.
		intent.putExtra(VideoCommentInputActivity.INPUT_TYPE_KEY, commentText.isEmpty() ? VideoCommentInputActivity.TYPE_COMMENT : VideoCommentInputActivity.TYPE_REPLY);
		intent.putExtra(VideoCommentInputActivity.REPLY_STR_KEY, searchKeyword);
		startActivityForResult(intent, MSG_COMMENT_INPUT);
	}

	void seekTo(int timeSec) {
		// Takes seconds; 90 becomes 90000 ms, then the time labels are refreshed.
		videoView.seekTo(timeSec * 1000);
		updateProgress();
	}

	private void loadVideoDetails() {
		setLoadingVisible(true);
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.VIDEO_DETAIL_URL)).setParams(videoParams()).getRequest(), detailCallback);
	}

	private void requestToken() {
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.VIDEO_TOKEN_URL)).setParams(videoParams()).getRequest(), tokenCallback);
	}

	void showCoinDialog() {
		// No request is sent when logged out or once the coin has been given.
		if (!DS2Application.getInstance().isLogin() || isCoinGiven) {
			return;
		}
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.VIDEO_COIN_URL)).setParams(videoParams()).getRequest(), coinCallback);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes the more-comments panel, then leaves full screen, and only then does
		// the default.
		if (keyCode == KeyEvent.KEYCODE_BACK && moreCommentView.getVisibility() == View.VISIBLE) {
			moreCommentView.setVisibility(View.GONE);
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
			toggleFullScreen();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void toggleFullScreen() {
		setFullScreen(!isFullScreen);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.video_back) {
			if (isFullScreen) {
				toggleFullScreen();
			} else {
				finish();
			}
		} else if (id == R.id.video_fullscreen) {
			toggleFullScreen();
		} else if (id == R.id.video_lock) {
			lockButton.setSelected(!lockButton.isSelected());
			// While the lock is selected, drag touch on the video is turned off.
			videoView.enableDragTouch(!lockButton.isSelected());
		} else if (id == R.id.video_volume) {
			boolean mute = !volumeButton.isSelected();
			volumeButton.setSelected(mute);
			volumeButton.setImageResource(mute ? R.drawable.video_ic_mute : R.drawable.video_ic_volume);
			// Mutes or unmutes the whole music stream, not just this player.
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
		} else if (id == R.id.video_play) {
			if (videoView.isPlaying()) {
				stopPlayback();
			} else {
				startPlayback();
			}
		} else if (id == R.id.video_comment_title) {
			// Clears the prompt so the input screen opens for a plain comment.
			searchKeyword = "";
			openReplyDialog("");
		} else if (id == R.id.video_coin_layout) {
			// For a logged-in user this tap does nothing.
			if (!DS2Application.getInstance().isLogin()) {
				startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_LOGIN);
			}
		} else if (id == R.id.video_share) {
			showShareDialog();
		} else if (id == R.id.video_follow) {
			followAuthor();
		}
	}

	void updateLikeStatus() {
		if (!DS2Application.getInstance().isLogin()) {
			startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_LOGIN);
			return;
		}
		if (videoDetails == null) {
			return;
		}
		// The like is flipped locally before the server is told. Example: not liked with 10 likes
		// becomes liked with 11; a second tap gives 10.
		liked = !liked;
		videoDetails.setApprove(liked);
		videoDetails.setApproveTimes(videoDetails.getApproveTimes() + (liked ? 1 : -1));
		updateLikeView();
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.VIDEO_LIKE_URL)).setParams(videoParams()).getRequest(), emptyCallback);
	}

	private void showShareDialog() {
		if (videoDetails == null) {
			return;
		}
		Intent intent = new Intent(this, ShareVideoActivity.class);
		intent.putExtra(ShareVideoActivity.EXTRA_VIDEO_ID, currentVideoId);
		intent.putExtra(ShareVideoActivity.EXTRA_HEAD_TITLE, videoDetails.getVideoTitle());
		intent.putExtra(ShareVideoActivity.EXTRA_COVER_URL, videoDetails.getVideoCoverUrl());
		intent.putExtra(ShareVideoActivity.EXTRA_VIDEO_DESC, videoDetails.getVideoDescription());
		intent.putExtra(ShareVideoActivity.EXTRA_COIN_NUM, String.valueOf(videoDetails.getCoinNum()));
		startActivityForResult(intent, MSG_SHARE);
	}

	void hideControls() {
		isControlsShown = false;
		topBar.setVisibility(View.GONE);
		controlBar.setVisibility(View.GONE);
	}

	void startPlayback() {
		videoView.start();
		isPlaying = true;
		((ImageView) findViewById(R.id.video_play)).setImageResource(R.drawable.video_ic_pause);
		// Each start restarts the coin countdown.
		startCountdown();
	}

	void setLoadingVisible(boolean visible) {
		loadingBar.setVisibility(visible ? View.VISIBLE : View.GONE);
		// Any change hides the retry button; notifyError shows it again afterwards.
		retryButton.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		// Results from login and comment input are handled here; other request codes are ignored.
		if (requestCode == REQUEST_CODE_LOGIN) {
			loadVideoDetails();
		} else if (requestCode == MSG_COMMENT_INPUT) {
			// With no stored id, the comment list simply reloads. Otherwise the input screen's
			// returned text is sent as content, with commentText as the parent id.
			if (commentText.isEmpty()) {
				updateCommentList();
			} else {
				submitComment(0, data.getStringExtra(VideoCommentInputActivity.REPLY_STR_KEY), commentText, 0);
			}
		}
	}

	@Override
	protected void updateProgress() {
		super.updateProgress();
		currentTimeView.setText(formatTime(videoView.getCurrentPosition()));
		totalTimeText.setText(formatTime(videoView.getDuration()));
	}

	@Override
	protected void onPlayerPrepared(MediaPlayer mp) {
		// Once ready, the cover is hidden, the total time shown and the coin countdown started;
		// MSG_SHOW_CONTROLS follows 2 s later.
		super.onPlayerPrepared(mp);
		setLoadingVisible(false);
		coverImage.setVisibility(View.GONE);
		totalTimeText.setText(formatTime(mp.getDuration()));
		isPlaying = true;
		startCountdown();
		uiHandler.sendEmptyMessageDelayed(MSG_SHOW_CONTROLS, HIDE_DELAY_MS);
	}

	@Override
	protected void onFullScreenChanged(boolean enable) {
		super.onFullScreenChanged(enable);
		isFullScreen = enable;
		// Full screen hides the bottom bar and comments and shows the lock button; leaving does
		// the opposite.
		bottomBar.setVisibility(enable ? View.GONE : View.VISIBLE);
		commentListView.setVisibility(enable ? View.GONE : View.VISIBLE);
		lockButton.setVisibility(enable ? View.VISIBLE : View.GONE);
		// The video view is measured again for its new bounds.
		videoView.requestLayout();
	}

	@Override
	protected void releasePlayer() {
		super.releasePlayer();
		isPlaying = false;
	}

	@Override
	protected void onPlayerCompleted(MediaPlayer mp) {
		super.onPlayerCompleted(mp);
		isPlaying = false;
		((ImageView) findViewById(R.id.video_play)).setImageResource(R.drawable.video_ic_play);
		topBar.setVisibility(View.VISIBLE);
		controlBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void playUrl(String streamUrl, int width, int height) {
		// The token path passes 0 for both sizes.
		videoView.setVideoWidth(width);
		videoView.setVideoHeight(height);
		// The loading bar comes up and the retry button is hidden until the new path is prepared
		// or fails.
		setLoadingVisible(true);
		videoUrl = streamUrl;
		showLoading();
		setVideoPath(videoView, streamUrl);
	}

	@Override
	public void notifyError(String errorMsg) {
		setLoadingVisible(false);
		retryButton.setVisibility(View.VISIBLE);
		showMessage(errorMsg);
	}

	/**
	 * The player failed: the retry button reloads.
	 */
	@Override
	protected void showPlayError(String error) {
		hideLoading();
		notifyError(error);
	}

	@Override
	public void notifyResult(boolean success, Context context, String message) {
		// On failure the message is shown as text. On success it carries the config key of the
		// finished request.
		if (!success) {
			showMessage(message);
			return;
		}
		if (ConfigKeys.VIDEO_DETAIL_URL.equals(message) || ConfigKeys.UPDATE_ATTENTION_URL.equals(message)) {
			setLoadingVisible(false);
		} else if (ConfigKeys.VIDEO_LIKE_URL.equals(message)) {
			// Removing before adding keeps at most one copy of this video, now at the end, in the
			// list returned to the caller.
			relatedVideos.remove(videoDetails);
			relatedVideos.add(videoDetails);
			setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_CHANGE_COIN, relatedVideos).putExtra(VideoDetailsBean.class.getName(), videoDetails));
		}
	}

	private void resetVideoState() {
		resetPlayer();
		isCoinGiven = false;
		// Drops a pending coin message so it cannot fire for the next video.
		uiHandler.removeMessages(MSG_COIN_OK);
	}

	void showMessage(String msg) {
		showTip(msg);
	}

	private void startCountdown() {
		if (videoDetails != null && videoDetails.getIsShowCoin() == 1 && !isCoinGiven && DS2Application.getInstance().isLogin()) {
			// Removing first makes each start restart the 30 s wait instead of stacking messages.
			uiHandler.removeMessages(MSG_COIN_OK);
			uiHandler.sendEmptyMessageDelayed(MSG_COIN_OK, TIMEOUT_MS);
		}
	}

	private void refreshVideoInfo() {
		// Three cases: no coin offer or already given shows the remaining count; logged in shows
		// the watch prompt with the coin number; otherwise the login prompt.
		if (videoDetails.getIsShowCoin() != 1 || isCoinGiven) {
			coinCount.setText(String.valueOf(videoDetails.getUserRestNum()));
		} else if (DS2Application.getInstance().isLogin()) {
			coinCount.setText(getString(R.string.video_coin_watch, videoDetails.getCoinNum()));
		} else {
			coinCount.setText(R.string.video_coin_login);
		}
	}

	private void submitComment(int parentId, String content, String replyToId, int reserved) {
		HashMap<String, Object> params = videoParams();
		params.put("content", content);
		params.put("parentId", replyToId);
		// An empty parent id picks commentEmptyCallback, any other picks replyEmptyCallback.
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.COMMENT_SUBMIT_URL)).setParams(params).getRequest(), replyToId.isEmpty() ? commentEmptyCallback : replyEmptyCallback);
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// Both lists are indexed alike, so the group index picks the comment's replies.
		ReplyBean reply = replyGroups.get(groupPosition).get(childPosition);
		searchKeyword = getString(R.string.video_reply_to, reply.getUserName());
		openReplyDialog(reply.getId());
		return true;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		CommentBean comment = commentItems.get(groupPosition);
		searchKeyword = getString(R.string.video_reply_to, comment.getUserName());
		openReplyDialog(comment.getId());
		return true;
	}

	@Override
	public void showMoreReply(String commentId, String parentId, String totalPages, boolean reload) {
		if (reload) {
			// With reload set, the input screen opens for parentId and the third argument supplies
			// the name in the reply prompt. Without it, the panel opens on the video's comments or
			// on parentId's replies.
			searchKeyword = parentId.isEmpty() ? "" : getString(R.string.video_reply_to, totalPages);
			openReplyDialog(parentId);
			return;
		}
		moreCommentView.setVisibility(View.VISIBLE);
		if (parentId.isEmpty()) {
			moreCommentView.showComment(currentVideoId, false);
		} else {
			moreCommentView.showReply(parentId, parentId, totalPages, false);
		}
	}

	public void initVideo() {
		// Clears player and coin state before fetching the detail again.
		resetVideoState();
		loadVideoDetails();
	}

	void stopPlayback() {
		videoView.pause();
		isPlaying = false;
		((ImageView) findViewById(R.id.video_play)).setImageResource(R.drawable.video_ic_play);
	}

	void updateCommentList() {
		// Going back to page 1 makes showComments clear the lists.
		commentPage = 1;
		loadComments(commentPage);
	}

	/**
	 * The list's footer asks for the page after the last one shown.
	 */
	void loadMoreComments() {
		if (!isLoadingMore) {
			isLoadingMore = true;
			loadComments(commentPage + 1);
		}
	}

	void onCommentsLoaded() {
		// Clears the flag so the footer can ask for another page.
		isLoadingMore = false;
		commentListView.stopLoadMore();
	}

	private void loadComments(int pageNum) {
		HashMap<String, Object> params = videoParams();
		params.put("pageNum", pageNum);
		params.put("pageSize", PAGE_SIZE);
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.COMMENT_LIST_URL)).setParams(params).getRequest(), searchCallback);
	}

	void showComments(SearchVideoCommentBean page) {
		commentPage = page.getPageNum();
		// Page 1 or below replaces both lists; later pages append. Example: page 2 adds its
		// comments after the first 20.
		if (commentPage <= 1) {
			commentItems.clear();
			replyGroups.clear();
		}
		commentListView.setPullLoadEnable(page.isHasNext());
		for (CommentBean comment : page.getcList()) {
			commentItems.add(comment);
			replyGroups.add(comment.getrList());
		}
		commentCountView.setText(getString(R.string.video_comment_count, page.getCount()));
		emptyCommentView.setVisibility(commentItems.isEmpty() ? View.VISIBLE : View.GONE);
		commentAdapter.refresh();
		// Every group is expanded so replies show under their comment without a tap.
		for (int i = 0; i < commentItems.size(); i++) {
			commentListView.expandGroup(i);
		}
	}

	void onTokenLoaded(VideoTokenBean token) {
		videoToken = token;
		// The token goes on as a query parameter; width and height 0 are passed on to the video
		// view.
		playUrl(videoDetails.getVideoUrl() + "?token=" + token.getVideoToken(), 0, 0);
	}

	void onCoinGiven(VideoCoinBean coin) {
		isCoinGiven = true;
		// The coin reply's state is copied into videoDetails so refreshVideoInfo shows the
		// remaining count.
		videoDetails.setIsShowCoin(coin.getIsShowCoin());
		videoDetails.setUserRestNum(coin.getUserRestNum());
		refreshVideoInfo();
		new CenterToastDialog(this).show(getString(R.string.video_coin_get, videoDetails.getCoinNum(), coin.getUserRestNum()));
		relatedVideos.remove(videoDetails);
		relatedVideos.add(videoDetails);
		setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_CHANGE_COIN, relatedVideos).putExtra(VideoDetailsBean.class.getName(), videoDetails));
	}

	void toggleControls() {
		// Each call flips the top and control bars together.
		isControlsShown = !isControlsShown;
		topBar.setVisibility(isControlsShown ? View.VISIBLE : View.GONE);
		controlBar.setVisibility(isControlsShown ? View.VISIBLE : View.GONE);
	}

	void showDragHint(boolean forward) {
		// Marks a seek as pending so the next seekBy applies.
		isUserSeeking = true;
		isControlsShown = true;
		topBar.setVisibility(View.VISIBLE);
		controlBar.setVisibility(View.VISIBLE);
	}

	/** A horizontal drag across the whole view seeks across the whole video. */
	void seekBy(int distanceX) {
		// Runs only once per showDragHint, since the flag is cleared. Example: duration 600000 ms,
		// width 1080, drag 540 adds 300000; from 100000 that is 400000, clamped, then seekTo(400).
		// The long multiply prevents overflow.
		if (!isUserSeeking || videoView.getWidth() == 0) {
			return;
		}
		isUserSeeking = false;
		int target = videoView.getCurrentPosition() + (int) ((long) videoView.getDuration() * distanceX / videoView.getWidth());
		seekTo(Math.max(0, Math.min(target, videoView.getDuration())) / 1000);
	}

	private void updateLikeView() {
		likeAnimView.setSelected(liked);
		likeCountView.setText(String.valueOf(videoDetails.getApproveTimes()));
	}

	private void followAuthor() {
		if (!DS2Application.getInstance().isLogin()) {
			startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_LOGIN);
			return;
		}
		if (videoDetails == null || videoDetails.getBrand() == null) {
			return;
		}
		// Flips follow state: 1 becomes 0, anything else becomes 1; the fan count moves by one.
		int attention = videoDetails.getBrand().getIsAttention() == 1 ? 0 : 1;
		videoDetails.getBrand().setIsAttention(attention);
		videoDetails.getBrand().attentionNum += attention == 1 ? 1 : -1;
		followCount.setText(attention == 1 ? R.string.video_followed : R.string.video_follow);
		followCount.setSelected(attention == 1);
		fansCount.setText(getString(R.string.video_fans, videoDetails.getBrand().attentionNum));
		HashMap<String, Object> params = videoParams();
		// The brand id must be a decimal integer string for Integer.parseInt.
		params.put("attentionValue", Integer.parseInt(videoDetails.getBrand().getBrandId()));
		params.put("attention", attention);
		params.put("attentionType", 1);
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.UPDATE_ATTENTION_URL)).setParams(params).getRequest(), emptyCallback);
	}

	private HashMap<String, Object> videoParams() {
		// A new map on each call, so callers can add their own keys; it carries the video id,
		// guest id and user id.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("videoId", currentVideoId);
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		return params;
	}

	private static String formatTime(int ms) {
		// Minutes do not wrap to hours: 3725000 ms shows as 62:05. Negative times show as 00:00.
		int seconds = Math.max(ms, 0) / 1000;
		return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
