/*
 * Sends analytics events as comma-joined strings. Almost every public method ends in reportEvent,
 * which puts "1" and "0" before the given values. reportEvent then hands the list to
 * reportEventList, which joins it and posts it, with the guest and user ids, to the URL configured
 * under log/click. The wrappers differ only in which constant, if any, they put first and in how
 * many arguments they pass on. Each call makes one request through RequestManager.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class StatisticsLogger {
    /**
     * These are event names placed as values in the list; the string itself is what gets sent, so
     * changing a value changes the data.
     */
    public static final String HOME_LIST = "homelist";
    public static final String HOME_SLIDESHOW_IMP = "homeslideshowimp";
    public static final String HOME_SLIDESHOW = "homeslideshow";
    public static final String CATEGORY = "category";
    public static final String UPDATE = "update";
    public static final String CANCEL_UPDATE = "cancelupdate";
    public static final String SUBMIT_SEARCH = "submitsearch";
    public static final String HOT_SEARCH = "hotsearch";
    public static final String HISTORY = "history";
    public static final String CLEAN = "clean";
    public static final String GOODS_SLIDESHOW_IMP = "goodsslideshowimp";
    public static final String GOODS_SLIDESHOW = "goodsslideshow";
    public static final String GOODS_LIST = "goodslist";
    public static final String GOODS = "goods";
    public static final String CLOSE_GOODS = "closegoods";
    public static final String EXCHANGE = "exchange";
    public static final String COPY_CODE = "copycode";
    public static final String CLOSE_EXCHANGE = "closeexchange";
    public static final String OPEN_CREDIT = "opencredit";
    public static final String CREDIT = "credit";
    public static final String PERSON_INFO = "personinfo";
    public static final String UPDATE_INFO = "updateinfo";
    public static final String UPDATE_ICON = "updateicon";
    public static final String UPDATE_PASSWORD = "updatepassword";
    public static final String COIN_RECORDS = "coinrecords";
    public static final String GOODS_RECORDS = "goodsrecords";
    public static final String PAGE_0A = "0a";
    public static final String FULLSCREEN = "fullscreen";
    public static final String EXIT_FULLSCREEN = "exitfullscreen";
    public static final String RELATED_VIDEOS = "relatedvideos";
    public static final String COMMENTS = "comments";
    public static final String HOT_ATTENTION = "hotattention";
    public static final String SET_ATTENTION = "setattention";
    public static final String DEL_ATTENTION = "delattention";
    public static final String LIKE = "like";
    public static final String FIND_HOT_ATTENTION = "findhotattention";
    public static final String CLICK_SHARE = "clickshare";
    public static final String SHARE_VIDEO = "sharevideo";
    public static final String EXPAND = "expand";
    public static final String WRITE_COMMENT = "writecomment";
    public static final String SEND_COMMENT = "sendcomment";
    public static final String DEVICE_ACTIVATION = "deviceactvation";
    public static final String APP_LAUNCH = "applaunch";
    public static final String EXIT = "exit";
    public static final String START_PAGE = "startpage";
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    public static final String SEND_LOGIN = "sendlogin";
    public static final String SEND_REGISTER = "sendregister";
    public static final String SKIP = "skip";
    public static final String AGREEMENT = "agreement";
    public static final String SERVICE = "service";
    public static final String FORGET = "forget";
    public static final String TAGS = "tags";
    public static final String CANCEL_TAG = "canceltag";
    public static final String FAVE = "fave";
    public static final String DELETE_FAVE = "deletefave";
    public static final String CONFIRM_DELETE_FAVE = "confirmdeletefave";
    public static final String SIGN = "sign";
    public static final String SIGNED = "signed";
    public static final String ENTER_SHARE_APP = "entershareapp";
    public static final String SHARE_APP = "shareapp";
    public static final String NOTICE = "notice";
    public static final String EXPAND_NOTICE = "expandnotice";
    public static final String HELP = "help";
    public static final String VERSION = "version";
    public static final String GOOD_SCORE = "goodscore";
    public static final String BAD_SCORE = "badscore";
    public static final String SETTING = "setting";
    public static final String FEEDBACK = "feedback";
    public static final String SUBMIT_FEEDBACK = "submitfeedback";
    public static final String CACHE = "cache";
    public static final String COPYRIGHT = "copyright";
    public static final String CLOSE_INFO = "closeinfo";
    public static final String COIN_TOKEN = "cointoken";
    public static final String PLAY_START = "playstart";
    public static final String PAUSE = "pause";
    public static final String RESUME = "resume";
    public static final String PLAY_END = "playend";
    public static final String PAGE_0C = "0c";
    public static final String DISC_SCENE_TITLE = "discscenetitle";
    public static final String DISC_SCENE_VIDEO = "discscenevideo";
    public static final String DISC_SCENE_HOUR = "discscenehour";
    public static final String DISC_COLUMN_TITLE = "disccolumntitle";
    public static final String DISC_COLUMN_VIDEO = "disccolumnvideo";
    public static final String DISC_COLUMN_CLICK = "disccolumnclick";
    public static final String DISC_BRAND_TITLE = "discbrandtitle";
    public static final String DISC_BRAND_VIDEO = "discbrandvideo";
    public static final String DISC_BRAND_CLICK = "discbrandclick";
    public static final String DISCOVERY_SEARCH = "discoverysearch";
    public static final String DISC_CATEGORY_CLICK = "disccategoryclick";
    public static final String ERROR = "error";

    private static final String PARAM_MO = "mo=";
    private static final String PARAM_NS = "ns=";
    private static final String PARAM_M2 = "m2=";
    private static final String PARAM_M1A = "m1a=";
    private static final String PARAM_M1 = "m1=";
    private static final String PARAM_M6 = "m6=";
    private static final String PARAM_M6A = "m6a=";
    private static final String PARAM_NN = "nn=";
    private static final String PARAM_SEPARATOR = "&";
    /**
     * Separates the values in the data parameter. Values are not escaped, so a comma inside a
     * value reads the same as a separator.
     */
    private static final String LIST_SEPARATOR = ",";
    private static final String STATISTICS_TAG = "Statistics";
    public static final String RESET = "reset";
    public static final String H_CATEGORY = "hcategory";
    public static final String SET_CATEGORY_ATTENTION = "setcategoryattention";
    public static final String CANCEL_CATEGORY_ATTENTION = "cancelcategoryattention";
    public static final String VIDEO_IMP = "videoimp";
    public static final String INFO = "info";
    public static final String BRAND = "brand";
    /**
     * Holds the same string as CLICK_SHARE, and SHARE_VIDEO_2 holds the same as SHARE_VIDEO, so
     * each pair produces identical data.
     */
    public static final String CLICK_SHARE_2 = "clickshare";
    public static final String SHARE_VIDEO_2 = "sharevideo";
    public static final String BRAND_LIST = "brandlist";
    public static final String SPLASH_IMPRESSION = "splashimpression";
    public static final String SPLASH_CLICK = "splashclick";
    public static final String SPLASH_CLOSE = "splashclose";
    public static final String SPLASH_END = "splashend";
    public static final String CLICK_BRAND = "clickbrand";
    public static final String YOUR_LIKE = "yourlike";
    public static final String SUGGESTION = "suggestion";
    public static final String REVIEW_COMMENT = "reviewcomment";
    public static final String REVIEW_REPLAY = "reviewreplay";
    public static final String LOAD_TIMELINE = "loadtimeline";
    public static final String TL_VIDEO_CLICK = "tlvideoclick";
    public static final String TL_COLUMN_TITLE = "tlcolumntitle";
    public static final String TL_COLUMN_CLICK = "tlcolumnclick";
    public static final String TL_BRAND_TITLE = "tlbrandtitle";
    public static final String TL_BRAND_CLICK = "tlbrandclick";
    public static final String DISCOVERY_TAB = "discoverytab";
    public static final String FLAG_N = "n";
    public static final String FLAG_F = "f";
    public static final String PAGE_0D = "0d";
    /**
     * LEVEL_1 to LEVEL_8 hold the same strings as SCORE_1 to SCORE_8, so once sent they cannot be
     * told apart.
     */
    public static final String LEVEL_1 = "1";
    public static final String LEVEL_2 = "2";
    public static final String LEVEL_3 = "3";
    public static final String LEVEL_4 = "4";
    public static final String LEVEL_5 = "5";
    public static final String LEVEL_6 = "6";
    public static final String LEVEL_7 = "7";
    public static final String LEVEL_8 = "8";
    public static final String SCORE_1 = "1";
    public static final String SCORE_2 = "2";
    public static final String SCORE_3 = "3";
    public static final String SCORE_4 = "4";
    public static final String SCORE_5 = "5";
    public static final String SCORE_6 = "6";
    public static final String SCORE_7 = "7";
    public static final String SCORE_8 = "8";
    public static final String SCORE_9 = "9";
    public static final String SCORE_10 = "10";
    public static final String SCORE_0 = "0";

    /**
     * CLICK leads every event from reportClick and reportClickDetail, and SEARCH leads those from
     * reportSearch.
     */
    public static final String CLICK = "click";
    public static final String SEARCH = "search";

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTYwMA==");
    }

    /**
     * The context is not used; this sends the same data as reportPage.
     */
    public static void reportPageWithContext(String pvid, Context context) {
        reportPage(pvid);
    }

    /**
     * The context is not used; this sends the same data as reportClick.
     */
    public static void reportClickWithContext(String m1, Context context) {
        reportClick(m1);
    }

    /**
     * Sends the list, joined by LIST_SEPARATOR, as "data" to the URL eventId, with the guest and
     * the user.
     */
    public static void reportEventList(String eventId, ArrayList<String> eventList) {
        // guestId and userId are read from DS2Application on every call, so each event carries the
        // user current at that moment.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        // For example, ["1","0","click","like"] becomes "1,0,click,like".
        params.put("data", buildParamString(eventList, LIST_SEPARATOR));
        // The anonymous ResponseCallback overrides nothing, so the result is left to
        // ResponseCallback's own handling and no caller hears of it.
        RequestManager.getInstance().execute(new RequestBuilder(eventId).setParams(params).getRequest(),
                new ResponseCallback(PublicEmptyBean.class) {
                });
    }

    /**
     * An empty list gives an empty string, and a single element comes back without any separator.
     */
    private static String buildParamString(List<String> arr, String separateChar) {
        return TextUtils.join(separateChar, arr);
    }

    /**
     * Sends one value: reportPage("x") sends "1,0,x". reportExposure and reportShare do the same.
     */
    public static void reportPage(String yztArgs) {
        reportEvent(yztArgs);
    }

    /**
     * reportClick("like") sends "1,0,click,like".
     */
    public static void reportClick(String event) {
        reportEvent(CLICK, event);
    }

    /**
     * The values follow "1,0" in parameter order: id, event, type, url, position.
     */
    public static void reportPlayEvent(String content_id, String event,
                                       String content_type, String content_url, String content_position) {
        reportEvent(content_id, event, content_type, content_url, content_position);
    }

    public static void reportExposure(String event) {
        reportEvent(event);
    }

    /**
     * Sends "1,0,applaunch"; reportAppExit sends "1,0,exit" in the same way.
     */
    public static void reportAppStart() {
        reportEvent(APP_LAUNCH);
    }

    /**
     * reportSearch("tea") sends "1,0,search,tea".
     */
    public static void reportSearch(String content_name) {
        reportEvent(SEARCH, content_name);
    }

    public static void reportShare(String event) {
        reportEvent(event);
    }

    /**
     * Gives the same data as reportFaveItem with the same argument: "1,0,fave,<value>".
     */
    public static void reportCollect(String social_category) {
        reportEvent(FAVE, social_category);
    }

    public static void reportAppExit() {
        reportEvent(EXIT);
    }

    public static void reportSplashClose() {
        reportEvent(SPLASH_CLOSE);
    }

    /**
     * No constant is added, so the link is the first value after "1,0".
     */
    public static void reportPageDetail(String entranceLink,
                                        String centric_type_id) {
        reportEvent(entranceLink, centric_type_id);
    }

    /**
     * Three values follow the prefix: "1,0,click,<name>,<detail>".
     */
    public static void reportClickDetail(String content_name, String detail) {
        reportEvent(CLICK, content_name, detail);
    }

    /**
     * Opening sends "1,0,homelist", and closing adds exit as a second value, giving
     * "1,0,homelist,exit". The setting and comments pairs work the same way.
     */
    public static void reportHomeOpen() {
        reportEvent(HOME_LIST);
    }

    public static void reportHomeClose() {
        reportEvent(HOME_LIST, EXIT);
    }

    public static void reportSettingOpen() {
        reportEvent(SETTING);
    }

    public static void reportSettingClose() {
        reportEvent(SETTING, EXIT);
    }

    public static void reportDiscovery(String discovery) {
        reportEvent(DISCOVERY_TAB, discovery);
    }

    public static void reportLogin() {
        reportEvent(LOGIN);
    }

    public static void reportRegister() {
        reportEvent(REGISTER);
    }

    /**
     * Each TripleX method passes its three arguments straight through in order. The parameter
     * names differ, but the data depends only on the order of the arguments.
     */
    public static void reportEventTriple(String pageName, String widgetName, String content) {
        reportEvent(pageName, widgetName, content);
    }

    /**
     * The parameter names are swapped compared with reportEventTriple, yet the first argument is
     * still sent first.
     */
    public static void reportEventTripleB(String widgetName, String pageName, String content) {
        reportEvent(widgetName, pageName, content);
    }

    public static void reportEventTripleC(String pageName, String widgetName, String content) {
        reportEvent(pageName, widgetName, content);
    }

    public static void reportHotSearch(String content) {
        reportEvent(HOT_SEARCH, content);
    }

    public static void reportCredit() {
        reportEvent(CREDIT);
    }

    public static void reportHistory(String content) {
        reportEvent(HISTORY, content);
    }

    /**
     * Five values give seven fields: "1,0" followed by the arguments in order.
     */
    public static void reportEventFive(String content, String content_id, String content_name, String widgetName, String position) {
        reportEvent(content, content_id, content_name, widgetName, position);
    }

    public static void reportEventFiveC(String content, String jumpUrl, String widgetName, String content_name, String position) {
        reportEvent(content, jumpUrl, widgetName, content_name, position);
    }

    public static void reportEventFiveD(String content, String content_id, String content_name, String type, String position) {
        reportEvent(content, content_id, content_name, type, position);
    }

    /**
     * The largest wrapper, giving eight fields in all.
     */
    public static void reportEventSix(String content, String content_id, String content_name, String widgetName, String position, String source) {
        reportEvent(content, content_id, content_name, widgetName, position, source);
    }

    public static void reportEventTripleD(String pageName, String widgetName, String content) {
        reportEvent(pageName, widgetName, content);
    }

    public static void reportSlideshow(String content) {
        reportEvent(HOME_SLIDESHOW, content);
    }

    public static void reportVersion() {
        reportEvent(VERSION);
    }

    /**
     * Four arguments give six fields.
     */
    public static void reportEventQuad(String content, String versionName, String versionCode, String referrerUrl) {
        reportEvent(content, versionName, versionCode, referrerUrl);
    }

    public static void reportCopyCode(String couponCode) {
        reportEvent(COPY_CODE, couponCode);
    }

    public static void reportGoodsList(String goods_id) {
        reportEvent(GOODS_LIST, goods_id);
    }

    /**
     * Each PairX method sends its two values in argument order with no constant added:
     * reportPair("a","b") sends "1,0,a,b".
     */
    public static void reportPair(String tag, String content) {
        reportEvent(tag, content);
    }

    public static void reportPairD(String tag, String content) {
        reportEvent(tag, content);
    }

    public static void reportEventTripleE(String tabName, String action, String entranceLink) {
        reportEvent(tabName, action, entranceLink);
    }

    public static void reportNotice(String centric_type_id) {
        reportEvent(NOTICE, centric_type_id);
    }

    public static void reportFeedback(String input) {
        reportEvent(SUBMIT_FEEDBACK, input);
    }

    public static void reportSetting(String nav_name) {
        reportEvent(SETTING, nav_name);
    }

    public static void reportCache(String nav_name) {
        reportEvent(CACHE, nav_name);
    }

    public static void reportEventTripleF(String tag, String pre, String name) {
        reportEvent(tag, pre, name);
    }

    public static void reportEventQuadB(String nav_name, String taskName, String dialogType, String content) {
        reportEvent(nav_name, taskName, dialogType, content);
    }

    public static void reportEventFiveE(String tag, String taskName, String pre, String content, String position) {
        reportEvent(tag, taskName, pre, content, position);
    }

    public static void reportCopyright() {
        reportEvent(COPYRIGHT);
    }

    public static void reportEventFiveF(String tag, String contentName, String preName, String content, String name) {
        reportEvent(tag, contentName, preName, content, name);
    }

    /**
     * The flag comes second, after closeinfo.
     */
    public static void reportCloseInfo(String flag) {
        reportEvent(CLOSE_INFO, flag);
    }

    public static void reportCoinToken(String nav_name) {
        reportEvent(COIN_TOKEN, nav_name);
    }

    /**
     * The playback events carry no content id; each sends only its name after "1,0".
     */
    public static void reportPlayStart() {
        reportEvent(PLAY_START);
    }

    public static void reportPlayEnd() {
        reportEvent(PLAY_END);
    }

    public static void reportPause() {
        reportEvent(PAUSE);
    }

    public static void reportResume() {
        reportEvent(RESUME);
    }

    public static void reportSkip(String channel_id) {
        reportEvent(SKIP, channel_id);
    }

    public static void reportPairE(String moduleName, String event) {
        reportEvent(moduleName, event);
    }

    public static void reportAgreement() {
        reportEvent(AGREEMENT);
    }

    public static void reportService(String centric_type_id) {
        reportEvent(SERVICE, centric_type_id);
    }

    public static void reportForget() {
        reportEvent(FORGET);
    }

    /**
     * reportSignIn sends "sign" and reportSignOut sends "signed".
     */
    public static void reportSignIn() {
        reportEvent(SIGN);
    }

    public static void reportSignOut() {
        reportEvent(SIGNED);
    }

    public static void reportTagOpen() {
        reportEvent(TAGS);
    }

    public static void reportTagClose() {
        reportEvent(CANCEL_TAG);
    }

    public static void reportFaveOpen() {
        reportEvent(FAVE);
    }

    public static void reportFaveItem(String item) {
        reportEvent(FAVE, item);
    }

    public static void reportCommentOpen() {
        reportEvent(COMMENTS);
    }

    public static void reportCommentClose() {
        reportEvent(COMMENTS, EXIT);
    }

    public static void reportEventTripleG(String nav_name, String pos1, String posO) {
        reportEvent(nav_name, pos1, posO);
    }

    public static void reportEventQuadC(String outfield, String tag, String task, String actionName) {
        reportEvent(outfield, tag, task, actionName);
    }

    /**
     * Sends "1,0,error,<tag>".
     */
    public static void reportError(String tag) {
        reportEvent(ERROR, tag);
    }

    public static void reportEventTripleH(String label, String action, String nav) {
        reportEvent(label, action, nav);
    }

    public static void reportEventTripleI(String nav, String view, String user) {
        reportEvent(nav, view, user);
    }

    public static void reportPairF(String input, String credit) {
        reportEvent(input, credit);
    }

    public static void reportEventTripleJ(String label, String action, String nav) {
        reportEvent(label, action, nav);
    }

    /**
     * Takes any number of values, including none: reportEvent() sends "1,0".
     */
    public static void reportEvent(String... values) {
        ArrayList<String> array = new ArrayList<String>();
        // These two values always come first in the data, before the caller's values.
        array.add("1");
        array.add("0");
        array.addAll(Arrays.asList(values));
        // The URL is looked up in ConfigManager on every call rather than kept here.
        reportEventList(ConfigManager.getInstance().getValue("log/click"), array);
    }

    /**
     * Sends "1,0,writecomment,<input>"; reportSendComment and reportLike use the same two-value
     * form.
     */
    public static void reportWriteComment(String input) {
        reportEvent(WRITE_COMMENT, input);
    }

    public static void reportSendComment(String input) {
        reportEvent(SEND_COMMENT, input);
    }

    public static void reportLike(String input) {
        reportEvent(LIKE, input);
    }

    public static void reportPairG(String subName, String outField) {
        reportEvent(subName, outField);
    }

    public static void reportPairH(String subName, String inField) {
        reportEvent(subName, inField);
    }

    public static void reportEventTripleK(String input, String label, String action) {
        reportEvent(input, label, action);
    }

    public static void reportPairI(String subName, String outField) {
        reportEvent(subName, outField);
    }

    public static void reportPairJ(String subName, String inField) {
        reportEvent(subName, inField);
    }

    public static void reportEventTripleL(String str1, String str2, String str3) {
        reportEvent(str1, str2, str3);
    }

    public static void reportPairK(String str1, String str2) {
        reportEvent(str1, str2);
    }

    /**
     * Sends the single value "f".
     */
    public static void reportFinish() {
        reportEvent(FLAG_F);
    }

    public static void reportPairL(String str1, String str2) {
        reportEvent(str1, str2);
    }

    /**
     * Gives the same data as reportPage with the same argument.
     */
    public static void reportFinishItem(String input) {
        reportEvent(input);
    }

    public static void reportPairM(String str1, String str2) {
        reportEvent(str1, str2);
    }

}
