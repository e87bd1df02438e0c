package com.welrenia.workcalendar.app.widget;

import android.support.v4.b.ak;
import android.support.v4.b.aw;
import android.support.v4.b.y;

import com.welrenia.workcalendar.model.MonthData;
import com.welrenia.workcalendar.util.CalendarUtils;

/**
 * Class responses to create for each position one fragment
 */
class MonthPagerAdapter extends aw {
    final CalendarPagerFragment owner;

    public MonthPagerAdapter(CalendarPagerFragment owner, ak fm) {
        super(fm);
        this.owner = owner;
    }

    /**
     * Builds the page for position i from owner.months through MonthFragmentBuilder. The month is
     * null only when the list is empty.
     */
    @Override
    public y a(int i) {
        MonthData month = b() > 0 ? (MonthData) owner.months.get(i) : null;
        y build = MonthFragmentBuilder.newInstance().setMonth(month).build();
        return build;
    }

    @Override
    public int b() {
        // A null list counts as zero pages.
        return owner.months == null ? 0 : owner.months.size();
    }

    @Override
    public CharSequence c(int position) {
        // The tab title is the month name. An empty list falls back to the superclass.
        return b() > 0 ?
                CalendarUtils.monthName(((MonthData) owner.months.get(position)).getMonth())
                : super.c(position);
    }
}
