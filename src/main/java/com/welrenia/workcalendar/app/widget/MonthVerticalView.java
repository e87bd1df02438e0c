/*
 * Draws one MonthData as a grid. Column 0 holds weekday headers and row 0 holds week numbers. Each
 * day sits in the column of its week of month and the row of its weekday index, padded with
 * disabled days from the neighbouring months. setMonthData stores the data and calls
 * updateSummaries, which resets the shared calendar field, rebuilds the grid and fills the summary
 * counters. Every grid helper moves that one calendar in place, so the helpers rely on the order
 * rebuildDays calls them in. The grid, counter and go-to-today views are written without null
 * checks and must be assigned before setMonthData.
 */
package com.welrenia.workcalendar.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrenia.workcalendar.R;
import com.welrenia.workcalendar.model.DayType;
import com.welrenia.workcalendar.model.MonthData;
import com.welrenia.workcalendar.util.AppPreferences;
import com.welrenia.workcalendar.util.CalendarUtils;
import com.welrenia.workcalendar.util.TypefaceCache;

import java.util.Calendar;

/**
 * View that shows one month as a grid of days
 */
public class MonthVerticalView extends LinearLayout {

    GridLayout daysGrid;
    TextView totalDaysView;
    TextView workingDaysView;
    TextView nonWorkingDaysView;
    TextView fortyHourWeekView;
    TextView thirtySixHourWeekView;
    TextView twentyFourHourWeekView;
    View gotoTodayView;
    /**
     * Cursor shared by every grid helper. initCalendar resets it to day 1 of the shown month, and
     * the helpers change its day and sometimes its month, restoring the month afterwards.
     */
    private Calendar calendar;
    private LayoutInflater inflater =
            (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    private boolean currentMonth = false;
    private MonthData monthData;

    public MonthVerticalView(Context context) {
        super(context);
    }

    public MonthVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MonthVerticalView(Context context, MonthData monthData) {
        super(context);
        this.monthData = monthData;
    }

    /**
     * Week-number cells go in row 0; column is the week's position, starting at 1 because column 0
     * holds the weekday headers.
     */
    private View createWeekNumberView(int weekNumber, int column) {
        final TextView view = (TextView) ((LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate
                (R.layout.item_day_additional,
                        daysGrid, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ((GridLayout.LayoutParams) params).columnSpec = GridLayout.spec(column, GridLayout.CENTER);
        ((GridLayout.LayoutParams) params).rowSpec = GridLayout.spec(0, GridLayout.CENTER);
        view.setText(String.valueOf(weekNumber));
        view.setTypeface(TypefaceCache.loadTypeface(getContext(), "Circe.otf"));
        return view;
    }

    /**
     * The weekday index doubles as the row, matching the rows the day cells use; indexes 6 and 7
     * are red like the weekend day cells.
     */
    private TextView createWeekdayHeader(int weekday) {
        String weekdayName = CalendarUtils.weekdayShortName(weekday);
        final TextView view = (TextView) inflater.inflate(R.layout.item_day_additional, daysGrid, false);
        if (weekday == 6 || weekday == 7)
            view.setTextColor(getResources().getColor(R.color.red));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ((GridLayout.LayoutParams) params).columnSpec = GridLayout.spec(0, GridLayout.CENTER);
        ((GridLayout.LayoutParams) params).rowSpec = GridLayout.spec(weekday, GridLayout.CENTER);
        view.setText(weekdayName);
        view.setTypeface(TypefaceCache.loadTypeface(getContext(), "Circe.otf"));
        return view;
    }

    /**
     * A given type decides layout and font. Only untyped days in rows 6 or 7 take the weekend
     * style, and other untyped days stay normal.
     */
    private TextView createDayView(Integer day, int column, int row, DayType type) {
        int layoutId = R.layout.item_day_normal;
        String fontAsset = "Circe-Extra-Light.otf";
        if (type != null)
            switch (type) {
                case SHORT:
                    layoutId = R.layout.item_day_short;
                    fontAsset = "Circe-Extra-Light.otf";
                    break;
                case NOT_WORKING:
                    layoutId = R.layout.item_day_not_working;
                    fontAsset = "Circe.otf";
                    break;
                case DISABLE:
                    layoutId = R.layout.item_day_disable;
                    fontAsset = "Circe-Extra-Light.otf";
                    break;
            }
        else if (row == 6 || row == 7) {
            layoutId = R.layout.item_day_weekend;
            fontAsset = "Circe.otf";
        }

        final TextView view = (TextView) ((LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate
                (layoutId,
                        daysGrid, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ((GridLayout.LayoutParams) params).columnSpec = GridLayout.spec(column, GridLayout.CENTER);
        ((GridLayout.LayoutParams) params).rowSpec = GridLayout.spec(row, GridLayout.CENTER);
        view.setText(String.valueOf(day));
        view.setTypeface(TypefaceCache.loadTypeface(getContext(), fontAsset));
        return view;
    }

    private void checkMonthSet() {
        if (monthData != null) return;
        throw new IllegalArgumentException("Month must be not null");
    }

    /**
     * Non-working days are the month's length minus working days, e.g. 31 days with 22 working
     * gives 9. The length is read after rebuildDays, which leaves the calendar on day 1 of the
     * shown month.
     */
    private void updateSummaries() {
        checkMonthSet();
        initCalendar();
        rebuildDays();
        totalDaysView.setText(String.valueOf(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        workingDaysView.setText(String.valueOf(monthData.getWorkingDays()));
        nonWorkingDaysView.setText(String.valueOf(calendar.getActualMaximum(Calendar
                .DAY_OF_MONTH) -
                monthData.getWorkingDays()));
        fortyHourWeekView.setText(String.valueOf(monthData.getFortyHourWeekHours()));
        thirtySixHourWeekView.setText(String.valueOf(monthData.getThirtySixHourWeekHours()));
        twentyFourHourWeekView.setText(String.valueOf(monthData.getTwentyFourHourWeekHours()));
    }

    private void initCalendar() {
        checkMonthSet();
        calendar = Calendar.getInstance();
        // Monday as first day of week drives the WEEK_OF_MONTH columns and the WEEK_OF_YEAR
        // numbers used by the grid.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        if (monthData != null) {
            // day 1 keeps a shorter month from overflowing into the next one
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, monthData.getMonth());
            calendar.set(Calendar.YEAR, monthData.getYear());
        }

        Calendar today = Calendar.getInstance();
        // If true is current month
        currentMonth = today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
    }

    private void addTrailingDays() {
        // setting day of month at max day in month
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        int currentDayOfWeek = CalendarUtils.toWeekdayIndex(calendar);
        // The count is one more than the days needed, because the loop below stops before it. A
        // month ending on weekday index 5 gives 3, so days 1 and 2 of the next month are added;
        // index 7 adds none.
        int additionalDays = 7 - currentDayOfWeek + 1;
        int maxWeekOfMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);

        // go to next month
        if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) calendar.roll(Calendar.YEAR, 1);

        // roll wraps the month field without touching the year, so the December case has its year
        // moved by hand first, and the same holds when rolling back.
        calendar.roll(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 1; i < additionalDays; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            int dayOfWeek = CalendarUtils.toWeekdayIndex(calendar);
            daysGrid.addView(createDayView(i, maxWeekOfMonth, dayOfWeek, DayType.DISABLE));
        }

        // restore state of calendar before func
        if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) calendar.roll(Calendar.YEAR, -1);
        calendar.roll(Calendar.MONTH, -1);
    }

    private void addLeadingDays() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int currentDayOfWeek = CalendarUtils.toWeekdayIndex(calendar);
        // on monday not need to add days
        // on sunday need to add "6"
        int additionalDays = currentDayOfWeek - 1;
        // For January the year is stepped back by hand before the month rolls to December, since
        // roll would leave the year unchanged.
        if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) calendar.roll(Calendar.YEAR, -1);

        calendar.roll(Calendar.MONTH, -1);

        // Takes the last additionalDays days of the previous month, in column 1. A month starting
        // on weekday index 3 after a 30-day month adds days 29 and 30.
        for (int i = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - additionalDays + 1;
             i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            int dayOfWeek = CalendarUtils.toWeekdayIndex(calendar);
            daysGrid.addView(createDayView(i, 1, dayOfWeek, DayType.DISABLE));
        }

        if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) calendar.roll(Calendar.YEAR, 1);
        // restore calendar state
        calendar.roll(Calendar.MONTH, 1);
    }

    private void addWeekNumbers() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Values increase by one per column, starting from the week of year of day 1, and go back
        // to 1 after the year's last week.
        int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
        for (int i = 1; i <= calendar.getActualMaximum(Calendar
                .WEEK_OF_MONTH); i++) {
            daysGrid.addView(createWeekNumberView(weekNumber, i));
            weekNumber++;
            // e.g. in a 52-week year, a month whose day 1 falls in week 52 shows 52, then 1, 2 and
            // so on.
            if (weekNumber > calendar.getActualMaximum(Calendar.WEEK_OF_YEAR)) weekNumber = 1;
        }
    }

