package com.pelsarel.fspbiz.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the server's millisecond times as dates.
 */
public class ZhuanHuanUtil {

    /** A millisecond time given as text, as yyyy-MM-dd HH:mm. */
    public static String getTimes(String time) {
        // Text that is null or not a whole number throws NumberFormatException.
        return Time2fen(Long.valueOf(time));
    }

    /** This year, as the folder of uploads: yyyy. */
    public static String getYearDate() {
        // A new formatter on every call, because SimpleDateFormat is not safe to share between
        // threads.
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    /** A millisecond time to the minute, as yyyy-MM-dd HH:mm. */
    public static String Time2fen(Long time) {
        // Formats in the device's default time zone. A null time throws when it is unboxed.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /** The day of a millisecond time, as yyyy-MM-dd. */
    public static String Time2nian2(Long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
