/*
 * Sends a tapped banner or boot advert to a screen chosen by its numeric objType. dispatchJump
 * parses the type and calls one open method, which builds an Intent that carries objValue. The
 * caller's context is kept in a field only for the jump in progress. It is cleared right after,
 * except for sharing, where it stays until the share-control request answers or the login screen
 * opens. For a logged-in share, requestShareCtrl sends a request whose ShareCtrlCallback calls
 * onShareCtrlLoaded, which picks the cash-mode or plain share screen. The video screen follows the
 * native-player setting.
 */
package com.almemex.ds2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.activity.launcher.BootAdvertisingActivity;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.activity.share.ShareAPPActivity;
import com.almemex.ds2.activity.share.ShareAPPWebActivity;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.activity.video.VideoPlayByIjkActivity;
import com.almemex.ds2.activity.walfare.ProductDetailsActivity;
import com.almemex.ds2.activity.web.WebByManLvActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.bean.ShareCtrlBean;
import com.almemex.ds2.bean.eventbus.LoadFragment;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;

import java.util.HashMap;
import lib.net.http.HttpRequest;

public class BannerJumpHelper {

    private static final String TAG = BannerJumpHelper.class.getSimpleName();
    // 视频, 商品, 专题，品牌，主栏目, 网页, 不动作, 分享, 跳转浏览器,预留
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_SPECIAL = 3;
    public static final int TYPE_BRAND = 4;
    public static final int TYPE_MAIN = 5;
    public static final int TYPE_WEB = 6;
    public static final int TYPE_NONE = 7;
    public static final int TYPE_SHARE = 8;
    public static final int TYPE_BROWSER = 9;
    public static final int TYPE_RESERVED = 10;
    /**
     * TYPE_RESERVED, TYPE_UNKNOWN and any other number fall to the default branch of dispatchJump,
     * which starts nothing.
     */
    public static final int TYPE_UNKNOWN = -1;

    /**
     * Created on the first getInstance call and never replaced, so context, topActivity and the
     * share fields are shared by every caller.
     */
    private static BannerJumpHelper instance = null;
    /**
     * The last activity on ActivityStack when a share request was sent; only requestShareCtrl sets
     * it.
     */
    private static TopBaseActivity topActivity;

    private BannerJumpHelper() {

    }

    public static BannerJumpHelper getInstance() {
        if (instance == null) {
            instance = new BannerJumpHelper();
        }
        return instance;
    }

    /**
     * Context of the jump in progress. Each public jump method sets it when its bean is non-null,
     * so passing a null context makes dispatchJump log and return.
     */
    private Context context;

    /**
     * A null advert does nothing. The advert is dispatched as a BannerItemBean and skips the
     * statistics report that jumpFromBanner makes.
     */
    public void jumpFromBoot(Context context, BootAdvertBean bootAdvertBean) {
        if (bootAdvertBean != null) {
            this.context = context;
            dispatchJump(bootAdvertBean);
        }
    }

    public void jumpFromBanner(Context context, BannerItemBean bannerItemBean, int position, String actId, String area) {
        if (bannerItemBean != null) {
            this.context = context;
            // Reports the tap before jumping, with the position as text; position 3 is sent as
            // "3".
            StatisticsLogger.reportPlayEvent(actId, area, "" + position, bannerItemBean.getObjType(), bannerItemBean.getId());
            dispatchJump(bannerItemBean);
        }
    }

    public void jump(Context context, BannerItemBean bannerItemBean) {
        if (bannerItemBean != null) {
            this.context = context;
            dispatchJump(bannerItemBean);
        }
    }

