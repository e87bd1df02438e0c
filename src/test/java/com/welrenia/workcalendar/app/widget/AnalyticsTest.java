/*
 * Checks analytics: viewing a month and tapping its page each produce one Answers event, which the
 * Answers stub writes to the log under the tag "Answers".
 */
package com.welrenia.workcalendar.app.widget;

import static com.welrenia.workcalendar.app.widget.CalendarScreen.idle;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.pager;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.shown;
import static org.junit.Assert.assertEquals;

import com.welrenia.workcalendar.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void pageChangeAndTapAreLogged() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        pager(activity).setCurrentItem(2);
        // Drains the main looper so posted page-change work finishes before the tap.
        idle();
        shown(activity).getView().performClick();
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("Answers");
        assertEquals(2, logged.size());
        assertEquals("name=Просмотр месяца Март 2016 id=2_2016", logged.get(0).msg);
        // The tap event carries no content id, and string concatenation of the null field prints
        // "null".
        assertEquals("name=Тап по месяцу id=null", logged.get(1).msg);
    }
}
