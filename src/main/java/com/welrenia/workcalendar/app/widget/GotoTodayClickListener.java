/*
 * Forwards each click on the view it is attached to into requestGoToToday on its owning
 * InflatedMonthVerticalView.
 */
package com.welrenia.workcalendar.app.widget;

class GotoTodayClickListener implements android.view.View.OnClickListener {
  final InflatedMonthVerticalView owner;

  GotoTodayClickListener(InflatedMonthVerticalView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(android.view.View v) {
    owner.requestGoToToday();
  }
}
