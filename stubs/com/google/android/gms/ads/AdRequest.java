/*
 * Stand-in for the mobile-ads SDK's ad request, built from its Builder. There is no ad network
 * here, so a request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
