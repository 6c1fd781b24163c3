/*
 * Formats prices as styled SpannableStringBuilder text with red amounts and grey units, and maps
 * numeric unit codes to unit strings. Houses and non-houses use different code tables. The file
 * also builds intents for detail screens and computes MD5 hex strings. getMoneyText picks a layout
 * based on unit, money and maxMoney. It delegates to getText for a single price, and to getDanWei,
 * which hands house codes to getHouseUnit.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PublicUtils {
    /**
     * 获取房子价格
     * @param isHouse
     * @param money
     * @param maxMoney
     * @param unit 面谈传0
     * @return
     */
    public static SpannableStringBuilder getMoneyText(boolean isHouse, String money, String maxMoney, Integer unit) {
        SpannableStringBuilder build;
        // A null unit is treated like 0, the value meaning a price to be discussed in person.
        if (unit == null)
            unit = 0;

        // Text with no amount: a house with unit 0 shows "面谈". Everything else here shows "价格待定",
        // including a house with a real unit code but an empty money.
        if (unit == 0 || StringUtils.isEmpty(money)) {
            if (unit == 0 && isHouse) {
                build = new SpanUtils().append("面谈").setForegroundColor(Color.parseColor("#a1a1a1"))
                        .setFontSize(ConvertUtils.sp2px(12))
                        .create();
            } else {
                build = new SpanUtils().append("价格待定").setForegroundColor(Color.parseColor("#a1a1a1"))
                        .setFontSize(ConvertUtils.sp2px(12))
                        .create();
            }
        } else  {
            if (isHouse) {
                // A maxMoney of "0.0" counts as having no upper bound, so only a single price is
                // shown.
                if (StringUtils.isEmpty(money) || StringUtils.isEmpty(maxMoney) || maxMoney.equals("0.0")) {
                    build = getText(money + "", getDanWei(isHouse, unit));
                } else {
                   // Range form, for example money "3", maxMoney "5", unit 2 gives "¥3~5 元/m²/月".
                   build = new SpanUtils().append("¥").setFontSize(ConvertUtils.sp2px(12))
                            .setForegroundColor(Color.parseColor("#ff6060")).setBold()
                            .append(money + "~").setFontSize(ConvertUtils.sp2px(16))
                            .setForegroundColor(Color.parseColor("#ff6060")).setBold()
                            .append(maxMoney + " ").setFontSize(ConvertUtils.sp2px(16))
                            .setForegroundColor(Color.parseColor("#ff6060")).setBold()
                            .append(getDanWei(isHouse, unit)).setForegroundColor(Color.parseColor("#a1a1a1"))
                            .setFontSize(ConvertUtils.sp2px(12))
                            .create();
                }
            } else {
                // Non-houses never show a range, so maxMoney is ignored. For example money "2",
                // unit 1 gives "¥2 元/m²/天起".
                build = getText(money + "", getDanWei(isHouse, unit));
            }
        }
        return build;
    }

    /**
     * 众创空间工位价格
     * @param seats
     * @param money
     * @return
     */
    public static SpannableStringBuilder getZhongChuangMoneyText(String seats, String money) {
        // seats is shown first in large red, followed by the fixed per-workstation monthly
        // unit.
        return new SpanUtils().append(seats).setFontSize(ConvertUtils.sp2px(16)).setForegroundColor(Color.parseColor("#ff6060")).setBold()
                .append("  工位").setForegroundColor(Color.parseColor("#a1a1a1")).setFontSize(ConvertUtils.sp2px(12))
                .append("   ¥").setFontSize(ConvertUtils.sp2px(12))
                .setForegroundColor(Color.parseColor("#ff6060")).setBold()
                .append(money + " ").setFontSize(ConvertUtils.sp2px(16))
                .setForegroundColor(Color.parseColor("#ff6060")).setBold()
                .append("元/工位/月").setForegroundColor(Color.parseColor("#a1a1a1"))
                .setFontSize(ConvertUtils.sp2px(12))
                .create();
    }
    /**
     * The ¥ sign and unit are drawn at 12sp and the price at 16sp. A space after the price
     * separates it from the unit.
     */
    private static SpannableStringBuilder getText(String price, String unit) {
        return new SpanUtils().append("¥").setFontSize(ConvertUtils.sp2px(12))
                .setForegroundColor(Color.parseColor("#ff6060")).setBold()
                .append(price + " ").setFontSize(ConvertUtils.sp2px(16))
                .setForegroundColor(Color.parseColor("#ff6060")).setBold()
                .append(unit)
                .setForegroundColor(Color.parseColor("#a1a1a1"))
                .setFontSize(ConvertUtils.sp2px(12))
                .create();
    }




    /**
     * 获取价格单位方法
     * @param isHouse
     * @param type
     * @return
     */
    public static String getDanWei(boolean isHouse, int type) {
        String danWei = "";
        // House codes use their own table in getHouseUnit, where code 1 has no "起" suffix, unlike
        // code 1 here.
        if (isHouse) {
            return getHouseUnit(type);
        } else {
            switch (type) {
                case 1:
                    danWei = "元/m²/天起";
                    break;
                case 2:
                    danWei = "元/m²/月起";
                    break;
                case 3:
                    danWei = "元/月起";
                    break;
                case 4:
                    danWei = "元/m²/天";
                    break;
                case 5:
                    danWei = "元/m²/月";
                    break;
                case 6:
                    danWei = "元/月";
                    break;
                case 7:
                    danWei = "元/m²";
                    break;
                case 8:
                    danWei = "元";
                    break;
                case 9:
                    danWei = "元/工位/月起";
                    break;
                case 10:
                    danWei = "元/间/月";
                    break;
                case 11:
                    danWei = "元/m²起";
                    break;
                // Unknown codes, including 0, give an empty unit string.
                default:
                    break;
            }
        }
        return danWei;
    }

    /**
     * @param buildId 房子的id
     * @param buildtype 房子类型
     * @param aClass 启动activity
     */
    public static void startHouseDetail(Context context, int buildId, int buildtype, Class aClass) {
        // The detail activity reads the extras under the keys "houseId" and "buildtype".
        Intent intent = new Intent(context, aClass);
        intent.putExtra("houseId", buildId);
        intent.putExtra("buildtype", buildtype);
        // ActivityUtils starts the intent itself, so the context is only used to build the intent.
        ActivityUtils.startActivity(intent);
    }

    public static String getMD5Str(String str) throws Exception {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            messageDigest.update(str.getBytes());
        } catch (Exception e) {
            // Any failure here is wrapped in a checked Exception that carries the original
            // message.
            throw new Exception("MD5加密出现错误，"+e.toString());
        }
        // The signum of 1 makes the digest read as a positive number before it is converted to
        // base 16.
        return new BigInteger(1, messageDigest.digest()).toString(16);
    }


    public static String crypt(String str) {
        // Null and empty input are rejected before any hashing.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException(
                    "String to encript cannot be null or zero length");
        }
        StringBuffer hexString = new StringBuffer();
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] hash = md.digest();
            for (int i = 0; i < hash.length; i++) {
                // Bytes below 0x10 get a leading "0", so each byte adds exactly two hex digits, 32
                // characters for MD5. For example 0x0a becomes "0a".
                if ((0xff & hash[i]) < 0x10) {
                    hexString.append("0"
                            + Integer.toHexString((0xFF & hash[i])));
                } else {
                    hexString.append(Integer.toHexString(0xFF & hash[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the exception is only printed and the still-empty builder
            // gives an empty string.
            e.printStackTrace();
        }
        return hexString.toString();
    }


    public static String getHouseUnit(int type) {
        String unit = "";
        // Codes other than 1 to 6 give an empty string, so getMoneyText then shows the price with
        // no unit.
        switch (type) {
            case 1:
                unit = "元/m²/天";
                break;
            case 2:
                unit = "元/m²/月";
                break;
            case 3:
                unit = "元/月";
                break;
            case 4:
                unit = "元/m²";
                break;
            case 5:
                unit = "元";
                break;
            case 6:
                unit = "万元";
                break;
            default:
                break;
        }
        return unit;
    }
}
