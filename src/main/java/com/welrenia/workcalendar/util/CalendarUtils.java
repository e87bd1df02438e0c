/*
 * Converts java.util.Calendar weekday and month numbers into the Russian labels the calendar
 * shows. toWeekdayIndex yields the Monday-first index 1 to 7 that weekdayShortName takes, while
 * monthName takes the 0-based month index used by Calendar.MONTH and MonthRepository.
 */
package com.welrenia.workcalendar.util;

import java.util.Calendar;

public class CalendarUtils {

    public static int toWeekdayIndex(Calendar value) {
        // Calendar numbers days from Sunday = 1 to Saturday = 7, and this switch shifts them to
        // Monday = 1. For example, a Sunday (1) gives 7 and a Wednesday (4) gives 3.
        switch (value.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
            case Calendar.SUNDAY:
                return 7;
        }

        // Reached only if DAY_OF_WEEK holds none of the seven constants.
        throw new IllegalArgumentException("wrong day of week");
    }

    public static String weekdayShortName(int day) {
        // Takes the output of toWeekdayIndex, where 1 is Monday and 7 is Sunday. Any other value,
        // including 0, throws.
        switch (day) {
            case 1:
                return "пн";
            case 2:
                return "вт";
            case 3:
                return "ср";
            case 4:
                return "чт";
            case 5:
                return "пт";
            case 6:
                return "сб";
            case 7:
                return "вс";
        }

        throw new IllegalArgumentException("day of week must be from 1 to 7");
    }

    public static String monthName(int monthIndex) {
        String monthName;
        switch (monthIndex) {
            case 0:
                monthName = "Январь";
                break;
            case 1:
                monthName = "Февраль";
                break;
            case 2:
                monthName = "Март";
                break;
            case 3:
                monthName = "Апрель";
                break;
            case 4:
                monthName = "Май";
                break;
            case 5:
                monthName = "Июнь";
                break;
            case 6:
                monthName = "Июль";
                break;
            case 7:
                monthName = "Август";
                break;
            case 8:
                monthName = "Сентябрь";
                break;
            case 9:
                monthName = "Октябрь";
                break;
            case 10:
                monthName = "Ноябрь";
                break;
            case 11:
                monthName = "Декабрь";
                break;
            // Unlike the weekday methods, an index outside 0 to 11, such as 12 or -1, returns this
            // placeholder instead of throwing.
            default:
                monthName = "n/a";
                break;
        }

        return monthName;
    }
}
