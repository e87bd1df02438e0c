/*
 * Holds one month's calendar figures exactly as given to the constructor, with getters only: month
 * and year, a working-day count, three hour totals as ready-to-show strings, and a map of
 * exception days. Being Serializable, it serializes only if the map and its contents do too.
 */
package com.welrenia.workcalendar.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Model describes working month
 */
public class MonthData implements Serializable {

    /**
     * Holds exceptions of workdays in month
     * (shortDay, nonWorkingDay, etc)
     */
    private Map dayTypes;
    /**
     * A Calendar.MONTH number, zero-based, which the views compare with and pass to Calendar
     * directly.
     */
    private int month;
    private int year;
    private int workingDays;
    private String fortyHourWeekHours;
    private String thirtySixHourWeekHours;
    private String twentyFourHourWeekHours;

    public MonthData(Map dayTypes, int month, int year, int
            workingDay, String fortyHourWeekHours, String
                             thirtySixHourWeekHours, String twentyFourHourWeekHours) {
        // The map is stored by reference, so later changes by the caller show through getDayTypes.
        this.dayTypes = dayTypes;
        this.month = month;
        this.year = year;
        this.workingDays = workingDay;
        this.fortyHourWeekHours = fortyHourWeekHours;
        this.thirtySixHourWeekHours = thirtySixHourWeekHours;
        this.twentyFourHourWeekHours = twentyFourHourWeekHours;
    }

    public String getFortyHourWeekHours() {
        return fortyHourWeekHours;
    }

    public String getThirtySixHourWeekHours() {
        return thirtySixHourWeekHours;
    }

    public String getTwentyFourHourWeekHours() {
        return twentyFourHourWeekHours;
    }

    public int getWorkingDays() {
        return workingDays;
    }

    public Map getDayTypes() {
        return dayTypes;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

}
