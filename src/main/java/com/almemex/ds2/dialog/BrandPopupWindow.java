/*
 * A full-width drop-down that previews up to three followed brands and opens MyAttentionsActivity2
 * when tapped. loadBrands must run first, because its callback fills brands and the icons. show
 * appears only when that list is non-empty, and it then schedules a DismissTask. show clears the
 * list either way, so each loaded list is used by at most one show call.
 */
package com.almemex.ds2.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import com.almemex.ds2.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almemex.ds2.activity.other.MyAttentionsActivity2;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BrandBean;
import com.almemex.ds2.bean.BrandListBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.views.WebImageView;

import java.util.HashMap;
import java.util.List;

public class BrandPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Set by BrandListCallback and cleared by show; a null value means there is nothing to show.
     */
    List<BrandBean> brands;
    /**
     * Static, so every window instance shares one handler and its message queue.
     */
    public static Handler handler = new Handler();
    Context context;
    WebImageView firstImage;
    WebImageView secondImage;
    WebImageView thirdImage;
    private TextView textView;

    public BrandPopupWindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(2130903134,null);
        this.setContentView(view);
        // A colour of 0 is fully transparent, so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        firstImage = (WebImageView)getContentView().findViewById(2131427762);
        secondImage = (WebImageView)getContentView().findViewById(2131427763);
        thirdImage = (WebImageView)getContentView().findViewById(2131427764);
        // The whole content view is the tap target, so a tap anywhere on the popup runs onClick.
        getContentView().setOnClickListener(this);
        textView = (TextView)getContentView().findViewById(R.id.text);
        this.setAnimationStyle(2131165334);
    }

    public void loadBrands(){
        RequestBuilder requestBuilder = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.BRAND_LIST));
        HashMap<String ,Object> requestparams = new HashMap<>();
        requestparams.put("guestId",DS2Application.getInstance().getGuestId());
        // getUserInfo() must return a user here, or this line throws.
        requestparams.put("userId",DS2Application.getInstance().getUserInfo().getUserId());
        requestBuilder.setParams(requestparams);
        RequestManager.getInstance().execute(requestBuilder.getRequest() , new BrandListCallback(this , BrandListBean.class));
    }

    public void show(View targetview){
        if(brands != null && !brands.isEmpty()) {
            super.showAsDropDown(targetview);
            //三秒后消失
            handler.postDelayed(new DismissTask(this) ,1000*3);
        }
        // Cleared even when nothing was shown, so a second show without another loadBrands does
        // nothing.
        brands = null;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        context.startActivity(new Intent(context , MyAttentionsActivity2.class));
        // Clears every pending callback on the shared handler, including this window's DismissTask
        // and anything queued by other instances.
        handler.removeCallbacksAndMessages(null);
    }
}