    private void dispatchJump(BannerItemBean bootAdvertBean) {

        if (this.context == null) {
            DsLog.debug(TAG, "context == null 直接return");
            return;
        }
        // A non-numeric objType makes Integer.parseInt throw NumberFormatException to the caller
        // of the jump method.
        int type = Integer.parseInt(bootAdvertBean.getObjType());

        switch (type) {
            case TYPE_MAIN:
                openMainTab(bootAdvertBean);
                break;
            case TYPE_NONE:
                openNothing(bootAdvertBean);
                break;
            case TYPE_SHARE:
                openShare(bootAdvertBean);
                break;
            case TYPE_BROWSER:
                openBrowser(bootAdvertBean);
                break;
            case TYPE_WEB:
                openWeb(bootAdvertBean);
                break;
            case TYPE_PRODUCT:
                openProduct(bootAdvertBean);
                break;
            case TYPE_SPECIAL:
                openSpecial(bootAdvertBean);
                break;
            case TYPE_BRAND:
                openBrand(bootAdvertBean);
                break;
            case TYPE_VIDEO:
                openVideo(bootAdvertBean);
                break;
            case TYPE_RESERVED:
            case TYPE_UNKNOWN:
            default:
        }

        // On the share path, openShare clears the context on its login branch, and
        // startShareActivity clears it once the server has answered.
        if (type != TYPE_SHARE) {
            this.context = null;//分享不能马上设为null，因为要请求后才知道是否跳转
        }

    }

    /**
     * The video id in objValue goes under OPEN_VIDEO, the same key startVideo uses.
     */
    private void openVideo(BannerItemBean bootAdvertBean) {
        Intent intent = new Intent(context, getVideoActivityClass());
        // NEW_TASK lets the launch work when context is not an Activity, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("OPEN_VIDEO", bootAdvertBean.getObjValue());
        context.startActivity(intent);
    }

