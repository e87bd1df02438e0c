// Stand-in for Fabric, the crash-reporting and analytics service, which can't be had here.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    /**
     * Starts no kit and returns nothing.
     */
    public static void with(Context context, Object... kits) {
        Log.i("Fabric", "started with " + kits.length + " kit(s)");
    }
}
