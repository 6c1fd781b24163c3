package com.youth.banner.listener;

/**
 * Stand-in for youth banner's OnBannerListener (com.youth.banner): told the position of the page
 * that was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
