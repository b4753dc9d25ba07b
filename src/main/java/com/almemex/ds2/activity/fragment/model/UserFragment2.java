/*
 * The account tab. onCreateView inflates the layout, wires the clicks and calls reloadData.
 * reloadData first shows what the app already knows (refreshView), then requests personal info
 * (logged in only) and the new-message state (loadInfo), then the share activity (loadShareInfo).
 * Answers come back through PersonalInfoCallback, NewMsgCallback and ShareCtrlCallback into the
 * package-private handle methods, and errors become a toast through handleError. Data is reloaded
 * when the tab is shown again and when the login, profile or settings screen returns RESULT_OK.
 */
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

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.login.LoginGuideActivity;
import com.almemex.ds2.activity.other.CoinRecordActivity;
import com.almemex.ds2.activity.other.GoodsRecordActivity;
import com.almemex.ds2.activity.other.LikeActivity;
import com.almemex.ds2.activity.other.NoticesActivity;
import com.almemex.ds2.activity.other.PersionalInfoActivity;
import com.almemex.ds2.activity.other.UserSettingActivity;
import com.almemex.ds2.activity.receivegoods.AddressEditActivity;
import com.almemex.ds2.activity.receivegoods.ReceiveGoodsActivity;
import com.almemex.ds2.activity.settings.SettingsActivity;
import com.almemex.ds2.activity.share.ShareAPPActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.NewMsgBean;
import com.almemex.ds2.bean.PersonlMainInfoBean;
import com.almemex.ds2.bean.PrizeBean;
import com.almemex.ds2.bean.ShareCtrlBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.views.CircleImageView;

import java.util.HashMap;

public class UserFragment2 extends BaseFragment {

    static {
        ELibrary.getLibrary().i1("MTE3Ng==");
    }

    private final String TAG;
    private LinearLayout fourthRow;
    private RelativeLayout bannerLayout;
    private LinearLayout firstRow;

    private LinearLayout secondRow;
    private LinearLayout thirdRow;
    /** About and help, through the settings list; no login needed. */
    private LinearLayout helpRow;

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

    /**
     * Unread notices from the last personal info. refreshView shows it again without a request.
     */
    private int unreadCount;
    /**
     * Cached by refreshView. loadInfo and onClick read this copy, so refreshView must run before
     * them.
     */
    private boolean isLogin;
    /**
     * 1 while logged out and 0 while logged in. It is set in the constructor and in refreshView.
     */
    private int loginState;
    /**
     * REQUEST_EDIT and REQUEST_AVATAR are used for the profile screen. REQUEST_LOGIN is used for
     * the login screen and for user settings. A RESULT_OK for any of the three reloads the tab.
     */
    private final static int REQUEST_EDIT=0x045;
    private final static int REQUEST_AVATAR=0x047;
    public final static int REQUEST_LOGIN=0x046;
    /**
     * Listener handed to the avatar load in handleInfoResponse.
     */
    com.bumptech.glide.request.RequestListener<String, Bitmap> imageCache;
    /**
     * The last answer about new messages; its prize decides the prize row.
     */
    private NewMsgBean newMsg = new NewMsgBean();
    private ImageView bannerImage;

