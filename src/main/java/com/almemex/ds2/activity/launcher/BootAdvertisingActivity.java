/*
 * Shows the server's boot advert for a set number of seconds and then moves on to the main screen.
 * onCreate reads the advert bean that WellComeActivity put in the intent, then starts the Glide
 * load and the countdown. The countdown text and a delayed post of skipRunnable run side by side
 * over the same getShowSecond span. Skip, a tap on the image or a failed image load cancel the
 * pending post and run skipRunnable at once; a tap on the image also hands the advert to
 * BannerJumpHelper.
 */
package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.util.TextCountdown;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 启动广告界面，闪屏
 */
@NBSInstrumented
public class BootAdvertisingActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {

    static {
        ELibrary.getLibrary().i1("MTI0Mg==");

    }

    /**
     * 广告图片的imageView
     */
    private ImageView advertImage;
    /**
     * 跳过文本显示
     */
    private TextView skipText;
    private TextView countdownText;
    /**
     * 广告数据bean
     */
    private BootAdvertBean advert;
    /**
     * 文本倒数类
     */
    private TextCountdown advertPresenter;

    private final String TAG = "BootAdvertisingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot_advertising);
        // The extra key is the bean's class name, as WellComeActivity writes it. Every later step
        // reads advert, so this activity needs that extra.
        advert = (BootAdvertBean) getIntent().getSerializableExtra(BootAdvertBean.class.getName());
        advertImage = (ImageView) findViewById(R.id.boot_advert_image);
        skipText = (TextView) findViewById(R.id.boot_advert_skip);
        countdownText = (TextView) findViewById(R.id.boot_advert_countdown);
        // The advert decides whether skipping is offered; the image stays tappable either way.
        skipText.setVisibility(advert.isSkip() ? View.VISIBLE : View.GONE);
        skipText.setOnClickListener(this);
        advertImage.setOnClickListener(this);
        // The listener is attached before the load starts, so a failed load reaches
        // BootAdvertLoadListener.
        Glide.with(this).load(advert.getImage()).asBitmap().listener(loadListener).into(advertImage);
        startCountdown();
    }

    /**
     * Stops the countdown and the pending way on to the main screen.
     */
    private void clearCache() {
        handler.removeCallbacks(skipRunnable);
        advertPresenter.stop();
    }

    /**
     * One shared instance, so removeCallbacks in clearCache and in the listener can find the post
     * made in startCountdown.
     */
    Runnable skipRunnable = new BootAdvertRunnable(this);

    private void startCountdown() {
        // The countdown text runs over getShowSecond seconds.
        advertPresenter = new TextCountdown(this, countdownText, advert.getShowSecond(), "0s", 0, 0, true);
        advertPresenter.start();
        // The same span in milliseconds: a showSecond of 5 posts the runnable 5000 ms later.
        handler.postDelayed(skipRunnable, advert.getShowSecond() * 1000);
    }

    RequestListener<String, Bitmap> loadListener = new BootAdvertLoadListener(this);
    @Override
    public void onClick(View view) {
        if (view == skipText) {
            // Cancelling first keeps the delayed post from opening the main screen a second time.
            clearCache();
            skipRunnable.run();
        } else if (view == advertImage) {
            clearCache();
            skipRunnable.run();
            // Runs after MainActivity has been started, so whatever BannerJumpHelper opens is
            // started after it.
            BannerJumpHelper.getInstance().jumpFromBoot(this, advert);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }
}
