/*
 * At process start, initializes AppPreferences over a private SharedPreferences file named from
 * the application info, then starts Crashlytics crash reporting through Fabric, both before the
 * base onCreate runs.
 */
package com.welrenia.workcalendar.app;

import io.fabric.sdk.android.Fabric;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.welrenia.workcalendar.util.AppPreferences;

public class WorkCalendarApplication extends Application {
    @Override
    public void onCreate() {
        AppPreferences.init(getSharedPreferences(getApplicationInfo().name, MODE_PRIVATE));
        Fabric.with(this, new Crashlytics());
        super.onCreate();
    }
}
