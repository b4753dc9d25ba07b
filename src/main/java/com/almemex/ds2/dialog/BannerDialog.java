package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.util.ViewUtils;

public class BannerDialog extends Dialog implements View.OnClickListener {

    private ImageView imageView;
    private BannerItemBean banner;
    private int width, height;

    static {
        ELibrary.getLibrary().i1("MTU3OQ==");
    }

    public BannerDialog(Context context) {
        super(context , 2131165564);
        setContentView(2130903135);
        imageView = (ImageView)findViewById(2131427404);
        findViewById(2131427767).setOnClickListener(this);
        imageView.setOnClickListener(this);
        // Screen width minus twice dpToPx(48). If that value is 144 on a 1080 px screen, 1080 −
        // 288 = 792. Uses system metrics, not this dialog's context.
        width = Resources.getSystem().getDisplayMetrics().widthPixels - (ViewUtils.dpToPx(getContext() ,48.0F) * 2);
        // 3:4 portrait box, integer division: 792 * 4 / 3 = 1056.
        height = width*4/3;
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width , height));
    }

    public void refresh() {

    }

    private void bindBanner(BannerItemBean banner){

    }

    @Override
    public void onClick(View v) {

    }
}
