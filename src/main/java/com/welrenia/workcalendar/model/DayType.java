package com.welrenia.workcalendar.model;

/**
 * Exception types of days
 */

public enum DayType {
    /**
     * DISABLE marks days of neighbouring months drawn to fill the first and last weeks.
     */
    SHORT, NOT_WORKING, DISABLE
}
