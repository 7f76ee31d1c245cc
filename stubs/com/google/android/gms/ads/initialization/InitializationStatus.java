package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's initialisation status (play-services-ads is not served
 * here); nothing reads it.
 */
public interface InitializationStatus {
}
