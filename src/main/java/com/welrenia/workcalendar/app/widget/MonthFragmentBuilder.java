package com.welrenia.workcalendar.app.widget;

import org.androidannotations.api.builder.FragmentBuilder;

public class MonthFragmentBuilder extends FragmentBuilder<MonthFragmentBuilder, MonthFragment> {
  public MonthFragmentBuilder setMonth(com.welrenia.workcalendar.model.MonthData month) {
    // The "month" key must match the one read in MonthFragment_.readMonthArgument.
    args.putSerializable("month", month);
    return this;
  }

  // Builds the fragment with the collected arguments.
  public MonthFragment build() {
    // Always a MonthFragment_, so onCreate reads the arguments set here.
    MonthFragment_ fragment = new MonthFragment_();
    fragment.setArguments(args);
    return fragment;
  }
}