    private void openProduct(BannerItemBean bootAdvertBean) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goodsId", bootAdvertBean.getObjValue());
        context.startActivity(intent);
    }

    private void openSpecial(BannerItemBean bootAdvertBean) {
        Intent intent = new Intent(context, SpecialDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SpecialDetail", bootAdvertBean.getObjValue());
        context.startActivity(intent);
    }

    private void openBrand(BannerItemBean bootAdvertBean) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BrandDetail", bootAdvertBean.getObjValue());
        context.startActivity(intent);
    }

    /**
     * From BootAdvertisingActivity it starts MainActivity with CHANGE_PAGE 2. From anywhere else
     * it posts LoadFragment(2) to EventBus subscribers. Any exception is swallowed.
     */
    private void openMainTab(BannerItemBean bootAdvertBean) {
        try {
            if (this.context instanceof BootAdvertisingActivity) {
                Intent intent = new Intent(this.context, MainActivity.class);
                intent.putExtra("CHANGE_PAGE", 2);
                this.context.startActivity(intent);
            } else {
                de.greenrobot.event.EventBus.getDefault().post(new LoadFragment(2));
            }
        } catch (Exception e) {

        }

    }

    /**
     * Opens objValue as the page URL with an empty title.
     */
    private void openWeb(BannerItemBean bootAdvertBean) {
        String objValue = bootAdvertBean.getObjValue();
        Intent intent = new Intent(context, WebByManLvActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ACCESS_URL", bootAdvertBean.getObjValue());
        intent.putExtra("TITLE_NAME", "");
        context.startActivity(intent);
    }

    private void openNothing(BannerItemBean bootAdvertBean) {
        // just do nothing
    }

    /**
     * A logged-out user gets the login screen and no request is sent. A logged-in user gets the
     * share-control request, and the screen opens only after the answer arrives.
     */
    private void openShare(BannerItemBean bootAdvertBean) {
        if (DS2Application.getInstance().isLogin()) {
            requestShareCtrl();
        } else {
            Intent intent = new Intent(context, LoginActivity2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // No request follows on this branch, so nothing else would clear the context.
            context = null;
        }

    }


    /**
     * Starts the VIEW intent only when isIntentAvailable reports a handler; otherwise it only
     * logs.
     */
    protected void openBrowser(BannerItemBean bootAdvertBean) {

        Uri uri = Uri.parse(bootAdvertBean.getObjValue());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (DS2Application.getInstance().isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            DsLog.debug("openBrower", "intent不是有效可用的");
        }

    }

    /**
     * Does not use or change the context field. An empty vid returns at once. Any exception,
     * including a failed Activity cast, is caught and logged.
     */
    public void startVideo(Context context, String vid, boolean isNeedResult, int requestCode) {
        try {
            DsLog.debug(TAG, "toVideoStartActivity isNeedResult:" + isNeedResult);
            if (StringHelper.isEmpty(vid)) {
                DsLog.debug(TAG, "toVideoStartActivity videoId is null");
                return;
            }

            Intent intent;
            if (DS2Application.getInstance().getAppSettings().isNativePlayer()) {// 播放器方向，原生或者ijk
                intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("OPEN_VIDEO", vid);
            } else {
                intent = new Intent(context, VideoPlayByIjkActivity.class);
                intent.putExtra("OPEN_VIDEO", vid);
            }

            if (isNeedResult) {
                // requestCode is used only on this branch, and it needs context to be an Activity.
                Activity activity = (Activity) context;
                activity.startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            DsLog.debug(TAG, "toVideoStartActivity exception:" + e.toString());
        }
    }

    /**
     * The topmost activity in ActivityStack must be a TopBaseActivity, or the cast throws.
     * getUserInfo() must be non-null, because its id is read directly.
     */
    private void requestShareCtrl() {
        // The top activity gets onLoginSuccess before the request is sent.
        int activitySize = ActivityStack.getInstance().getActivities().size();
        if (activitySize > 0) {
            topActivity = (TopBaseActivity) ActivityStack.getInstance().getActivities().get(activitySize - 1);
            topActivity.onLoginSuccess();
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        // activityId is always sent as the string "1"; the activityId field does not feed into it.
        params.put("activityId", "1");
        HttpRequest req = new RequestBuilder(ConfigManager.getInstance().getServerUrl() + ConfigKeys.SHARE_CTRL_URL).setParams(params).getRequest();
        // The answer arrives through shareCallback, which calls onShareCtrlLoaded on success and
        // on error.
        RequestManager.getInstance().execute(req, this.shareCallback);
    }

    /**
     * Passes ShareCtrlBean.class to ResponseCallback, and routes errors to onShareCtrlLoaded with
     * null data.
     */
    private ResponseCallback shareCallback = new ShareCtrlCallback(this, ShareCtrlBean.class);
    /**
     * These values carry across share jumps: each answer sets shareAvailable anew, and coins and
     * activityId keep their last values.
     */
    private boolean shareAvailable = false;
    private int coins;
    private int activityId = 1;

    /**
     * Cash mode needs status 1 and sharerProfit above 0. For example, status 1, sharerProfit 5 and
     * profit 20 open ShareAPPWebActivity with 20 coins. Status 0 opens ShareAPPActivity and keeps
     * the old coins. A null bean reuses the last shareAvailable, which is false before any answer.
     */
    void onShareCtrlLoaded(String url, Object result, String json) {
        ShareCtrlBean bean = (ShareCtrlBean) result;
        if (bean == null) {
            this.startShareActivity(shareAvailable);
        } else {
            activityId = bean.getActivityId();
            if (bean.getStatus() == 1 && bean.getSharerProfit() > 0) {
                shareAvailable = true;
                coins = bean.getProfit();
                this.startShareActivity(shareAvailable);
            } else {
                shareAvailable = false;
                this.startShareActivity(shareAvailable);
            }
        }
    }

    /**
     * Starts from the application context, so NEW_TASK is required. activityId comes from the last
     * answer that carried a bean, and 1 before any answer.
     */
    private void startShareActivity(boolean isCashModel) {
        Intent intent = new Intent();
        if (isCashModel) {
            intent.setClass(DS2Application.getInstance(), ShareAPPWebActivity.class);
            intent.putExtra("ShareAPPActivity.INTENT_KEY_COINS_COUNT", coins);
        } else {
            intent.setClass(DS2Application.getInstance(), ShareAPPActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activityId", activityId);
        DS2Application.getInstance().startActivity(intent);
        // Ends the pending share so the context is not kept after the jump.
        context = null;
    }

    /**
     * Reads the setting on every call, so a changed player choice applies to the next jump.
     */
    public Class<?> getVideoActivityClass() {
        if (DS2Application.getInstance().getAppSettings().isNativePlayer()) {
            return VideoPlayActivity.class;
        } else {
            return VideoPlayByIjkActivity.class;
        }
    }
}
