/*
 * Builds a MonthVerticalView from the view_month layout and wires its day grid, its day and hour
 * count views and its go-to-today control. As in InflatedMonthTitleView, the constructor registers
 * the view in a private ViewBinderRegistry. create then calls onFinishInflate, which inflates the
 * layout and runs bindAll so that bind can find the child views.
 */
package com.welrenia.workcalendar.app.widget;

import android.content.Context;

import com.welrenia.workcalendar.R;

public final class InflatedMonthVerticalView extends MonthVerticalView implements app.binding.ViewHost, app.binding.ViewBinder {
  private boolean inflated = false;

  private final app.binding.ViewBinderRegistry bindings = new app.binding.ViewBinderRegistry();

  public InflatedMonthVerticalView(Context context) {
    super(context);
    registerBindings();
  }

  public static MonthVerticalView create(Context context) {
    InflatedMonthVerticalView view = new InflatedMonthVerticalView(context);
    view.onFinishInflate();
    return view;
  }

  // Registers this view as a listener on its own notifier
  private void registerBindings() {
    // The registry that was active before is saved here and restored two lines later, so the
    // register call lands only in this view's registry.
    app.binding.ViewBinderRegistry outerRegistry = app.binding.ViewBinderRegistry.swapActive(bindings);
    app.binding.ViewBinderRegistry.register(this);
    app.binding.ViewBinderRegistry.swapActive(outerRegistry);
  }

  @Override
  public void bind(app.binding.ViewHost host) {
    daysGrid = host.findViewById(R.id.grid);
    totalDaysView = host.findViewById(R.id.days_all_val);
    workingDaysView = host.findViewById(R.id.days_work_val);
    nonWorkingDaysView = host.findViewById(R.id.days_not_work_val);
    fortyHourWeekView = host.findViewById(R.id.hours_work_fty_val);
    thirtySixHourWeekView = host.findViewById(R.id.hours_work_ts_val);
    twentyFourHourWeekView = host.findViewById(R.id.hours_work_tf_val);
    gotoTodayView = host.findViewById(R.id.gotoToday);
    // The listener is made only when the layout holds a gotoToday view; without one the field
    // stays null and nothing is attached.
    if (gotoTodayView != null) gotoTodayView.setOnClickListener(new GotoTodayClickListener(this));
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps a second onFinishInflate call from inflating view_month twice or running
    // bindings.bindAll again.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_month, this);
      bindings.bindAll(this);
    }
    super.onFinishInflate();
  }
}
