/*
 * Pages over the owner fragment's months list, creating a month fragment per position through
 * MonthFragment_ and titling each page with its month name. The list is read through the owner at
 * each call rather than held here.
 */
package com.welrenia.workcalendar.app.widget;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;

import com.welrenia.workcalendar.model.MonthData;
import com.welrenia.workcalendar.util.CalendarUtils;

/**
 * Class responses to create for each position one fragment
 */
class MonthPagerAdapter extends FragmentStatePagerAdapter {
    final CalendarPagerFragment owner;

    public MonthPagerAdapter(CalendarPagerFragment owner, FragmentManager fm) {
        super(fm);
        this.owner = owner;
    }

    @Override
    public Fragment getItem(int i) {
        MonthData month = getCount() > 0 ? (MonthData) owner.months.get(i) : null;
        return MonthFragment_.newInstance().setMonth(month).build();
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return owner.months == null ? 0 : owner.months.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no months, the base adapter's title is returned instead of a month name.
        return getCount() > 0 ?
                CalendarUtils.monthName(((MonthData) owner.months.get(position)).getMonth())
                : super.getPageTitle(position);
    }
}
