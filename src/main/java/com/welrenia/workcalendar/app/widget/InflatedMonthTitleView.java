/*
 * Builds a MonthTitleView whose month and year text views come from the month_title layout. The
 * constructor registers the view in its own private ViewBinderRegistry. create then calls
 * onFinishInflate, which inflates the layout once and runs bindAll, so bind can look up both views
 * and apply the typeface.
 */
package com.welrenia.workcalendar.app.widget;

import android.content.Context;

import com.welrenia.workcalendar.R;

public final class InflatedMonthTitleView extends MonthTitleView implements app.binding.ViewHost, app.binding.ViewBinder {
  private boolean inflated = false;

  private final app.binding.ViewBinderRegistry bindings = new app.binding.ViewBinderRegistry();

  public InflatedMonthTitleView(Context context) {
    super(context);
    registerBindings();
  }

  public static MonthTitleView create(Context context) {
    InflatedMonthTitleView view = new InflatedMonthTitleView(context);
    // A view built in code rather than inflated from XML gets no onFinishInflate call from the
    // framework, so create makes that call itself.
    view.onFinishInflate();
    return view;
  }

  // Registers this view as a listener on its own notifier
  private void registerBindings() {
    // Runs in the constructor, before any inflation, so registration is done before
    // onFinishInflate calls bindings.bindAll.
    app.binding.ViewBinderRegistry outerRegistry = app.binding.ViewBinderRegistry.swapActive(bindings);
    app.binding.ViewBinderRegistry.register(this);
    // swapActive returns the registry it replaced, and putting that registry back keeps this
    // register call confined to this view's own registry.
    app.binding.ViewBinderRegistry.swapActive(outerRegistry);
  }

  @Override
  public void bind(app.binding.ViewHost host) {
    monthView = host.findViewById(R.id.month);
    yearView = host.findViewById(R.id.year);
    applyTypeface();
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.month_title, this);
      bindings.bindAll(this);
    }
    super.onFinishInflate();
  }
}
