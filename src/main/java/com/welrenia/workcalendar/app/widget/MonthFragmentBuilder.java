package com.welrenia.workcalendar.app.widget;

import org.androidannotations.api.builder.FragmentBuilder;

public class MonthFragmentBuilder extends FragmentBuilder<MonthFragmentBuilder, MonthFragment> {
  public MonthFragmentBuilder setMonth(com.welrenia.workcalendar.model.MonthData month) {
    // The "month" key must match the one read in MonthFragment2.readMonthArgument.
    args.putSerializable("month", month);
    return this;
  }

  // Builds the fragment with the collected arguments.
  public MonthFragment build() {
    // Always a MonthFragment2, so onCreate reads the arguments set here.
    MonthFragment2 fragment = new MonthFragment2();
    fragment.setArguments(args);
    return fragment;
  }
}
