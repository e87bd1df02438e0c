/*
 * Extends CalendarPagerFragment with view lookup and binding through the app.binding registry.
 * onCreate makes this fragment's own registry active around super.onCreate, registers the fragment
 * itself as a binder, and then restores whatever registry was active before. After the view is
 * created, bindAll calls bind, which finds the pager and tab layout in the root view and calls
 * setupViewPager.
 */
package com.welrenia.workcalendar.app.widget;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrenia.workcalendar.R;
import app.binding.ViewBinder;
import app.binding.ViewBinderRegistry;
import app.binding.ViewHost;

public final class CalendarVerticalFragment_
        extends CalendarPagerFragment
        implements ViewHost, ViewBinder {

    private View rootView;
    private final ViewBinderRegistry registry = new ViewBinderRegistry();

    private void registerBinder(final Bundle savedInstanceState) {
        ViewBinderRegistry.register(this);
    }

    @Override
    public void bind(final ViewHost host) {
        viewPager = (ViewPager) host.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) host.findViewById(R.id.tabLayout);
        setupViewPager();
    }

    @Override
    public View findViewById(final int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final ViewBinderRegistry previous = ViewBinderRegistry.swapActive(registry);
        registerBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewBinderRegistry.swapActive(previous);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A view from the superclass is kept; fragment_calendar is inflated only when it returns
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_calendar, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets onSharedPreferenceChanged skip the pager jump while no
        // view exists.
        rootView = null;
        viewPager = null;
        tabLayout = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registry.bindAll(this);
    }
}
