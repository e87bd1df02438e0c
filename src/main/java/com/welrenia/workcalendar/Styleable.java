package com.welrenia.workcalendar;

/**
 * Attribute arrays of the app's views. TextView index 0 is the face (res/values/attrs.xml).
 */
public final class Styleable {
    public static final int[] TextView = R.styleable.TypefaceTextView;
}
