package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

/**
 * Stand-in for the Mobile Ads SDK's internal error parcel (play-services-ads is not served here),
 * with the constructor unnamed.AdErrorInfo calls: it only holds the values.
 */
public class zze {

    public final int code;
    public final String message;
    public final String domain;
    public final zze cause;
    public final IBinder responseInfo;

    public zze(int code, String message, String domain, zze cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
