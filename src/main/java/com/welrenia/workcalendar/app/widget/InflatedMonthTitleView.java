package com.welrenia.workcalendar.app.widget;

import android.content.Context;

import com.welrenia.workcalendar.R;

public final class InflatedMonthTitleView extends MonthTitleView implements b.a.a.b.a_2, b.a.a.b.b_2 {
  private boolean inflated = false;

  private final b.a.a.b.c bindings = new b.a.a.b.c();

  public InflatedMonthTitleView(Context context) {
    super(context);
    registerBindings();
  }

  /**
   * Building in code does not go through XML inflation, so onFinishInflate is called by hand to
   * inflate the layout.
   */
  public static MonthTitleView create(Context context) {
    InflatedMonthTitleView view = new InflatedMonthTitleView(context);
    view.onFinishInflate();
    return view;
  }

  // Registers this view as a listener on its own notifier
  private void registerBindings() {
    // Runs in the constructor, before any inflation, so registration is done before
    // onFinishInflate calls bindings.a.
    b.a.a.b.c outerRegistry = b.a.a.b.c.a(bindings);
    b.a.a.b.c.a((b.a.a.b.b_2) this);
    b.a.a.b.c.a(outerRegistry);
  }

  @Override
  public void a(b.a.a.b.a_2 host) {
    // host is this view, so lookups search the month_title layout that was just inflated into it.
    monthView = (android.widget.TextView)host.findViewById(R.id.month);
    yearView = (android.widget.TextView)host.findViewById(R.id.year);
    applyTypeface();
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps a second onFinishInflate call, from create or from the framework, from
    // inflating the layout twice.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.month_title, this);
      bindings.a((b.a.a.b.a_2) this);
    }
    super.onFinishInflate();
  }
}
