package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location). There is no location
 * service here: start() answers, on the main thread, the position a test gave with
 * {@link #setLocation} or else the one the system properties {@code fsp.location.city} (and
 * optionally {@code fsp.location.lat} / {@code fsp.location.lng}) name; with neither it locates
 * nothing and tells no listener.
 */
public class LocationClient {
    private static BDLocation given;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The position the next start() answers (null to go back to the system properties). */
    public static void setLocation(BDLocation location) {
        given = location;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        BDLocation location = current();
        if (location == null) return;
        main.post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation current() {
        if (given != null) return given;
        String city = System.getProperty("fsp.location.city");
        if (city == null || city.isEmpty()) return null;
        return new BDLocation(city, number(System.getProperty("fsp.location.lat")), number(System.getProperty("fsp.location.lng")));
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
