/*
 * Shows one month page as a MonthVerticalView built from monthData, with clicks logged by
 * MonthClickListener.
 */
package com.welrenia.workcalendar.app.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrenia.workcalendar.model.MonthData;

/**
 * Contains MonthVerticalView
 */
public class MonthFragment extends Fragment {

    MonthData monthData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MonthVerticalView view = InflatedMonthVerticalView.create(getContext());
        view.setMonthData(monthData);
        view.setOnClickListener(new MonthClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the current month is rebuilt on resume, so its today highlight and go-to-today
        // control catch up if the day changed while paused.
        if (getView() != null && ((MonthVerticalView) getView()).isCurrentMonth())
            ((MonthVerticalView) getView()).rebuildDays();
    }
}
