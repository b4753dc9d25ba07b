/*
 * A playback bar built on MediaController that drives any PlayerControl: play/pause, a seek bar
 * with two time labels, fast-forward and rewind, and optional next and previous buttons. It has
 * two modes. Inflated from XML (fromXml), show and hide only toggle visibility. Built in code, the
 * bar is added to a floating panel window laid over the bottom edge of the anchor view. show
 * attaches the bar only once setAnchorView has set an anchor, and hide does nothing without one;
 * setAnchorView also inflates the layout and wires the buttons. show posts SHOW_PROGRESS and
 * re-posts FADE_OUT to a handler built from this controller, while touch, trackball and key events
 * call show again to restart the timeout.
 */
package com.almemex.ds2.activity.video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

import java.util.Formatter;
import java.util.Locale;

public class DSMediaController extends MediaController {
	PlayerControl player;
	private Context context;
	View rootView;
	private View self;
	WindowManager windowManager;
	private Window window;
	private View anchorView;
	/**
	 * Milliseconds used by show() and hideControllerLater before FADE_OUT is posted.
	 */
	static final int DEFAULT_TIMEOUT = 3000;
	static final int FADE_OUT = 1;
	static final int SHOW_PROGRESS = 2;
	/**
	 * Keeps show from adding the window twice and hide from removing a view that is not attached.
	 */
	boolean showing;
	/**
	 * While true, setProgress returns 0 and leaves the bar and time labels alone.
	 */
	boolean dragging;
	private boolean useFastForward;
	/**
	 * True only through the AttributeSet constructor. In that mode show and hide toggle visibility
	 * and button visibility is left to the layout.
	 */
	private boolean fromXml;
	/**
	 * Once setPrevNextListeners has run, initControllerButtons no longer hides the next and
	 * previous buttons.
	 */
	private boolean listenersSet;
	private ImageButton pauseButton;
	private ImageButton ffwdButton;
	private ImageButton rewindButton;
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ProgressBar progressBar;
	private TextView endTimeView;
	TextView currentTimeView;
	StringBuilder formatBuilder;
	Formatter formatter;

	private OnClickListener nextListener;
	private OnClickListener prevListener;

	private OnTouchListener touchListener = new DSMediaControllerTouchListener(this);

	private View.OnLayoutChangeListener layoutChangeListener = new ControllerLayoutListener(this);

	/**
	 * self is set only by the XML constructor, so only an XML-inflated controller wires buttons
	 * found among its own inflated children here.
	 */
	@Override
	public void onFinishInflate() {
		if (self != null) {
			initControllerButtons(self);
		}
	}

	Handler handler = new DSMediaControllerHandler(this);

	private View.OnClickListener pauseListener = new DSMediaControllerPlayListener(this);

	private SeekBar.OnSeekBarChangeListener seekListener = new DSMediaControllerSeekListener(this);

	private OnClickListener rewindListener = new DSMediaControllerPrevListener(this);

	private OnClickListener ffwdListener = new DSMediaControllerNextListener(this);

	static { ELibrary.getLibrary().i1("MTM2Nw=="); }
	public DSMediaController(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Marks this controller as XML-inflated so onFinishInflate knows to wire its children.
		self = this;
		this.context = context;
		// useFastForward is read only when fromXml is false, so in this mode it has no effect.
		useFastForward = true;
		fromXml = true;
	}

	public DSMediaController(Context context, boolean useFastForward) {
		super(context);
		this.context = context;
		this.useFastForward = useFastForward;
		// A code-built controller prepares its window parameters first; show uses them when adding
		// the bar.
		initFloatingWindow();
		initControllerView();
	}

	public DSMediaController(Context context) {
		this(context, true);
	}

	WindowManager.LayoutParams windowParams;

