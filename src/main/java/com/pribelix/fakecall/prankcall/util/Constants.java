/*
 * Ad ids, the store page and the flags that the screens share.
 */
package com.pribelix.fakecall.prankcall.util;

public class Constants {

    public static final String appUrl = "market://details?id=com.pribelix.fakecall.prankcall";

    public static final String mainBannerId = "main_banner";
    public static final String settingBannerId = "setting_banner";
    public static final String settingNativeId = "setting_native";
    public static final String fbInterstitialId = "fb_interstitial";
    public static final String fbInterstitialIdSecond = "fb_interstitial_second";
    public static final String adMobInterstitialId = "admob_interstitial";
    public static final String adMobInterstitialIdSecond = "admob_interstitial_second";

    /** Whether cvTime tries the mobile-ads interstitial before the Facebook one. */
    public static boolean adMobFirst = true;

    /**
     * Set when a call screen timed out unanswered, cleared by the exit tasks and before each Call
     * Now countdown; while set, CallCountdownTimer opens no call screen.
     */
    public static boolean skipCallScreen = false;
}
