/*
 * Robolectric check that launching MainActivity creates the app's application class and
 * preferences singleton, and shows a pager of twelve month pages with twelve matching tabs.
 */
package com.welrenia.workcalendar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.welrenia.workcalendar.R;
import com.welrenia.workcalendar.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsPagerOfTwelveMonths() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Robolectric creates the application class declared in the manifest, so this confirms
        // that WorkCalendarApplication is the declared one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof WorkCalendarApplication);
        assertNotNull(AppPreferences.getInstance());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(12, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
    }
}
