/*
 * Loads a font file from the app's assets once and returns that same Typeface on later requests.
 */
package com.welrenia.workcalendar.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

/**
 * Hashtable-based cache for font typefaces.
 */
public class TypefaceCache {

    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface loadTypeface(Context ctx, String filename) {
        // Holding the lock across the check and the put stops two threads from both creating one
        // typeface.
        synchronized (cache) {
            if (!cache.containsKey(filename)) {
                try {
                    Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), filename);
                    cache.put(filename, typeface);
                } catch (Exception e) {
                    Log.d("test",e.toString());
                    // A failed load is not cached, so every later call retries the load.
                    return null;
                }
            }
            return cache.get(filename);
        }
    }

}
