// Stand-in for the ad service's MobileAds, which can't be had here: initialize() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
