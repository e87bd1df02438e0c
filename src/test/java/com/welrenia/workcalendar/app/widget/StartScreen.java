/*
 * Prints what the launched screen shows: each tab's month and year, then the current page's day
 * counts and hour totals. It then measures, lays out and draws the window into a 360×640 bitmap
 * and saves it as a PNG. Native graphics mode lets the drawing produce real pixels, and at mdpi
 * one dp is one pixel, so the fixed sizes match the configured w360dp-h640dp screen.
 */
package com.welrenia.workcalendar.app.widget;

import static com.welrenia.workcalendar.app.widget.CalendarScreen.pager;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.shown;
import static com.welrenia.workcalendar.app.widget.CalendarScreen.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.welrenia.workcalendar.R;
import com.welrenia.workcalendar.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): opens the launcher activity under Robolectric, prints what the
 * screen shows and writes target/screen.png. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartScreen {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab " + i + ": " + title(tabs.getTabAt(i).getCustomView()));
        }
        // The tab at the pager's current item names the page whose totals are printed next.
        View tab = tabs.getTabAt(pager(activity).getCurrentItem()).getCustomView();
        View page = shown(activity).getView();
        System.out.println("page: " + title(tab));
        System.out.println("days: " + text(page, R.id.days_all_val)
                + ", working: " + text(page, R.id.days_work_val)
                + ", non-working: " + text(page, R.id.days_not_work_val));
        System.out.println("hours (40/36/24-hour week): " + text(page, R.id.hours_work_fty_val)
                + " / " + text(page, R.id.hours_work_ts_val)
                + " / " + text(page, R.id.hours_work_tf_val));
        View screen = activity.getWindow().getDecorView();
        // Measuring and laying out by hand with EXACTLY specs gives the decor view a definite
        // 360×640 size before it is drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even if compress fails; the target directory must
        // exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    private static String title(View tab) {
        return text(tab, R.id.month) + " " + text(tab, R.id.year);
    }
}
