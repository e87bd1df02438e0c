// Stand-in for Fabric's Answers analytics, which can't be had here: it writes each event to the log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    /**
     * Only the name and id are logged; nothing is sent.
     */
    public void logContentView(ContentViewEvent event) {
        Log.i("Answers", "name=" + event.contentName + " id=" + event.contentId);
    }
}
