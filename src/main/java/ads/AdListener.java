/*
 * Stores the mode it was built with for the ad SDK's interstitial listener.
 */
package ads;

import com.ironsource.mediationsdk.IronSource;

/**
 * Interstitial listener handed to the ad SDK.
 */
public final class AdListener implements IronSource.InterstitialListener {
    public final int mode;

    public AdListener(int mode) {
        this.mode = mode;
    }
}
