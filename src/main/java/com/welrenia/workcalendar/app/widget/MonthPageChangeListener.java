/*
 * Reports each page selection in the month pager to Answers as a content-view event; the two
 * scroll callbacks do nothing.
 */
package com.welrenia.workcalendar.app.widget;

import android.support.v4.view.ViewPager;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.welrenia.workcalendar.model.MonthData;
import com.welrenia.workcalendar.util.CalendarUtils;

/**
 * Use for logging content view
 */
class MonthPageChangeListener implements ViewPager.OnPageChangeListener {
    final CalendarPagerFragment owner;

    MonthPageChangeListener(CalendarPagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes the owner's months list, the same list the adapter pages over, so page
        // i describes item i.
        MonthData monthData = (MonthData) owner.months.get(position);
        // The content id is the month and year joined by an underscore, with the month as its
        // Calendar.MONTH number, so month 4 gives 4_ followed by the year.
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Просмотр месяца " +
                        CalendarUtils.monthName(monthData.getMonth()) +
                        " " + (monthData.getYear()))
                .putContentId(monthData.getMonth() +
                        "_" + monthData.getYear()));
    }
}
