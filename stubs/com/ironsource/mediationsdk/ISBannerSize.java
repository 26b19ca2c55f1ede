/*
 * Stand-in for the IronSource SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    BANNER
}
