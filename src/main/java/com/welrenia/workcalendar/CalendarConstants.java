/*
 * Declares a final class with no members of its own.
 */
package com.welrenia.workcalendar;

public final class CalendarConstants {
}
