/*
 * Logs an Answers content-view event with a fixed content name each time the view it is attached
 * to is clicked; the event carries no content id.
 */
package com.welrenia.workcalendar.app.widget;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

/**
 * Used for logging view click
 */

class MonthClickListener implements View.OnClickListener {

    final MonthFragment fragment;

    MonthClickListener(MonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Answers.getInstance()
                .logContentView(new ContentViewEvent().putContentName("Тап по месяцу"));
    }
}
