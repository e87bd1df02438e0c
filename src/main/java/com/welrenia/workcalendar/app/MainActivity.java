/*
 * Launcher activity that puts a CalendarVerticalFragment_ in the content area on a fresh start;
 * when recreated with saved state, the fragment manager restores the existing fragment, so none is
 * added twice.
 */
package com.welrenia.workcalendar.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welrenia.workcalendar.app.widget.CalendarVerticalFragment_;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new CalendarVerticalFragment_()).commit();
        }
    }
}
