/*
 * Fills a caller's list with twelve fixed MonthData entries, January to December, each with year
 * 2016 and month index 0 to 11. Each add method builds a fresh map from day of month to DayType
 * that holds only the days it lists, and passes it with a day count and three hour strings.
 * Nothing is shared between the methods, and fillMonths fixes their order, so list position equals
 * month index when the list starts empty.
 */
package com.welrenia.workcalendar.util;

import com.welrenia.workcalendar.model.DayType;
import com.welrenia.workcalendar.model.MonthData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthRepository {
    /**
     * Entries are appended after whatever the list already holds, so calling this twice on one
     * list gives 24 entries.
     */
    public static void fillMonths(List<MonthData> monthDataList) {
        MonthRepository.addJanuary(monthDataList);
        MonthRepository.addFebruary(monthDataList);
        MonthRepository.addMarch(monthDataList);
        MonthRepository.addApril(monthDataList);
        MonthRepository.addMay(monthDataList);
        MonthRepository.addJune(monthDataList);
        MonthRepository.addJuly(monthDataList);
        MonthRepository.addAugust(monthDataList);
        MonthRepository.addSeptember(monthDataList);
        MonthRepository.addOctober(monthDataList);
        MonthRepository.addNovember(monthDataList);
        MonthRepository.addDecember(monthDataList);
    }

    private static void addJanuary(List<MonthData> monthDataList) {
        Map<Integer, DayType> January2015 = new HashMap<>();
        January2015.put(1, DayType.NOT_WORKING);
        January2015.put(2, DayType.NOT_WORKING);
        January2015.put(3, DayType.NOT_WORKING);
        January2015.put(4, DayType.NOT_WORKING);
        January2015.put(5, DayType.NOT_WORKING);
        January2015.put(6, DayType.NOT_WORKING);
        January2015.put(7, DayType.NOT_WORKING);
        January2015.put(8, DayType.NOT_WORKING);
        // The three strings are hour totals: 15 × 8 = 120, then 120 × 36/40 = 108 and 120 × 24/40
        // = 72. The other months follow the same ratios.
        monthDataList.add(new MonthData(January2015, 0, 2016, 15, "120", "108", "72"));
    }

    private static void addFebruary(List<MonthData> monthDataList) {
        Map<Integer, DayType> February2015 = new HashMap<>();
        February2015.put(20, DayType.SHORT);
        February2015.put(22, DayType.NOT_WORKING);
        February2015.put(23, DayType.NOT_WORKING);
        // Here 159 is one less than 20 × 8 = 160, and day 20 is marked SHORT, as in November. In
        // March through October the value equals the count × 8, for example 21 × 8 = 168.
        monthDataList.add(new MonthData(February2015, 1, 2016, 20, "159", "143", "95"));
    }

    private static void addMarch(List<MonthData> monthDataList) {
        Map<Integer, DayType> March2015 = new HashMap<>();
        March2015.put(7, DayType.NOT_WORKING);
        March2015.put(8, DayType.NOT_WORKING);
        // Decimal parts use a comma: 168 × 0.9 = 151,2 and 168 × 0.6 = 100,8.
        monthDataList.add(new MonthData(March2015, 2, 2016, 21, "168", "151,2", "100,8"));
    }

    private static void addApril(List<MonthData> monthDataList) {
        Map<Integer, DayType> April2015 = new HashMap<>();
        // An empty map gives no day of the month a type here.
        monthDataList.add(new MonthData(April2015, 3, 2016, 21, "168", "151,2", "100,8"));
    }

    private static void addMay(List<MonthData> monthDataList) {
        Map<Integer, DayType> May2015 = new HashMap<>();
        May2015.put(1, DayType.NOT_WORKING);
        May2015.put(2, DayType.NOT_WORKING);
        May2015.put(3, DayType.NOT_WORKING);
        May2015.put(9, DayType.NOT_WORKING);
        monthDataList.add(new MonthData(May2015, 4, 2016, 19, "152", "136,8", "91,2"));
    }

    private static void addJune(List<MonthData> monthDataList) {
        Map<Integer, DayType> June2015 = new HashMap<>();
        June2015.put(13, DayType.NOT_WORKING);
        monthDataList.add(new MonthData(June2015, 5, 2016, 21, "168", "151,2", "100,8"));
    }

    private static void addJuly(List<MonthData> monthDataList) {
        Map<Integer, DayType> July2015 = new HashMap<>();
        monthDataList.add(new MonthData(July2015, 6, 2016, 21, "168", "151,2", "100,8"));
    }

    private static void addAugust(List<MonthData> monthDataList) {
        Map<Integer, DayType> August2015 = new HashMap<>();
        // August has the largest count here, 23, so its figures are the largest: 23 × 8 = 184.
        monthDataList.add(new MonthData(August2015, 7, 2016, 23, "184", "165,6", "110,4"));
    }

    private static void addSeptember(List<MonthData> monthDataList) {
        Map<Integer, DayType> September2015 = new HashMap<>();
        monthDataList.add(new MonthData(September2015, 8, 2016, 22, "176", "158,4", "105,6"));
    }

    private static void addOctober(List<MonthData> monthDataList) {
        Map<Integer, DayType> October2015 = new HashMap<>();
        monthDataList.add(new MonthData(October2015, 9, 2016, 21, "168", "151,2", "100,8"));
    }

    private static void addNovember(List<MonthData> monthDataList) {
        Map<Integer, DayType> November2015 = new HashMap<>();
        November2015.put(3, DayType.SHORT);
        November2015.put(4, DayType.NOT_WORKING);
        // Each hour string is one below the full figure because of the SHORT day 3: 21 × 8 = 168
        // becomes 167, 151,2 becomes 150,2 and 100,8 becomes 99,8.
        monthDataList.add(new MonthData(November2015, 10, 2016, 21, "167", "150,2", "99,8"));
    }

    private static void addDecember(List<MonthData> monthDataList) {
        Map<Integer, DayType> December2015 = new HashMap<>();
        // With an empty map December keeps the full figures: 22 × 8 = 176.
        monthDataList.add(new MonthData(December2015, 11, 2016, 22, "176", "158,4", "105,6"));
    }
}
