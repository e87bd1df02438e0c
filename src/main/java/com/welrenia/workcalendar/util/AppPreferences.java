/*
 * Wraps one SharedPreferences as a process-wide singleton. getInstance returns null until init
 * runs, and a second init replaces the existing instance.
 */
package com.welrenia.workcalendar.util;

import android.content.SharedPreferences;

public class AppPreferences {

  private SharedPreferences preferences;
  private static AppPreferences instance;

  public AppPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public static AppPreferences getInstance() {
    return instance;
  }

  public static void init(SharedPreferences preferences) {
    instance = new AppPreferences(preferences);
  }

  public void setGoToToday(boolean goToToday) {
    // apply updates the in-memory value at once and writes to disk in the background, so the call
    // returns without waiting for the write.
    preferences.edit().putBoolean("gototoday", goToToday).apply();
  }

  public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    preferences.registerOnSharedPreferenceChangeListener(listener);
  }

  public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    preferences.unregisterOnSharedPreferenceChangeListener(listener);
  }
}
