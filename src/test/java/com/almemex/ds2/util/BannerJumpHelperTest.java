/*
 * Walks BannerJumpHelper's navigation table. For each objType, a banner is handed to jump, and the
 * started activity is checked for its class and for the extra that carries objValue. The
 * boot-advert path is checked separately through jumpFromBoot, which opens the main screen on a
 * given tab.
 */
package com.almemex.ds2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.activity.launcher.BootAdvertisingActivity;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.activity.video.VideoPlayByIjkActivity;
import com.almemex.ds2.activity.walfare.ProductDetailsActivity;
import com.almemex.ds2.activity.web.WebByManLvActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.BootAdvertBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The banner navigation table: each objType opens its screen with its extra. */
@RunWith(RobolectricTestRunner.class)
public class BannerJumpHelperTest {

    /**
     * Builds a banner of the given type and value, jumps from the application context, and returns
     * the next started intent, or null when nothing was started; reading the intent removes it, so
     * each call sees only its own.
     */
    private Intent jump(String objType, String objValue) {
        Application app = RuntimeEnvironment.getApplication();
        BannerItemBean banner = new BannerItemBean();
        banner.setObjType(objType);
        banner.setObjValue(objValue);
        BannerJumpHelper.getInstance().jump(app, banner);
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, String extra, String value, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null extra name checks the screen only.
        if (extra != null) {
            assertEquals(value, intent.getStringExtra(extra));
        }
    }

    @Test
    public void eachObjTypeOpensItsScreen() {
        // Type 1 depends on the nativePlayer setting: 1 opens VideoPlayActivity and 0 opens
        // VideoPlayByIjkActivity.
        DS2Application.getInstance().getAppSettings().setNativePlayer(1);
        assertOpens(VideoPlayActivity.class, "OPEN_VIDEO", "v1", jump("1", "v1"));
        DS2Application.getInstance().getAppSettings().setNativePlayer(0);
        assertOpens(VideoPlayByIjkActivity.class, "OPEN_VIDEO", "v2", jump("1", "v2"));
        assertOpens(ProductDetailsActivity.class, "goodsId", "g1", jump("2", "g1"));
        assertOpens(SpecialDetailActivity.class, "SpecialDetail", "1", jump("3", "1"));
        assertOpens(BrandDetailActivity.class, "BrandDetail", "2", jump("4", "2"));
        assertOpens(WebByManLvActivity.class, "ACCESS_URL", "http://127.0.0.1/", jump("6", "http://127.0.0.1/"));
        // Types 7 and 10 start no activity.
        assertNull(jump("7", ""));
        assertNull(jump("10", ""));
        // Sharing asks for a login first.
        assertOpens(LoginActivity2.class, null, null, jump("8", "1"));
    }

    @Test
    public void theBootAdvertOpensTheWelfareTabOfTheMainScreen() {
        // The activity is built but not set up, with an empty BootAdvertBean as its extra; it only
        // serves as the context that jumpFromBoot starts from.
        BootAdvertisingActivity boot = Robolectric.buildActivity(BootAdvertisingActivity.class,
                new Intent().putExtra(BootAdvertBean.class.getName(), new BootAdvertBean())).get();
        BootAdvertBean advert = new BootAdvertBean();
        advert.setObjType("5");
        BannerJumpHelper.getInstance().jumpFromBoot(boot, advert);
        Intent intent = shadowOf(boot).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Type 5 must open MainActivity with CHANGE_PAGE set to 2; the default of 0 would show if
        // the extra were absent.
        assertEquals(2, intent.getIntExtra("CHANGE_PAGE", 0));
    }
}
