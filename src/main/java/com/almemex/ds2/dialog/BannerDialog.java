/*
 * Loads a pop-up banner and shows it only once its picture is in hand. refresh sends the request,
 * and BannerCallback passes the first item to bindBanner. Glide then fetches the bitmap at the
 * dialog's size, and BannerImageTarget sets it and calls show. Both the close view and the image
 * dismiss the dialog, and the image also hands the stored banner to BannerJumpHelper.
 */
package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.util.ViewUtils;

public class BannerDialog extends Dialog implements View.OnClickListener {

    ImageView imageView;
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
        // The image spans the screen width less 48 dp on each side, in a 3:4 shape. On a 1080 px
        // screen where 48 dp is 144 px, this gives width 792 and height 1056. The integer division
        // drops any remainder.
        width = Resources.getSystem().getDisplayMetrics().widthPixels - (ViewUtils.dpToPx(getContext() ,48.0F) * 2);
        height = width*4/3;
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width , height));
    }

    /**
     * Asks for the pop-up banner; the dialog shows once its picture has loaded.
     */
    public void refresh() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        // Both ids come from the application singleton, and the user info must be non-null
        // whenever refresh runs.
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        RequestBuilder requestBuilder = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.POPUP_BANNER_URL));
        requestBuilder.setParams(params);
        RequestManager.getInstance().execute(requestBuilder.getRequest(), new BannerCallback(this, BannerBean.class));
    }

    void bindBanner(BannerItemBean banner){
        // The banner is stored before its picture loads, so once the target shows the dialog,
        // onClick has a banner to jump to.
        this.banner = banner;
        Glide.with(getContext()).load(banner.getImage()).asBitmap().into(new BannerImageTarget(this, width, height));
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == imageView) {
            BannerJumpHelper.getInstance().jump(getContext(), banner);
        }
    }
}
