package com.google.android.gms.ads;

import org.json.JSONObject;

/**
 * Stand-in for the Mobile Ads SDK's response info (play-services-ads is not served here). Ad
 * services are not rebuilt, so no response ever carries one; toJson gives an empty object.
 */
public class ResponseInfo {

    public JSONObject toJson() {
        return new JSONObject();
    }
}