	private void initControllerView() {
		setFocusable(true);
		setFocusableInTouchMode(true);
		setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
		requestFocus();
	}
	private void initFloatingWindow() {
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		windowParams = new WindowManager.LayoutParams();
		// With top-left gravity, x and y from updateFloatingWindowLayout act as offsets from the
		// screen corner.
		windowParams.gravity = Gravity.TOP | Gravity.LEFT;
		windowParams.height = LayoutParams.WRAP_CONTENT;
		windowParams.format = PixelFormat.TRANSLUCENT;
		// A panel window sits over the application window that owns it.
		windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
		// FLAG_LAYOUT_IN_SCREEN places the window in screen coordinates, matching
		// getLocationOnScreen in updateFloatingWindowLayout.
		windowParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		windowParams.windowAnimations = 0;
		// Before it is attached anywhere, getRootView returns this controller, the same view show
		// later adds to the window.
		getRootView().setOnTouchListener(touchListener);
	}
	void updatePausePlay() {
		// Does nothing until a layout is inflated and a player is set.
		if (rootView == null || pauseButton == null || player == null) {
			return;
		}
		pauseButton.setImageResource(player.isPlaying() ? R.drawable.video_ic_pause : R.drawable.video_ic_play);
	}
	public void setMediaPlayer(PlayerControl player) {
		this.player = player;
		// Refreshes the pause/play icon right away, once a layout exists.
		updatePausePlay();
	}
	@Override
	public void setAnchorView(View view) {
		// Moves the layout listener from the old anchor to the new one. Only a floating controller
		// listens, since an XML one lives in the anchor's layout.
		if (anchorView != null) {
			anchorView.removeOnLayoutChangeListener(layoutChangeListener);
		}
		anchorView = view;
		if (anchorView != null && !fromXml) {
			anchorView.addOnLayoutChangeListener(layoutChangeListener);
		}
		// Each call drops the old bar and inflates a fresh one, so button states and listeners are
		// set up again.
		removeAllViews();
		View controllerView = makeControllerView();
		addView(controllerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}
	protected View makeControllerView() {
		// Inflated without a parent; setAnchorView gives it full width at the bottom when adding
		// it.
		rootView = LayoutInflater.from(context).inflate(R.layout.video_media_controller, null);
		initControllerButtons(rootView);
		return rootView;
	}
	/**
	 * Any view missing from the layout is skipped, so layouts may leave out buttons.
	 */
	private void initControllerButtons(View root) {
		pauseButton = (ImageButton) root.findViewById(R.id.video_mc_pause);
		if (pauseButton != null) {
			pauseButton.requestFocus();
			pauseButton.setOnClickListener(pauseListener);
		}
		ffwdButton = (ImageButton) root.findViewById(R.id.video_mc_ffwd);
		if (ffwdButton != null) {
			ffwdButton.setOnClickListener(ffwdListener);
			if (!fromXml) {
				ffwdButton.setVisibility(useFastForward ? View.VISIBLE : View.GONE);
			}
		}
		rewindButton = (ImageButton) root.findViewById(R.id.video_mc_rew);
		if (rewindButton != null) {
			rewindButton.setOnClickListener(rewindListener);
			if (!fromXml) {
				rewindButton.setVisibility(useFastForward ? View.VISIBLE : View.GONE);
			}
		}
		// In code-built mode next and previous stay hidden until setPrevNextListeners runs.
		nextButton = (ImageButton) root.findViewById(R.id.video_mc_next);
		if (nextButton != null && !fromXml && !listenersSet) {
			nextButton.setVisibility(View.GONE);
		}
		prevButton = (ImageButton) root.findViewById(R.id.video_mc_prev);
		if (prevButton != null && !fromXml && !listenersSet) {
			prevButton.setVisibility(View.GONE);
		}
		progressBar = (ProgressBar) root.findViewById(R.id.video_mc_progress);
		if (progressBar != null) {
			if (progressBar instanceof SeekBar) {
				((SeekBar) progressBar).setOnSeekBarChangeListener(seekListener);
			}
			// A max of 1000 lets setProgress store the position in thousandths of the duration.
			progressBar.setMax(1000);
		}
		endTimeView = (TextView) root.findViewById(R.id.video_mc_time);
		currentTimeView = (TextView) root.findViewById(R.id.video_mc_time_current);
		formatBuilder = new StringBuilder();
		// The formatter writes into formatBuilder, which stringForTime empties before each use.
		formatter = new Formatter(formatBuilder, Locale.getDefault());
		// Puts any stored next and previous listeners on the newly found buttons.
		installPrevNextListeners();
	}

	private void installPrevNextListeners() {
		if (nextButton != null) {
			nextButton.setOnClickListener(nextListener);
			// A button without a listener is disabled.
			nextButton.setEnabled(nextListener != null);
		}
		if (prevButton != null) {
			prevButton.setOnClickListener(prevListener);
			prevButton.setEnabled(prevListener != null);
		}
	}
	@Override
	public void show() {
		show(DEFAULT_TIMEOUT);
	}

	/**
	 * Drops any pending fade and starts a new DEFAULT_TIMEOUT wait.
	 */
	void hideControllerLater() {
		handler.removeMessages(FADE_OUT);
		handler.sendEmptyMessageDelayed(FADE_OUT, DEFAULT_TIMEOUT);
	}

	/** Shows the controller; it hides itself after timeout ms, or stays while timeout is 0. */
	@Override
	public void show(int timeout) {
		// Attaching happens only on the first show with an anchor. Later calls just refresh the
		// icon, post progress and reset the timer.
		if (!showing && anchorView != null) {
			setProgress();
			if (pauseButton != null) {
				pauseButton.requestFocus();
			}
			disableUnsupportedButtons();
			if (fromXml) {
				setVisibility(View.VISIBLE);
			} else {
				// The window is positioned before it is added so it first appears on the anchor's
				// bottom edge.
				updateFloatingWindowLayout();
				windowManager.addView(getRootView(), windowParams);
			}
			showing = true;
		}
		updatePausePlay();
		// Sent on every call, even when already showing.
		handler.sendEmptyMessage(SHOW_PROGRESS);
		handler.removeMessages(FADE_OUT);
		// Any earlier fade is removed first, so timeout 0 keeps the bar up until hide is called.
		if (timeout != 0) {
			handler.sendEmptyMessageDelayed(FADE_OUT, timeout);
		}
	}
	@Override
	public boolean isShowing() { return showing; }
	@Override
	public void hide() {
		// Without an anchor nothing was attached, so there is nothing to hide.
		if (anchorView == null) {
			return;
		}
		if (showing) {
			handler.removeMessages(SHOW_PROGRESS);
			if (fromXml) {
				setVisibility(View.GONE);
			} else {
				windowManager.removeView(getRootView());
			}
			showing = false;
		}
	}
	String stringForTime(int timeMs) {
		// Negative times clamp to 0. Example: 3725000 ms gives 3725 s, shown as 1:02:05; 65000 ms
		// shows as 01:05. Hours appear only when at least one full hour.
		int totalSeconds = Math.max(timeMs, 0) / 1000;
		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;
		formatBuilder.setLength(0);
		if (hours > 0) {
			return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
		}
		return formatter.format("%02d:%02d", minutes, seconds).toString();
	}
	/** Puts the player's position on the bar and the two time texts; returns the position. */
	int setProgress() {
		// Returns 0 without touching the views when there is no player or the user is dragging.
		if (player == null || dragging) {
			return 0;
		}
		int position = player.getCurrentPosition();
		int duration = player.getDuration();
		if (progressBar != null) {
			if (duration > 0) {
				// The long multiply keeps large positions from overflowing an int. Example:
				// position 30000 of duration 120000 gives 250. A duration of 0 or less leaves the
				// primary progress as it was.
				progressBar.setProgress((int) (1000L * position / duration));
			}
			// Times 10 to match the max of 1000; a buffer value of 45 becomes 450.
			progressBar.setSecondaryProgress(player.getBufferPercentage() * 10);
		}
		if (endTimeView != null) {
			endTimeView.setText(stringForTime(duration));
		}
		if (currentTimeView != null) {
			currentTimeView.setText(stringForTime(position));
		}
		return position;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Down keeps the bar up with no timeout, up restarts the DEFAULT_TIMEOUT wait, cancel
		// hides it. Every touch is consumed.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			show(0);
			break;
		case MotionEvent.ACTION_UP:
			show(DEFAULT_TIMEOUT);
			break;
		case MotionEvent.ACTION_CANCEL:
			hide();
			break;
		default:
			break;
		}
		return true;
	}
	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		show(DEFAULT_TIMEOUT);
		// Returns false so the trackball event still goes on to other handlers.
		return false;
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// Only the first down of a key acts. Repeats and the up event are still consumed for these
		// keys, but do nothing.
		boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
		if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {
			if (uniqueDown) {
				doPauseResume();
				show(DEFAULT_TIMEOUT);
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
			if (uniqueDown) {
				hide();
			}
			return true;
		}
		// Any other key restarts the hide timer and then goes through normal dispatch.
		show(DEFAULT_TIMEOUT);
		return super.dispatchKeyEvent(event);
	}
	/**
	 * Only turns buttons off. setEnabled turns them on first, then calls this to turn off those
	 * the player cannot support.
	 */
	private void disableUnsupportedButtons() {
		if (player == null) {
			return;
		}
		if (pauseButton != null && !player.canPause()) {
			pauseButton.setEnabled(false);
		}
		if (rewindButton != null && !player.canSeekBackward()) {
			rewindButton.setEnabled(false);
		}
		if (ffwdButton != null && !player.canSeekForward()) {
			ffwdButton.setEnabled(false);
		}
	}
	void doPauseResume() {
		if (player == null) {
			return;
		}
		if (player.isPlaying()) {
			player.pause();
		} else {
			player.start();
		}
		updatePausePlay();
	}
	/** Seeks by delta ms from where the player is, then shows the new place. */
	void seekBy(int delta) {
		if (player == null) {
			return;
		}
		// The target is clamped to [0, duration]. Example: at 5000 ms with delta -15000 it seeks
		// to 0; past the end it stops at the duration.
		player.seekTo(Math.max(0, Math.min(player.getCurrentPosition() + delta, player.getDuration())));
		setProgress();
		show(DEFAULT_TIMEOUT);
	}
	@Override
	public void setEnabled(boolean enabled) {
		if (pauseButton != null) {
			pauseButton.setEnabled(enabled);
		}
		if (ffwdButton != null) {
			ffwdButton.setEnabled(enabled);
		}
		if (rewindButton != null) {
			rewindButton.setEnabled(enabled);
		}
		if (nextButton != null) {
			// Next and previous stay disabled without a listener, even when enabled is true.
			nextButton.setEnabled(enabled && nextListener != null);
		}
		if (prevButton != null) {
			prevButton.setEnabled(enabled && prevListener != null);
		}
		if (progressBar != null) {
			progressBar.setEnabled(enabled);
		}
		disableUnsupportedButtons();
		super.setEnabled(enabled);
	}

