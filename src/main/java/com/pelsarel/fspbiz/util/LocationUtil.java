package com.pelsarel.fspbiz.util;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.Utils;
import com.garrovia.ld.baselibarary.model.EventModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Locates the device once per start() with the Baidu location client and posts the position on
 * EventBus as event code 3 (the home page saves its city), then stops the client.
 */
public class LocationUtil {
    /** EventBus code of a located position (its data is the BDLocation). */
    public static final int CODE_LOCATION = 3;
    /**
     * Created lazily under the class lock in getInstance, so every caller shares one client.
     */
    private static LocationUtil instance;
    private LocationClient client;

    public static synchronized LocationUtil getInstance() {
        if (instance == null) instance = new LocationUtil();
        return instance;
    }

    public void start() {
        // The client and its listener are built on the first start only, so repeated starts never
        // register a second listener that would post twice.
        if (client == null) {
            // The application context keeps the client independent of any activity.
            client = new LocationClient(Utils.getApp());
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            client.setLocOption(option);
            client.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopped before posting, so each start() gives one position; a later start()
                    // restarts the same client.
                    client.stop();
                    EventBus.getDefault().post(new EventModel(CODE_LOCATION, location));
                }
            });
        }
        client.start();
    }

    public void stop() {
        if (client != null) client.stop();
    }
}
