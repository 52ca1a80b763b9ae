/*
 * Stand-in for the ad SDK, an ad service that is not rebuilt here. There is no ad network: every
 * load answers onAdFailed, and every show has no ad to show and calls onAdComplete at once. Each
 * call logs one line under the tag AdManager naming the call and its key, so a run shows which ad
 * was asked for.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdManager {
    public static final String RESUME_AD_KEY = "resume";
    public static final String SECOND_AD_KEY = "second";
    public static final String THIRD_AD_KEY = "third";
    public static final String NATIVE_AD_KEY = "native";

    private static final String TAG = "AdManager";
    private static AdManager instance;

    public interface ResumeAdCallback {
        void onAdLoaded();

        void onAdFailed();
    }

    public interface NativeAdCallback {
        void onAdLoaded();

        void onAdFailed();
    }

    public interface AdCallback {
        void onAdComplete();
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadAppOpenAd(Activity activity, ResumeAdCallback callback, String key) {
        Log.i(TAG, "loadAppOpenAd " + key);
        callback.onAdFailed();
    }

    public void loadInterstitialAd(Activity activity, ResumeAdCallback callback, String key) {
        Log.i(TAG, "loadInterstitialAd " + key);
        callback.onAdFailed();
    }

    public void loadRewardedAd(Activity activity, ResumeAdCallback callback, String key) {
        Log.i(TAG, "loadRewardedAd " + key);
        callback.onAdFailed();
    }

    /** Logs the container's view id too, so a run shows where the ad would go. */
    public void loadNativeAd(Activity activity, View container, NativeAdCallback callback, String key) {
        Log.i(TAG, "loadNativeAd " + key + " into " + container.getId());
        callback.onAdFailed();
    }

    public void showAdOne(Activity activity, AdCallback callback) {
        Log.i(TAG, "showAdOne");
        callback.onAdComplete();
    }

    public void showAdTwo(Activity activity, AdCallback callback) {
        Log.i(TAG, "showAdTwo");
        callback.onAdComplete();
    }

    public void showExitAd(Activity activity, AdCallback callback) {
        Log.i(TAG, "showExitAd");
        callback.onAdComplete();
    }
}