    private void addWeekdayHeaders() {
        for (int i = 1; i <= 7; i++)
            daysGrid.addView(createWeekdayHeader(i));
    }

    /**
     * Sets the go-to-today flag in AppPreferences; CalendarPagerFragment listens for the gototoday
     * key and moves the pager to today's month when it changes.
     */
    void requestGoToToday() {
        AppPreferences.getInstance().setGoToToday(true);
    }

    /**
     * null is ignored, leaving any earlier data and grid in place; any other value redraws the
     * whole view.
     */
    public void setMonthData(MonthData data) {
        if (data != null) {
            this.monthData = data;
            updateSummaries();
        }
    }

    /**
     * Rebuilds the calendar on each call, so it throws without month data and moves the shared
     * cursor back to day 1 of the shown month.
     */
    public boolean isCurrentMonth() {
        initCalendar();
        return currentMonth;
    }

    /**
     * Through isCurrentMonth each rebuild starts from day 1 of the shown month, and the
     * go-to-today control shows only for months other than today's.
     */
    public void rebuildDays() {
        if (isCurrentMonth())
            gotoTodayView.setVisibility(GONE);
        else
            gotoTodayView.setVisibility(VISIBLE);
        checkMonthSet();
        daysGrid.removeAllViews();
        for (int date = 1; date <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); date++) {
            calendar.set(Calendar.DAY_OF_MONTH, date);
            DayType type = null;
            if (monthData != null)
                if (monthData.getDayTypes().containsKey(date)) {
                    type = (DayType) monthData.getDayTypes().get(date);
                }

            TextView view = createDayView(date, calendar.get(Calendar.WEEK_OF_MONTH),
                    CalendarUtils.toWeekdayIndex(calendar), type);
            // Matching by day of year is enough here because currentMonth already fixes the year
            // and month.
            if (currentMonth && Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == calendar.get
                    (Calendar.DAY_OF_YEAR)) {
                view.setBackgroundResource(R.drawable.background_today);
            }
            daysGrid.addView(view);
        }
        // The padding, week numbers and headers come after the month's own days. Each helper moves
        // the shared calendar and puts its month back before the next one reads it.
        addLeadingDays();
        addTrailingDays();
        addWeekNumbers();
        addWeekdayHeaders();
    }

}
