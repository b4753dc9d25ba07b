package com.almemex.ds2.activity.video;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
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

import java.util.Formatter;

/**
 * MediaController subclass that drives a PlayerControl instead of MediaController's own player
 * interface.
 */
public class DSMediaController extends MediaController {
	private PlayerControl player;
	private Context context;
	private View rootView;
	private View self;
	private WindowManager windowManager;
	private Window window;
	private View anchorView;
	private static final int DEFAULT_TIMEOUT = 3000;
	private static final int FADE_OUT = 1;
	private static final int SHOW_PROGRESS = 2;
	private boolean showing;
	private boolean dragging;
	private boolean useFastForward;
	private boolean fromXml;
	private boolean listenersSet;
	private ImageButton pauseButton;
	private ImageButton ffwdButton;
	private ImageButton rewindButton;
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ProgressBar progressBar;
	private TextView endTimeView;
	private TextView currentTimeView;
	StringBuilder formatBuilder;
	Formatter formatter;

	private OnClickListener nextListener;
	private OnClickListener prevListener;

	/**
	 * Field initializers here and below run after super(...) returns but before the constructor
	 * body. So these listeners and the handler already exist when initFloatingWindow and
	 * initControllerView run. During MediaController's own constructor they are still null.
	 */
	private OnTouchListener touchListener = new DSMediaControllerTouchListener(this);

	private View.OnLayoutChangeListener layoutChangeListener = new ControllerLayoutListener(this);

	@Override
	public void onFinishInflate() {}

	private Handler handler = new DSMediaControllerHandler(this);

	private View.OnClickListener pauseListener = new DSMediaControllerPlayListener(this);

	private SeekBar.OnSeekBarChangeListener seekListener = new DSMediaControllerSeekListener(this);

	private OnClickListener rewindListener = new DSMediaControllerPrevListener(this);

	private OnClickListener ffwdListener = new DSMediaControllerNextListener(this);

	static { ELibrary.getLibrary().i1("MTM2Nw=="); }
	/**
	 * Inflation path. It sets self and fromXml and forces fast-forward on, but builds neither the
	 * floating window nor the controller view here.
	 */
	public DSMediaController(Context context, AttributeSet attrs) {
		super(context, attrs);
		self = this;
		this.context = context;
		useFastForward = true;
		fromXml = true;
	}

	/**
	 * Only the XML constructor assigns self, so self stays null on this path.
	 */
	public DSMediaController(Context context, boolean useFastForward) {
		super(context);
		this.context = context;
		this.useFastForward = useFastForward;
		initFloatingWindow();
		initControllerView();
	}

	public DSMediaController(Context context) {
		this(context, true);
	}

	private WindowManager.LayoutParams windowParams;

	private void initControllerView() {}
	private void initFloatingWindow() {}
	private void updatePausePlay() {}
	/**
	 * Overload, not override. MediaController.setMediaPlayer takes a MediaPlayerControl, so
	 * callers passing that type never reach this method.
	 */
	public void setMediaPlayer(PlayerControl player) {}
	@Override
	public void setAnchorView(View view) {}
	protected View makeControllerView() { return null; }
	private void initControllerButtons(View root) {}
	@Override
	public void show() {}

	private void hideControllerLater() {}

	@Override
	public void show(int timeout) {}
	@Override
	public boolean isShowing() { return false; }
	@Override
	public void hide() {}
	private String stringForTime(int timeMs) { return null; }
	private int setProgress() { return 0; }
	@Override
	public boolean onTouchEvent(MotionEvent event) { return false; }
	@Override
	public boolean onTrackballEvent(MotionEvent event) { return false; }
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) { return false; }
	private void disableUnsupportedButtons() {}
	private void doPauseResume() {}
	@Override
	public void setEnabled(boolean enabled) {}

	/**
	 * A separate type from MediaController.MediaPlayerControl. Implementing that interface does
	 * not satisfy this one.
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
	public void onInitializeAccessibilityEvent(AccessibilityEvent event) {}
	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {}

	private void updateFloatingWindowLayout() {}
	@Override
	public void setPrevNextListeners(OnClickListener next, OnClickListener prev) {}
}
