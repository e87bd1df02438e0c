/*
 * Static helpers for the widget tests: they reach the pager and the fragment on its current page,
 * read view text and font family, build a MonthData for the current month, and drain the main
 * looper.
 */
package com.welrenia.workcalendar.app.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.welrenia.workcalendar.R;
import com.welrenia.workcalendar.model.MonthData;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Test helper: looks at the calendar screen that the launcher activity shows.
 */
final class CalendarScreen {
    static ViewPager pager(Activity activity) {
        return (ViewPager) activity.findViewById(R.id.viewPager);
    }

    /** The fragment of the page the pager shows. */
    static MonthFragment shown(Activity activity) {
        ViewPager pager = pager(activity);
        return (MonthFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    static MonthData monthOfToday() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, like monthData.getMonth() in MonthScreenTest (March is 2);
        // the remaining arguments are fixed test values with an empty raw map.
        return new MonthData(new HashMap(), now.get(Calendar.MONTH), now.get(Calendar.YEAR), 20,
                "160", "144", "96");
    }

    static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String face(TextView view) {
        Typeface typeface = view.getTypeface();
        // The shadow typeface's family name is the asset file name, for example Circe-Bold.otf.
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted UI work completes before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
