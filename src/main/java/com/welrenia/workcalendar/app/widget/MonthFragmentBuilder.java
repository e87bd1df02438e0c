package com.welrenia.workcalendar.app.widget;

import b.a.a.a.b_2;

public class MonthFragmentBuilder extends b_2 {
  public MonthFragmentBuilder setMonth(com.welrenia.workcalendar.model.MonthData month) {
    // The "month" key must match the one read in MonthFragment2.readMonthArgument.
    a.putSerializable("month", month);
    return this;
  }

  // Builds the fragment with the collected arguments.
  public MonthFragment a() {
    // Always a MonthFragment2, so onCreate reads the arguments set here.
    MonthFragment2 fragment = new MonthFragment2();
    fragment.setArguments(a);
    return fragment;
  }
}
