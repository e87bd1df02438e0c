/*
 * Extends MonthFragment with argument reading and view binding. It copies the "month" argument
 * into monthData before the base class initializes, and keeps its root view so it can act as the
 * ViewHost for its own registry. Its registry is the active one only while super.onCreate runs.
 * Once the view exists, onViewCreated has that registry run its binders against this fragment.
 */
package com.welrenia.workcalendar.app.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Arguments are read before super.onCreate, and the value returned by the first swapActive call
 * is handed back to it once super.onCreate has finished.
 */
public final class MonthFragment_ extends MonthFragment implements app.binding.ViewHost {
  private View rootView;

  /**
   * Each instance has its own registry, so binders collected for one month page never run against
   * another page's views.
   */
  private final app.binding.ViewBinderRegistry registry = new app.binding.ViewBinderRegistry();

  public static MonthFragmentBuilder newInstance() {
    return new MonthFragmentBuilder();
  }

  private void loadArguments(Bundle savedState) {
    readMonthArgument();
  }

  /**
   * monthData is left unchanged when there are no arguments or no "month" key. The key must match
   * MonthFragmentBuilder.setMonth.
   */
  private void readMonthArgument() {
    Bundle args = getArguments();
    if (args != null && args.containsKey("month")) {
      // A "month" value that is not a MonthData makes this cast throw ClassCastException.
      monthData = (com.welrenia.workcalendar.model.MonthData) args.getSerializable("month");
    }
  }

  @Override
  public View findViewById(int id) {
    // Returns null before onCreateView and after onDestroyView.
    return (rootView == null) ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedState) {
    // Make this fragment's notifier the active one while the base class initializes
    app.binding.ViewBinderRegistry outerRegistry = app.binding.ViewBinderRegistry.swapActive(registry);
    // Must come before super.onCreate so the base class already sees monthData taken from the
    // arguments.
    loadArguments(savedState);
    super.onCreate(savedState);
    // Putting the previous registry back limits this fragment's registry to code running inside
    // super.onCreate.
    app.binding.ViewBinderRegistry.swapActive(outerRegistry);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    rootView = super.onCreateView(inflater, container, state);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // super runs first, while rootView is still set, so teardown in the base class can still look
    // views up through findViewById.
    super.onDestroyView();
    // Dropping the reference lets the old view hierarchy be collected while the fragment instance
    // lives on.
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedState) {
    super.onViewCreated(view, savedState);
    // Runs after rootView is assigned in onCreateView, so this fragment's findViewById returns
    // views from here on.
    registry.bindAll(this);
  }
}
