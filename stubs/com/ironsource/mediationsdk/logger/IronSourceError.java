/*
 * Stand-in for the IronSource SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    private final int mErrorCode;
    private final String mErrorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
