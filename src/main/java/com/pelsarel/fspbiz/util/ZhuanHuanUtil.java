package com.pelsarel.fspbiz.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the server's millisecond times as dates.
 */
public class ZhuanHuanUtil {

    /** The day of a millisecond time, as yyyy-MM-dd. */
    public static String Time2nian2(Long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
