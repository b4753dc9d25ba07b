/*
 * Holds the server's request paths as constants, grouped by feature. Each value is a relative path
 * with no leading slash, and ConfigManager.getUrl joins it to the base URL by plain concatenation.
 * The base URL must therefore end with a slash: a base ending in "/" plus "user/login" gives
 * ".../user/login". Without that slash the last base segment and the path run together.
 */
package com.almemex.ds2.config;

/**
 * Paths of the server's calls, relative to {@link ConfigManager#getServerUrl()}.
 */
public final class ConfigKeys {

    /**
     * A private constructor, so the class only holds constants and cannot be created.
     */
    private ConfigKeys() {
    }

    // start
    public static final String ACCESS_TOKEN_URL = "app/token";
    /**
     * The xwf list, info and register paths share the xwf/ prefix.
     */
    public static final String XWF_LIST_URL = "xwf/list";
    public static final String XWF_INFO_URL = "xwf/info";
    public static final String XWF_REGISTER_URL = "xwf/register";
    public static final String USER_INFO_URL = "user/info";
    /**
     * Create, load and save share the session/ prefix.
     */
    public static final String SESSION_CREATE_URL = "session/create";
    public static final String SESSION_LOAD_URL = "session/load";
    public static final String SESSION_SAVE_URL = "session/save";

    // home and discover
    public static final String HOME_BANNER_URL = "advert/banner";
    /**
     * Paths for the home list and its banner.
     */
    public static final String HOME_LIST_URL = "home/list";
    /**
     * Named without the _URL suffix, but used the same way: a path added to the base URL.
     */
    public static final String BRAND_LIST = "brand/list";
    public static final String MY_ATTENTION_URL = "attention/list";
    public static final String UPDATE_ATTENTION_URL = "attention/update";
    public static final String RECENTLY_UPDATE_URL = "attention/recently";
    public static final String FOUND_TITLE_URL = "found/titles";
    public static final String HOT_KEYWORD_URL = "search/hot";
    /**
     * The paths of the discover page's sections share the found/ prefix.
     */
    public static final String DAILY_SCENE_URL = "found/dailyScene";
    public static final String TOPIC_LIST_URL = "found/topics";
    public static final String TOPIC_DETAIL_URL = "found/topicDetail";
    public static final String CLASSIFY_URL = "found/classify";
    public static final String TOP_BRAND_URL = "found/topBrand";
    public static final String AUTHOR_BRAND_URL = "found/authorBrand";
    /**
     * Both banner paths sit under advert/, next to the home banner path.
     */
    public static final String POPUP_BANNER_URL = "advert/popup";

    // search, brands, specials
    public static final String SEARCH_URL = "search/video";
    /**
     * The two search paths share the search/ prefix, as does the hot keyword path.
     */
    public static final String SEARCH_CLASSIFY_URL = "search/classify";
    public static final String BRAND_DETAIL_URL = "brand/detail";
    public static final String SPECIAL_DETAIL_URL = "special/detail";
    public static final String SPECIAL_LIKE_URL = "special/like";

    // video
    public static final String VIDEO_DETAIL_URL = "video/detail";
    /**
     * The video detail, token, coin and like paths share the video/ prefix.
     */
    public static final String VIDEO_TOKEN_URL = "video/token";
    public static final String VIDEO_COIN_URL = "video/coin";
    public static final String VIDEO_LIKE_URL = "video/like";
    /**
     * Comment list, submit, praise, reply praise and detail all sit under comment/.
     */
    public static final String COMMENT_LIST_URL = "comment/list";
    public static final String COMMENT_SUBMIT_URL = "comment/submit";
    public static final String COMMENT_PRAISE_URL = "comment/praise";
    public static final String REPLY_PRAISE_URL = "comment/replyPraise";
    public static final String COMMENT_DETAIL_URL = "comment/detail";

    // sharing
    public static final String SHARE_CTRL_URL = "share/ctrl";
    /**
     * All four sharing paths sit under share/.
     */
    public static final String SHARE_PARAMS_URL = "share/params";
    public static final String SHARE_COIN_URL = "share/coin";
    public static final String SHARE_RECORD_URL = "share/record";

    // account and me tab
    public static final String LOGIN_URL = "user/login";
    /**
     * Account paths sit under user/, apart from the two app/ paths below.
     */
    public static final String REGISTER_URL = "user/register";
    public static final String RESET_PASSWORD_URL = "user/resetPassword";
    public static final String SEND_CODE_URL = "user/sendCode";
    public static final String UPDATE_PASSWORD_URL = "user/updatePassword";
    public static final String PERSONAL_MAIN_URL = "user/main";
    public static final String NEW_MSG_URL = "user/newMsg";
    public static final String PERSONAL_INFO_URL = "user/personal";
    public static final String UPDATE_PERSONAL_INFO_URL = "user/updatePersonal";
    public static final String SIGN_IN_URL = "user/signIn";
    public static final String LIKE_LIST_URL = "user/likes";
    public static final String DELETE_LIKE_URL = "user/deleteLike";
    public static final String NOTICES_URL = "user/notices";
    public static final String COIN_RECORD_URL = "user/coinRecord";
    public static final String GOODS_RECORD_URL = "user/goodsRecord";
    public static final String FEEDBACK_URL = "user/feedback";
    /**
     * The about and update paths share the app/ prefix with the access-token path.
     */
    public static final String ABOUT_URL = "app/about";
    public static final String UPDATE_APP_URL = "app/update";

    // welfare mall
    public static final String GOODS_CATEGORY_URL = "goods/category";
    /**
     * The mall paths mix the goods/, user/, credit/, prize/ and advert/ prefixes.
     */
    public static final String GOODS_LIST_URL = "goods/list";
    public static final String GOODS_DETAIL_URL = "goods/detail";
    public static final String USER_COIN_URL = "user/coin";
    public static final String EXCHANGE_URL = "goods/exchange";
    public static final String APPLY_CREDIT_URL = "credit/apply";
    /**
     * The prize list, receive and address paths share the prize/ prefix.
     */
    public static final String PRIZE_LIST_URL = "prize/list";
    public static final String PRIZE_RECEIVE_URL = "prize/receive";
    public static final String ADDRESS_SAVE_URL = "prize/address";
    public static final String WALFARE_BANNER_URL = "advert/walfare";

    // background and security
    public static final String PUSH_TOKEN_URL = "push/token";
    /**
     * Background and security paths: the push token and the location report.
     */
    public static final String LOCATION_REPORT_URL = "security/location";
}
