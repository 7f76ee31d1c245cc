package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request (play-services-ads is not served here). Ad
 * services are not rebuilt, so a request carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