    public UserFragment2() {
        this.TAG = "UserFragment";
        this.loginState = 1;
        // Each callback holds this fragment and is reused for every request of its kind.
        this.shareCallback = new ShareCtrlCallback(this, ShareCtrlBean.class);
        this.infoCallback = new PersonalInfoCallback(this, PersonlMainInfoBean.class);
        this.msgCallback = new NewMsgCallback(this, NewMsgBean.class);
        this.imageCache = new ImageLoadCallback(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Not attached here; the container adds the view the method returns.
        contentView = inflater.inflate(R.layout.account_fragment_user, container, false);
        avatarImage = (CircleImageView) contentView.findViewById(R.id.account_user_avatar);
        nameText = (TextView) contentView.findViewById(R.id.account_user_name);
        levelText = (TextView) contentView.findViewById(R.id.account_user_level);
        coinText = (TextView) contentView.findViewById(R.id.account_user_coin);
        signLayout = (RelativeLayout) contentView.findViewById(R.id.account_user_sign);
        signIcon = (ImageView) contentView.findViewById(R.id.account_user_sign_icon);
        prizeLayout = (RelativeLayout) contentView.findViewById(R.id.account_user_prize);
        prizeIcon = (ImageView) contentView.findViewById(R.id.account_user_prize_icon);
        orderLayout = (RelativeLayout) contentView.findViewById(R.id.account_user_order);
        orderText = (TextView) contentView.findViewById(R.id.account_user_order_count);
        addressLayout = (RelativeLayout) contentView.findViewById(R.id.account_user_address);
        msgLayout = (RelativeLayout) contentView.findViewById(R.id.account_user_msg);
        msgText = (TextView) contentView.findViewById(R.id.account_user_msg_count);
        shareLayout = (RelativeLayout) contentView.findViewById(R.id.account_user_share);
        shareText = (TextView) contentView.findViewById(R.id.account_user_share_text);
        bannerLayout = (RelativeLayout) contentView.findViewById(R.id.account_user_banner);
        bannerImage = (ImageView) contentView.findViewById(R.id.account_user_banner_image);
        firstRow = (LinearLayout) contentView.findViewById(R.id.account_user_likes);
        secondRow = (LinearLayout) contentView.findViewById(R.id.account_user_coins);
        thirdRow = (LinearLayout) contentView.findViewById(R.id.account_user_personal);
        fourthRow = (LinearLayout) contentView.findViewById(R.id.account_user_setting);
        helpRow = (LinearLayout) contentView.findViewById(R.id.account_user_help);
        // Listeners and data come after the views are bound, because reloadData writes into them
        // at once.
        initListener();
        initData();
        return contentView;
    }


    /**
     * The share activity of the moment: its row and its banner.
     */
    public void loadShareInfo() {
        HashMap<String, Object> params = params();
        // Always asks for the share activity with id "1".
        params.put("activityId", "1");
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SHARE_CTRL_URL))
                .setParams(params).getRequest(), shareCallback);
    }

    /**
     * Shows what is known without the server: logged in or not, the name, the sign-in switch.
     */
    public void refreshView() {
        isLogin = DS2Application.getInstance().isLogin();
        loginState = isLogin ? 0 : 1;
        if (isLogin) {
            String nickname = DS2Application.getInstance().getUserInfo().getNickname();
            // Shows the nickname, or the phone number when the nickname is empty.
            nameText.setText(StringHelper.isEmpty(nickname) ? DS2Application.getInstance().getUserInfo().getMobilePhone() : nickname);
            // The level line shows the phone number masked by StringHelper.maskPhone.
            levelText.setText(StringHelper.maskPhone(DS2Application.getInstance().getUserInfo().getMobilePhone()));
        } else {
            // Logged out: prompt texts, empty coin and order counts, and the default avatar.
            nameText.setText(R.string.account_click_login);
            levelText.setText(R.string.account_login_tip);
            coinText.setText("");
            orderText.setText("");
            avatarImage.setImageResource(R.drawable.account_avatar);
        }
        // The sign-in row shows only when the app setting equals 1.
        signLayout.setVisibility(DS2Application.getInstance().getAppSettings().getSignInCoinfig() == 1 ? View.VISIBLE : View.GONE);
        // The prize row follows the last new-message answer, which may come from before a login
        // change until the next answer.
        PrizeBean prize = getPrize();
        prizeLayout.setVisibility(prize.isDisplay() ? View.VISIBLE : View.GONE);
        prizeIcon.setVisibility(prize.isPrizeMessage() ? View.VISIBLE : View.INVISIBLE);
        // The unread badge shows only for a positive count; the count written is the stored one.
        msgText.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        msgText.setText(String.valueOf(unreadCount));
    }

    /**
     * The user's numbers (logged in only) and whether something new waits.
     */
    public void loadInfo() {
        // Personal info needs a user, but new-message state is asked for in every case, with
        // whatever userId the stored user holds.
        if (isLogin) {
            refreshCoin();
        }
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.NEW_MSG_URL))
                .setParams(params()).getRequest(), msgCallback);
    }

    /**
     * refreshView must come first, because it sets isLogin, which loadInfo reads.
     */
    public void reloadData() {
        refreshView();
        loadInfo();
        loadShareInfo();
    }

    /**
     * Fresh parameters for each request, with the guest id and the stored user's id.
     */
    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        return params;
    }

    void handleShareResponse(final String response, final Object mode, final String method) {
        ShareCtrlBean bean = (ShareCtrlBean) mode;
        // The sharer's profit fills the share-row format.
        shareText.setText(getString(R.string.account_share_text, bean.getSharerProfit()));
        // An empty picture hides the banner; otherwise Glide loads it into the banner image.
        if (StringHelper.isEmpty(bean.getPicture())) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getPicture()).into(bannerImage);
        }
    }

    void handleInfoResponse(final String response, final Object mode, final String method) {
        PersonlMainInfoBean bean = (PersonlMainInfoBean) mode;
        // A blank name from the server keeps the name already shown.
        if (!StringHelper.isEmpty(bean.getUserName())) {
            nameText.setText(bean.getUserName());
        }
        coinText.setText(getString(R.string.account_coins, bean.getCurrentCoinNum()));
        // A positive order count is shown as a number, for example 3 as "3". Zero or less clears
        // the text.
        orderText.setText(bean.getGoodsNum() > 0 ? String.valueOf(bean.getGoodsNum()) : "");
        // Stored so a later refreshView shows the same badge without a new request.
        unreadCount = bean.getNoticeNum();
        msgText.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        msgText.setText(String.valueOf(unreadCount));
        // An empty avatar url leaves the current image. Otherwise the bitmap load reports through
        // imageCache.
        if (!StringHelper.isEmpty(bean.getHeadPortrait())) {
            Glide.with(this).load(bean.getHeadPortrait()).asBitmap().listener(imageCache).into(avatarImage);
        }
    }

    void handleMsgResponse(NewMsgBean bean) {
        // Kept, so refreshView and getPrize use it later.
        newMsg = bean;
        PrizeBean prize = getPrize();
        prizeLayout.setVisibility(prize.isDisplay() ? View.VISIBLE : View.GONE);
        prizeIcon.setVisibility(prize.isPrizeMessage() ? View.VISIBLE : View.INVISIBLE);
        // Logged out, the badge shows the "new" label when the server reports a new message.
        // Logged in, the count from handleInfoResponse stays.
        if (!isLogin && bean.getMyAccount() != null) {
            msgText.setVisibility(bean.getMyAccount().isNewMessage() ? View.VISIBLE : View.GONE);
            msgText.setText(R.string.account_new);
        }
    }

    void handleError(String message) {
        showMessage(message);
    }

    /**
     * The avatar could not be had: the placeholder stays.
     */
    void showDefaultAvatar() {
        avatarImage.setImageResource(R.drawable.account_avatar);
    }

    private void initListener() {
        avatarImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        prizeLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        bannerLayout.setOnClickListener(this);
        firstRow.setOnClickListener(this);
        secondRow.setOnClickListener(this);
        thirdRow.setOnClickListener(this);
        fourthRow.setOnClickListener(this);
        helpRow.setOnClickListener(this);
    }

    private void initData() {
        reloadData();
    }

    private PrizeBean getPrize() {
        // Any missing link in the chain gives a fresh PrizeBean, so callers never see null.
        if (newMsg.getMyAccount() == null || newMsg.getMyAccount().getDetail() == null
                || newMsg.getMyAccount().getDetail().getPrize() == null) {
            return new PrizeBean();
        }
        return newMsg.getMyAccount().getDetail().getPrize();
    }

    private void refreshCoin() {
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.PERSONAL_MAIN_URL))
                .setParams(params()).getRequest(), infoCallback);
    }

    /**
     * One sign-in a day gives coins; the coin count follows.
     */
    private void signIn() {
        // On success the sign icon turns selected, a toast shows today's coins and the coin count
        // is fetched again. On error the message is shown.
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SIGN_IN_URL))
                .setParams(params()).getRequest(), new ResponseCallback(UserCoin.class) {
            @Override
            public void success(String url, Object data, String response) {
                signIcon.setSelected(true);
                showMessage(getString(R.string.account_signed, ((UserCoin) data).getTodayActualCoinNum()));
                refreshCoin();
            }

            @Override
            public void error(Throwable ex, String url, String response) {
                showMessage(ex.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK and only for the three codes this fragment uses.
        if (resultCode == android.app.Activity.RESULT_OK
                && (requestCode == REQUEST_LOGIN || requestCode == REQUEST_EDIT || requestCode == REQUEST_AVATAR)) {
            reloadData();
        }
    }

    /**
     * Every row but the messages, the help and the share needs a logged-in user; without one the
     * login screen opens instead.
     */
    @Override
    public void onClick(final View v) {
        // Messages, share, banner and help are checked before the login test, so they open for any
        // user.
        if (v == msgLayout) {
            startActivity(new Intent(context, NoticesActivity.class));
            return;
        }
        if (v == shareLayout || v == bannerLayout) {
            startActivity(new Intent(context, ShareAPPActivity.class));
            return;
        }
        if (v == helpRow) {
            startActivity(new Intent(context, SettingsActivity.class));
            return;
        }
        // Uses the cached isLogin. The login result returns with REQUEST_LOGIN and reloads the tab
        // on RESULT_OK.
        if (!isLogin) {
            startActivityForResult(new Intent(context, LoginGuideActivity.class).putExtra(LoginGuideActivity.AFTER_FINISH_EXTRA, true), REQUEST_LOGIN);
            return;
        }
        // The avatar and the name both open the profile screen, under different request codes;
        // both reload on RESULT_OK.
        if (v == avatarImage) {
            startActivityForResult(new Intent(context, PersionalInfoActivity.class), REQUEST_AVATAR);
        } else if (v == nameText || v == thirdRow) {
            startActivityForResult(new Intent(context, PersionalInfoActivity.class), REQUEST_EDIT);
        } else if (v == signLayout) {
            signIn();
        } else if (v == prizeLayout) {
            startActivity(new Intent(context, ReceiveGoodsActivity.class));
        } else if (v == orderLayout) {
            startActivity(new Intent(context, GoodsRecordActivity.class));
        } else if (v == addressLayout) {
            startActivity(new Intent(context, AddressEditActivity.class));
        } else if (v == firstRow) {
            startActivity(new Intent(context, LikeActivity.class));
        } else if (v == secondRow) {
            startActivity(new Intent(context, CoinRecordActivity.class));
        } else if (v == fourthRow) {
            // Settings uses REQUEST_LOGIN, so a RESULT_OK from it reloads the tab.
            startActivityForResult(new Intent(context, UserSettingActivity.class), REQUEST_LOGIN);
        }
    }

    /**
     * Shown again (the tab was chosen): the user may have logged in or out meanwhile.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab is shown again, everything is refreshed.
        if (!hidden) {
            reloadData();
        }
    }
}
