// Stand-in for the ad service's AdListener, which can't be had here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
