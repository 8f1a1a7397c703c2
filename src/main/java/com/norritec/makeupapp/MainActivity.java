/*
 * Shows three lists as swipeable pages. The pager adapter builds a new fragment for each index it
 * asks for, and the pages share no state here.
 */
package com.norritec.makeupapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Launcher: a ViewPager that pages Fragment1, Fragment2 and Fragment3.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				switch (position) {
				case 0:
					return new Fragment1();
				case 1:
					return new Fragment2();
				// With getCount at 3, only index 2 reaches this branch, so any later page would
				// also become Fragment3.
				default:
					return new Fragment3();
				}
			}

			@Override
			public int getCount() {
				return 3;
			}
		});
	}
}
