package com.almemex.ds2.activity.fragment.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.bean.NewMsgBean;
import com.almemex.ds2.bean.PersonlMainInfoBean;
import com.almemex.ds2.bean.PrizeBean;
import com.almemex.ds2.bean.ShareCtrlBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.CircleImageView;

public class UserFragment2 extends BaseFragment {

    static {
        ELibrary.getLibrary().i1("MTE3Ng==");
    }

    /**
     * An instance field rather than a static constant. The constructor sets it to "UserFragment",
     * without the trailing 2, so logs carry that name.
     */
    private final String TAG;
    private LinearLayout fourthRow;
    private RelativeLayout bannerLayout;
    private LinearLayout firstRow;

    private LinearLayout secondRow;
    private LinearLayout thirdRow;

    private ResponseCallback shareCallback;
    private ResponseCallback infoCallback;
    private ResponseCallback msgCallback;
    private RelativeLayout signLayout;
    private ImageView signIcon;
    private TextView nameText;
    private CircleImageView avatarImage;
    private RelativeLayout prizeLayout;
    private ImageView prizeIcon;
    private RelativeLayout orderLayout;
    private RelativeLayout addressLayout;
    private RelativeLayout msgLayout;
    private RelativeLayout shareLayout;
    private TextView shareText;
    private TextView coinText;
    private TextView levelText;
    private TextView msgText;
    private TextView orderText;

    private View contentView;

    private int unreadCount;
    private boolean isLogin;
    private int loginState;
    /**
     * 0x045 is 69, 0x046 is 70 and 0x047 is 71. All differ from BaseFragment's 0x1001 and 0x1002,
     * and any new code must stay distinct from all five.
     */
    private final static int REQUEST_EDIT=0x045;
    private final static int REQUEST_AVATAR=0x047;
    /**
     * Public, unlike the other two codes, so code outside this class can reuse the same value.
     */
    public final static int REQUEST_LOGIN=0x046;
    com.bumptech.glide.request.RequestListener<String, Bitmap> imageCache;

    public UserFragment2() {
        this.TAG = "UserFragment";
        // Starts at 1, not Java's default of 0.
        this.loginState = 1;
        // Each callback is bound to this fragment and given its bean class. They exist before
        // onCreateView creates any view.
        this.shareCallback = new ShareCtrlCallback(this, ShareCtrlBean.class);
        this.infoCallback = new PersonalInfoCallback(this, PersonlMainInfoBean.class);
        this.msgCallback = new NewMsgCallback(this, NewMsgBean.class);
        // A fresh ImageLoadCallback bound to this fragment, created once per instance.
        this.imageCache = new ImageLoadCallback(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return null;
    }


    public void loadShareInfo() {
    }

    public void refreshView() {
    }

    public void loadInfo() {
    }

    public void reloadData() {
    }

    private void handleShareResponse(final String response, final Object mode, final String method) {
    }

    private void handleInfoResponse(final String response, final Object mode, final String method) {
    }

    private void initListener() {
    }

    private void initData() {
    }

    private PrizeBean getPrize() {
        return null;
    }

    private void refreshCoin() {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public void onHiddenChanged(final boolean flag) {
    }
}
