/*
 * Checks the gotoToday control on month pages. It is hidden on the page shown at launch when
 * today's month was added. Tapping it on another page clears the "gototoday" preference, then
 * returns to page 0 when today's month was added and stays put otherwise. A go-to-today request
 * raised while the pager fragment is detached must still leave working pages after it is attached
 * again.
 */
package com.welrenia.workcalendar.app.widget;

import static com.welrenia.workcalendar.app.widget.CalendarScreen.idle;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.monthOfToday;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.pager;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welrenia.workcalendar.R;
import com.welrenia.workcalendar.app.MainActivity;
import com.welrenia.workcalendar.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GotoTodayTest {
    /**
     * Only create() runs here; each test drives start and resume itself, so a test can change the
     * month list before any page is built.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).create();
    private final MainActivity activity = controller.get();

    private View gotoToday() {
        return shown(activity).getView().findViewById(R.id.gotoToday);
    }

    /** Leaves the shown page for another, taps its gotoToday control and returns the page shown after. */
    private int tapGotoTodayOnPage(int page) {
        pager(activity).setCurrentItem(page);
        idle();
        assertEquals(View.VISIBLE, gotoToday().getVisibility());
        gotoToday().performClick();
        idle();
        Context app = activity.getApplicationContext();
        // The preferences file is named after the application class; the default of true makes a
        // missing key fail, so the tap must have written false.
        assertFalse(app.getSharedPreferences(app.getApplicationInfo().name, Context.MODE_PRIVATE)
                .getBoolean("gototoday", true));
        return pager(activity).getCurrentItem();
    }

    @Test
    public void tapJumpsToTodaysMonth() {
        // Runs MainActivity's pending add so the pager fragment can be found before the activity
        // starts.
        activity.getSupportFragmentManager().executePendingTransactions();
        CalendarPagerFragment calendar = (CalendarPagerFragment) activity
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Added after create but before start, so the month is already in the list when the pages
        // are built.
        calendar.months.add(monthOfToday());
        controller.start().resume().visible();
        idle();
        assertEquals(0, pager(activity).getCurrentItem());
        assertEquals(View.GONE, gotoToday().getVisibility());
        assertEquals(0, tapGotoTodayOnPage(5));
    }

    @Test
    public void requestWithoutAViewKeepsThePagesWorking() {
        controller.start().resume().visible();
        FragmentManager manager = activity.getSupportFragmentManager();
        CalendarPagerFragment calendar =
                (CalendarPagerFragment) manager.findFragmentById(android.R.id.content);
        // Detaching destroys the pager fragment's view but keeps the instance, so the month and
        // the preference change below happen while it has no view.
        manager.beginTransaction().detach(calendar).commitNow();
        calendar.months.add(monthOfToday());
        AppPreferences.getInstance().setGoToToday(true);
        idle();
        manager.beginTransaction().attach(calendar).commitNow();
        idle();
        // The current page's view must sit directly in the reattached pager, which shows the pages
        // were rebuilt.
        assertEquals(pager(activity), shown(activity).getView().getParent());
    }

    @Test
    public void tapStaysWhenTodaysMonthIsNotHeld() {
        controller.start().resume().visible();
        // No month of today was added, so the pager stays on page 5, although the flag is still
        // cleared.
        assertEquals(5, tapGotoTodayOnPage(5));
    }
}
