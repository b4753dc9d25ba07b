package com.umeng.socialize.bean;

/**
 * Stand-in for the share-platform enum of the Umeng share SDK: the platforms the app offers to
 * share to.
 */
public enum SHARE_MEDIA {
    /**
     * Only these five of the Umeng enum's platforms exist here.
     */
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
