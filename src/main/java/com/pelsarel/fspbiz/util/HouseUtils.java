/*
 * Turns numeric codes from housing data into Chinese display labels. An empty value or any
 * unlisted code falls back to the same "信息补充中" label.
 */
package com.pelsarel.fspbiz.util;

import com.blankj.utilcode.util.StringUtils;

public class HouseUtils {
    /**
     * Codes "1" to "10" map to a period, from "暂无" up to "半年". For example, "5" returns "一个月", and
     * "0" or "11" returns the fallback label.
     */
    public static String getPingTaiMianZuqi(String value) {
        if (StringUtils.isEmpty(value)) {
            return "信息补充中";
        } else if ("1".equals(value)) {
            return "暂无";
        } else if ("2".equals(value)) {
            return "一周";
        } else if ("3".equals(value)) {
            return "半个月";
        } else if ("4".equals(value)) {
            return "二十天";
        } else if ("5".equals(value)) {
            return "一个月";
        } else if ("6".equals(value)) {
            return "两个月";
        } else if ("7".equals(value)) {
            return "三个月";
        } else if ("8".equals(value)) {
            return "四个月";
        } else if ("9".equals(value)) {
            return "五个月";
        } else if ("10".equals(value)) {
            return "半年";
        }
        return "信息补充中";
    }

    /**
     * Codes start at "0" here, unlike the method above; "1" gives "整租" and "4" gives the fallback
     * label.
     */
    public static String getRentType(String value) {
        if (StringUtils.isEmpty(value)) {
            return "信息补充中";
        } else if ("0".equals(value)) {
            return "分租";
        } else if ("1".equals(value)) {
            return "整租";
        } else if ("2".equals(value)) {
            return "工位出租";
        } else if ("3".equals(value)) {
            return "独立空间";
        }
        return "信息补充中";
    }


}
