package com.umeng.socialize.bean;

/** Stand-in for UMeng Share's SHARE_MEDIA (com.umeng.socialize): the sign-in platforms. */
public enum SHARE_MEDIA {
    WEIXIN,
    QQ,
    SINA
}
