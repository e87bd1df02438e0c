// Stand-in for the Crashlytics kit of Fabric, which can't be had here: it reports nothing.
package com.crashlytics.android;

/**
 * Has no members, unlike the real kit, which offers logging calls.
 */
public class Crashlytics {
}
