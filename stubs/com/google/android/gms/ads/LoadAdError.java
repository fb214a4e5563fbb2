// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real ad service.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Holds only a message, while the SDK's LoadAdError also carries a code and domain.
        return "LoadAdError{message='" + message + "'}";
    }
}
