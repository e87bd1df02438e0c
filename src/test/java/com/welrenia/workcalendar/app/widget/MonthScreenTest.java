/*
 * Robolectric checks of the month pages on a fully set up MainActivity that shows the 2016 months.
 * They cover tab titles and fonts, the day grid (weekday rows, week columns, colours by day kind),
 * week numbers, today marking, monthly totals, rebuilding on resume and the face attribute of
 * TypefaceTextView.
 */
package com.welrenia.workcalendar.app.widget;

import static com.welrenia.workcalendar.app.widget.CalendarScreen.face;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.idle;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.monthOfToday;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.pager;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.shown;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.welrenia.workcalendar.R;
import com.welrenia.workcalendar.app.MainActivity;
import com.welrenia.workcalendar.util.CalendarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MonthScreenTest {
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    /**
     * Fields initialize in order, so the activity is already set up when the tab layout is looked
     * up.
     */
    private final TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabLayout);

    private View showMonth(int tab) {
        tabs.getTabAt(tab).select();
        idle();
        return shown(activity).getView();
    }

    /** Adds a page for today's month through the app's own builder. */
    private View addMonthOfToday() {
        // commitNow runs the add at once, so getView below returns the built page; the page goes
        // into the content area, not into the pager.
        MonthFragment fragment = MonthFragment_.newInstance().setMonth(monthOfToday()).build();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private int colourOf(int layout) {
        // Inflates a day layout on its own to read the text colour it sets, so expectations follow
        // the layout resources instead of fixed colours.
        return ((TextView) LayoutInflater.from(activity).inflate(layout, null)).getCurrentTextColor();
    }

    /**
     * Finds the grid child showing text whose row and column specs equal CENTER-aligned specs at
     * those indices, and fails with AssertionError otherwise. In the tests, rows 1 to 7 are Monday
     * to Sunday with row 0 for week numbers, and column 0 holds the weekday headers.
     */
    private static TextView cell(View page, String text, int row, int column) {
        GridLayout grid = (GridLayout) page.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView view = (TextView) grid.getChildAt(i);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
            if (view.getText().toString().equals(text)
                    && params.rowSpec.equals(GridLayout.spec(row, GridLayout.CENTER))
                    && params.columnSpec.equals(GridLayout.spec(column, GridLayout.CENTER))) {
                return view;
            }
        }
        throw new AssertionError("no " + text + " at row " + row + ", column " + column);
    }

    /**
     * Counts cells whose background came from background_today; each one must show today's day of
     * the month.
     */
    private static int todayCells(View page) {
        GridLayout grid = (GridLayout) page.findViewById(R.id.grid);
        int count = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View view = grid.getChildAt(i);
            if (view.getBackground() != null && shadowOf(view.getBackground())
                    .getCreatedFromResId() == R.drawable.background_today) {
                assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                        ((TextView) view).getText().toString());
                count++;
            }
        }
        return count;
    }

    @Test
    public void tabsNameTheTwelveMonthsAndSelectTheirPage() {
        assertEquals(12, pager(activity).getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            InflatedMonthTitleView title = (InflatedMonthTitleView) tabs.getTabAt(i).getCustomView();
            assertEquals(CalendarUtils.monthName(i), text(title, R.id.month));
            assertEquals("2016", text(title, R.id.year));
            assertEquals(CalendarUtils.monthName(i), pager(activity).getAdapter().getPageTitle(i));
        }
        TextView march = (TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.month);
        assertEquals("Март", march.getText().toString());
        // Tab month names use the bold face.
        assertEquals("Circe-Bold.otf", face(march));

        showMonth(2);
        assertEquals(2, pager(activity).getCurrentItem());
        // getMonth() is zero-based: tab 2 is March, shown as "Март".
        assertEquals(2, shown(activity).monthData.getMonth());
        assertEquals(2016, shown(activity).monthData.getYear());
    }

    @Test
    public void februaryGridPlacesEachDayByWeekdayAndWeek() {
        View page = showMonth(1);
        GridLayout grid = (GridLayout) page.findViewById(R.id.grid);
        // 29 days, 6 of March, 5 week numbers, 7 weekday headers: no leading days
        assertEquals(47, grid.getChildCount());
        for (int day = 1; day <= 29; day++) {
            // February 1, 2016 is a Monday, so day d sits at row (d-1)%7+1, column (d-1)/7+1; for
            // example, day 20 lands at row 6 (Saturday), column 3.
            int row = (day - 1) % 7 + 1;
            // The order of the checks matters: day 20 is a Saturday but expects the short-day
            // layout, and 22 and 23 are a Monday and a Tuesday but expect the non-working layout.
            int layout = day == 20 ? R.layout.item_day_short
                    : day == 22 || day == 23 ? R.layout.item_day_not_working
                    : row >= 6 ? R.layout.item_day_weekend : R.layout.item_day_normal;
            assertEquals("day " + day, colourOf(layout),
                    cell(page, String.valueOf(day), row, (day - 1) / 7 + 1).getCurrentTextColor());
        }
        // February 29 is at row 1, column 5, so March 1 to 6 fill the rest of that column at row
        // d+1 in the disabled colour.
        for (int day = 1; day <= 6; day++) {
            assertEquals(colourOf(R.layout.item_day_disable),
                    cell(page, String.valueOf(day), day + 1, 5).getCurrentTextColor());
        }
        String[] weekdays = {"пн", "вт", "ср", "чт", "пт", "сб", "вс"};
        for (int row = 1; row <= 7; row++) {
            // The Saturday and Sunday headers (rows 6 and 7) use the red colour resource; the
            // others use item_day_additional's colour.
            assertEquals(row >= 6 ? activity.getResources().getColor(R.color.red)
                            : colourOf(R.layout.item_day_additional),
                    cell(page, weekdays[row - 1], row, 0).getCurrentTextColor());
        }
        // Row 0 holds week numbers 6 to 10 over February's five columns.
        for (int column = 1; column <= 5; column++) {
            cell(page, String.valueOf(5 + column), 0, column);
        }
    }

    @Test
    public void weekNumbersWrapToOneAtTheYearsEnd() {
        View december = showMonth(11);
        // December 2016's columns carry 49 to 52, then 1 in column 5.
        for (int column = 1; column <= 4; column++) {
            cell(december, String.valueOf(48 + column), 0, column);
        }
        cell(december, "1", 0, 5);
    }

    @Test
    public void monthStartingMidWeekLeadsWithLastDaysOfPreviousMonth() {
        View page = showMonth(2);
        // March 1, 2016 is a Tuesday, so the Monday cell of the first column shows February 29 in
        // the disabled colour.
        assertEquals(colourOf(R.layout.item_day_disable), cell(page, "29", 1, 1).getCurrentTextColor());
        assertEquals(colourOf(R.layout.item_day_normal), cell(page, "1", 2, 1).getCurrentTextColor());
    }

    @Test
    public void onlyTheCurrentMonthMarksToday() {
        // February 2016 has no today cell, while the page built from monthOfToday has exactly one.
        assertEquals(0, todayCells(showMonth(1)));
        assertEquals(1, todayCells(addMonthOfToday()));
    }

    @Test
    public void totalsOfMonthsWithAShortDay() {
        View page = showMonth(1);
        // Per StartScreen, fty, ts and tf are hours for 40-, 36- and 24-hour weeks. Each total
        // equals working days times daily hours minus one hour per short day: February gives
        // 20×8−1=159, 20×7.2−1=143 and 20×4.8−1=95. November fits 21 working days: 21×8−1=167,
        // 21×7.2−1=150.2 and 21×4.8−1=99.8, shown with a decimal comma.
        assertEquals("29", text(page, R.id.days_all_val));
        assertEquals("20", text(page, R.id.days_work_val));
        assertEquals("9", text(page, R.id.days_not_work_val));
        assertEquals("159", text(page, R.id.hours_work_fty_val));
        assertEquals("143", text(page, R.id.hours_work_ts_val));
        assertEquals("95", text(page, R.id.hours_work_tf_val));
        View november = showMonth(10);
        assertEquals("167", text(november, R.id.hours_work_fty_val));
        assertEquals("150,2", text(november, R.id.hours_work_ts_val));
        assertEquals("99,8", text(november, R.id.hours_work_tf_val));
    }

    @Test
    public void resumeRebuildsOnlyTheCurrentMonth() {
        GridLayout today = (GridLayout) addMonthOfToday().findViewById(R.id.grid);
        GridLayout january = (GridLayout) shown(activity).getView().findViewById(R.id.grid);
        today.removeAllViews();
        january.removeAllViews();
        // Both grids were emptied by hand; after pause and resume, only today's month page has
        // refilled its grid, and the January page stays empty.
        controller.pause().resume();
        assertTrue(today.getChildCount() > 0);
        assertEquals(0, january.getChildCount());
    }

    @Test
    public void typefaceFollowsTheFaceAttribute() {
        assertEquals("Circe-Bold.otf", face((TextView) shown(activity).getView().findViewById(R.id.gotoToday)));
        String[][] faces = {{"light", "Circe-Light.otf"}, {"extraLight", "Circe-Extra-Light.otf"}};
        for (String[] f : faces) {
            TextView view = new TypefaceTextView(activity, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.face, f[0]).build());
            assertEquals(f[1], face(view));
        }
        // Without a face attribute, TypefaceTextView falls back to Circe.otf.
        assertEquals("Circe.otf", face(new TypefaceTextView(activity, null)));
    }
}
