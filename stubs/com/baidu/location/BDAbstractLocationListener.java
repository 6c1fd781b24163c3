package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.location): told
 * each position the client locates.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
