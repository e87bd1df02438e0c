/*
 * Base title view showing a month name and a year. Its text views are assigned by
 * InflatedMonthTitleView.bind, and applyTypeface, setMonth and setYear all dereference them, so
 * they must be set before any of these is called.
 */
package com.welrenia.workcalendar.app.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrenia.workcalendar.util.CalendarUtils;
import com.welrenia.workcalendar.util.TypefaceCache;

public class MonthTitleView extends FrameLayout {

  TextView monthView;
  TextView yearView;

  void applyTypeface() {
    monthView.setTypeface(TypefaceCache.loadTypeface(getContext(), "Circe-Bold.otf"));
    yearView.setTypeface(TypefaceCache.loadTypeface(getContext(), "Circe-Bold.otf"));
  }

  public MonthTitleView(Context context) {
    super(context);
  }

  /**
   * month is 0-based, as CalendarUtils.monthName expects.
   */
  public void setMonth(int month) {
    monthView.setText(CalendarUtils.monthName(month));
  }

  public void setYear(int year) {
    yearView.setText(String.valueOf(year));
  }
}
