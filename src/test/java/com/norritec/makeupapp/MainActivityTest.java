/*
 * Robolectric checks of the three-page launcher: each page's list rows, what a tap starts, and the
 * shop detour decided by Share.COUNT and the shop addresses. Each test starts a fresh activity,
 * pages to a list, builds a row from its adapter and clicks it, then reads the started intents in
 * order from the shadow activity.
 */
package com.norritec.makeupapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Captured at class initialisation, before any test can null it, so the value can be restored
	 * afterwards.
	 */
	private static final String SHOP2 = Share.shopAddress2;
	private static final int[] LISTS = {R.id.fragment1_list, R.id.fragment2_list, R.id.fragment3_list};
	private static final int[] TITLES = {R.array.introduction01, R.array.introduction02, R.array.introduction03};
	private static final int[] TIMES = {R.array.timer01, R.array.timer02, R.array.timer03};
	private static final int[] URLS = {R.array.url01, R.array.url02, R.array.url03};
	private static final int[] PICTURES = {R.drawable.show1, R.drawable.show2, R.drawable.show3};

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ShadowActivity shadow;

	@Before
	public void start() {
		// A count of 1 sends taps straight to the row page. The detour test sets 0 itself.
		Share.COUNT = 1;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		shadow = Shadows.shadowOf(activity);
	}

	@After
	public void restoreShop() {
		// Static fields outlive the test, so a null address left here would skip the list 2 detour
		// in later tests.
		Share.shopAddress2 = SHOP2;
	}

	private String[] array(int[] ids, int page) {
		return activity.getResources().getStringArray(ids[page]);
	}

	private View row(int page, int position) {
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
		// Runs pending main-looper work, so the selected page's fragment view exists before the
		// list is looked up.
		ShadowLooper.idleMainLooper();
		ListView list = activity.findViewById(LISTS[page]);
		// Every title must have a row. A list shorter than its string array would fail here.
		assertEquals(array(TITLES, page).length, list.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row rather than reuse one.
		return list.getAdapter().getView(position, null, list);
	}

	private Intent assertOpensRow(int page, int position) {
		// Pops the oldest started intent, and yields null when nothing was started.
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(RemarksActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(array(TITLES, page)[position], intent.getStringExtra("title"));
		assertEquals(array(URLS, page)[position], intent.getStringExtra("url"));
		return intent;
	}

	@Test
	public void startsAndShowsTheThreeLists() {
		// Ends back on page 0, so the first list is checked again after the pager has moved away
		// from it.
		for (int page : new int[] {0, 1, 2, 0}) {
			View row = row(page, 1);
			assertEquals(array(TITLES, page)[1],
					((TextView) row.findViewById(R.id.fragment_item_title)).getText().toString());
			assertEquals(array(TIMES, page)[1],
					((TextView) row.findViewById(R.id.fragment_item_time)).getText().toString());
			ImageView picture = row.findViewById(R.id.fragment_item_picture);
			assertEquals(PICTURES[page], Shadows.shadowOf(picture.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tapOpensTheRowPage() {
		row(0, 1).performClick();
		Intent intent = assertOpensRow(0, 1);
		row(2, 0).performClick();
		assertOpensRow(2, 0);

		// Starts the entry page from the first tap's intent: list 0, row 1.
		RemarksActivity page = Robolectric.buildActivity(RemarksActivity.class, intent).setup().get();
		assertEquals(array(TITLES, 0)[1], page.getTitle().toString());
		// The WebView was set as the whole content view, so it is the first child of the content
		// frame.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(array(URLS, 0)[1], Shadows.shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void everyTenthTapOpensTheShopFirstAndTheRowOnReturn() {
		// At count 0 the tap opens the list 1 shop address instead of the row.
		Share.COUNT = 0;
		row(0, 2).performClick();
		Intent shop = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, shop.getAction());
		assertEquals(Share.shopAddress1, shop.getDataString());
		assertNull(shadow.getNextStartedActivity());
		// On return to the app, the deferred row page opens.
		controller.pause().resume();
		assertOpensRow(0, 2);
		// The deferred open is used once, so a second return starts nothing.
		controller.pause().resume();
		assertNull(shadow.getNextStartedActivity());

		// The next tap no longer meets the detour count and opens its row directly.
		row(0, 0).performClick();
		assertOpensRow(0, 0);

		// A null shop address means list 2 never detours, even at a count of 10.
		Share.shopAddress2 = null;
		Share.COUNT = 10;
		row(1, 1).performClick();
		assertOpensRow(1, 1);
	}
}
