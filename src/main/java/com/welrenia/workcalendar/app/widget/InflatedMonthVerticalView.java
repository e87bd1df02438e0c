package com.welrenia.workcalendar.app.widget;

import android.content.Context;

import com.welrenia.workcalendar.R;

public final class InflatedMonthVerticalView extends MonthVerticalView implements b.a.a.b.a_2, b.a.a.b.b_2 {
  private boolean inflated = false;

  private final b.a.a.b.c bindings = new b.a.a.b.c();

  public InflatedMonthVerticalView(Context context) {
    super(context);
    checkMonthSet();
  }

  /**
   * Building in code skips XML inflation, so onFinishInflate is called by hand to inflate
   * view_month.
   */
  public static MonthVerticalView create(Context context) {
    InflatedMonthVerticalView view = new InflatedMonthVerticalView(context);
    view.onFinishInflate();
    return view;
  }

  // Registers this view as a listener on its own notifier
  private void checkMonthSet() {
    b.a.a.b.c outerRegistry = b.a.a.b.c.a(bindings);
    b.a.a.b.c.a((b.a.a.b.b_2) this);
    b.a.a.b.c.a(outerRegistry);
  }

  @Override
  public void a(b.a.a.b.a_2 host) {
    // Lookups search the view_month layout inflated into this view. Any id the layout lacks leaves
    // its field null.
    daysGrid = (android.widget.GridLayout)host.findViewById(R.id.grid);
    totalDaysView = (android.widget.TextView)host.findViewById(R.id.days_all_val);
    workingDaysView = (android.widget.TextView)host.findViewById(R.id.days_work_val);
    nonWorkingDaysView = (android.widget.TextView)host.findViewById(R.id.days_not_work_val);
    shortSummaryView = (android.widget.TextView)host.findViewById(R.id.hours_work_fty_val);
    preholidayView = (android.widget.TextView)host.findViewById(R.id.hours_work_ts_val);
    holidayView = (android.widget.TextView)host.findViewById(R.id.hours_work_tf_val);
    summaryDivider = host.findViewById(R.id.gotoToday);
    // The null check keeps layouts without a gotoToday view from failing here.
    if (summaryDivider != null) summaryDivider.setOnClickListener(new com.welrenia.workcalendar.app.widget.GotoTodayClickListener(this));
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps a second onFinishInflate call from inflating view_month twice or running
    // bindings.a again.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_month, this);
      bindings.a((b.a.a.b.a_2) this);
    }
    super.onFinishInflate();
  }
}
