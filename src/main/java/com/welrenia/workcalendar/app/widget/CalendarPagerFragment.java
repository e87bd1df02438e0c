/*
 * Shows months in a pager with one custom-titled tab per month, and can jump back to today's
 * month. setupViewPager fills the shared months list, hooks up a page listener and an adapter that
 * both read it, builds a title view for each tab, subscribes to preference changes and selects the
 * current month. viewPager and tabLayout must be assigned before setupViewPager runs. The
 * preference subscription lasts until onDestroy.
 */
package com.welrenia.workcalendar.app.widget;

import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.welrenia.workcalendar.model.MonthData;
import com.welrenia.workcalendar.util.AppPreferences;
import com.welrenia.workcalendar.util.MonthRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Class responses to pager and each page of it.
 */
public class CalendarPagerFragment extends Fragment implements SharedPreferences
        .OnSharedPreferenceChangeListener {

    /**
     * Shared with the adapter and the page listener, which index it by page position; tab i is
     * titled from item i, so list order is page order.
     */
    List months = new ArrayList();
    ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * Picks the first month matching today's year and Calendar.MONTH value; when none matches, the
     * pager keeps its current page.
     */
    private void selectCurrentMonth() {
        final Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < months.size(); i++) {
            if (((MonthData) months.get(i)).getYear() == calendar.get(Calendar.YEAR) &&
                    ((MonthData) months.get(i)).getMonth() == calendar.get(Calendar.MONTH)) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    void setupViewPager() {
        final MonthPagerAdapter pagerAdapter = new MonthPagerAdapter(this, getChildFragmentManager());
        // The list is filled before setAdapter and setupWithViewPager, both of which read it
        // through the adapter.
        MonthRepository.fillMonths(months);
        viewPager.addOnPageChangeListener(new MonthPageChangeListener(this));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                MonthTitleView title = InflatedMonthTitleView.create(getContext());
                title.setMonth(((MonthData) months.get(i)).getMonth());
                title.setYear(((MonthData) months.get(i)).getYear());
                tab.setCustomView(title);
            }
        }
        AppPreferences.getInstance().registerListener(this);
        selectCurrentMonth();
    }

    @Override
    public void onDestroy() {
        AppPreferences.getInstance().unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the "gototoday" key moves the pager, and the flag is cleared after the jump. Without
        // a view there is no pager to move, and the flag is cleared all the same.
        if (key.equals("gototoday")) {
            if (viewPager != null) selectCurrentMonth();
            AppPreferences.getInstance().setGoToToday(false);
        }
    }
}
