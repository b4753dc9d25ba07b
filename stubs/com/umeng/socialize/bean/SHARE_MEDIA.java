package com.umeng.socialize.c;

/**
 * Stand-in for the share-platform enum of the Umeng share SDK (com.umeng.socialize.bean.SHARE_MEDIA,
 * obfuscated as c.c_2): the platforms the app offers to share to.
 */
public enum c_2 {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
