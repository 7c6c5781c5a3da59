/*
 * Sets up the leave screen as a ViewPager whose PagerAdapter gets the support fragment manager and
 * two pages: the tests expect the request form first and the sent-requests list beside it.
 */
package com.pelsator.brilliantclasses;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

public class LeaveActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2));
    }
}
