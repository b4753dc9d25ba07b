package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestListener;
import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.util.TextCountdown;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 启动广告界面，闪屏
 */
@NBSInstrumented
public class BootAdvertisingActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {

    static {
        // Runs once, when the class is first initialized, before any activity instance exists.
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
    }

    private void clearCache() {
    }

    /**
     * Field initializers run during construction, before onCreate, so this runnable holds the
     * activity from the start.
     */
    Runnable skipRunnable = new BootAdvertRunnable(this);

    private void startCountdown() {
    }

    /**
     * Glide listener keyed by a String model. It is also built at construction and holds the
     * activity.
     */
    RequestListener<String, Bitmap> loadListener = new BootAdvertLoadListener(this);
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPostResume() {
    }
}