	/**
	 * Operations the controller calls on the player. Positions and durations are in milliseconds,
	 * as stringForTime and setProgress read them.
	 */
	public static interface PlayerControl {
		void start();
		void pause();
		int getDuration();
		int getCurrentPosition();
		void seekTo(int pos);
		boolean isPlaying();
		int getBufferPercentage();
		boolean canPause();
		boolean canSeekBackward();
		boolean canSeekForward();
		int getAudioSessionId();
	}

	@Override
	public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(event);
		event.setClassName(DSMediaController.class.getName());
	}
	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		info.setClassName(DSMediaController.class.getName());
	}

	/** The floating window spans the anchor's width and sits on its bottom edge. */
	void updateFloatingWindowLayout() {
		int[] anchorPos = new int[2];
		anchorView.getLocationOnScreen(anchorPos);
		// Measuring with AT_MOST the anchor's size gives the bar's own height. It is then lifted
		// by that height from the anchor's bottom. Example: an anchor at y 200, 600 high, with a
		// 120-high bar gives y 680.
		measure(MeasureSpec.makeMeasureSpec(anchorView.getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(anchorView.getHeight(), MeasureSpec.AT_MOST));
		windowParams.width = anchorView.getWidth();
		windowParams.x = anchorPos[0];
		windowParams.y = anchorPos[1] + anchorView.getHeight() - getMeasuredHeight();
	}
	@Override
	public void setPrevNextListeners(OnClickListener next, OnClickListener prev) {
		nextListener = next;
		prevListener = prev;
		listenersSet = true;
		if (rootView != null) {
			installPrevNextListeners();
			if (nextButton != null && !fromXml) {
				nextButton.setVisibility(View.VISIBLE);
			}
			if (prevButton != null && !fromXml) {
				prevButton.setVisibility(View.VISIBLE);
			}
		}
	}
}
