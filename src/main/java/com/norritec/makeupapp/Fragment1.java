/*
 * Shows a list of entries read from three parallel string-array resources and opens the tapped
 * entry in RemarksActivity with its url and title. onCreateView inflates the layout once and
 * reuses it; initUI hands the list to a FragmentAdpter before initData and getData fill that same
 * list. Row taps come back through rowClickListener. A counter shared with the other list
 * fragments decides when a tap first opens an external address, and isJump and curPos carry the
 * tapped row over to onResume.
 */
package com.norritec.makeupapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

public class Fragment1 extends Fragment {
	private Activity ctx;
	private View layout;
	private ListView listView;
	private FragmentAdpter adpter;
	/**
	 * Handed to the adapter by reference, so rows appended later in getData show up without
	 * building a new adapter.
	 */
	private ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
	String[] introduction01 ;
	String[] timer01 ;
	String[] url01 ;
	/**
	 * Set only when the external address was opened, telling onResume to open the saved row
	 * afterwards.
	 */
	private boolean isJump;
	private int  curPos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (layout == null) {
			initUI();
		} else {
			// The cached view may still sit in its old container; detaching it first avoids adding
			// one view to two parents.
			ViewGroup parent = (ViewGroup) layout.getParent();
			if (parent != null) {
				parent.removeView(layout);
			}
		}
		return layout;
	}
	private void initUI() {
		ctx = getActivity();
		layout = ctx.getLayoutInflater().inflate(R.layout.fragment1, null);
		listView = layout.findViewById(R.id.fragment1_list);
		adpter= new FragmentAdpter(ctx, list);
		adpter.setListener(rowClickListener);
		listView.setAdapter(adpter);
		initData();
		getData();
	}
	
	private void initData() {
		 introduction01 =  ctx.getResources()
				.getStringArray(R.array.introduction01);
		 timer01 =  ctx.getResources()
				.getStringArray(R.array.timer01);
		 url01 =  ctx.getResources()
					.getStringArray(R.array.url01);
	}


	private void getData() {
		// Row count follows the title array; timer01 and url01 are read at the same positions, so
		// each must be at least as long.
		int len = introduction01.length;
		for (int i = 0; i < len; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("title", introduction01[i]);
			map.put("index", "one");
			map.put("timer", timer01[i]);
			list.add(map);
		}
		 
	}
	RowClickListener rowClickListener = new RowClickListener() {
		
		@Override
		public void jumpBrowse(int position) {
			System.out.println("Share.shopAddress === "+Share.shopAddress1);
			curPos = position;
			// every tenth click opens the shop page first; the item opens on return in onResume
			if(Share.shopAddress1!=null && Share.COUNT % 10 ==0 ){
				Intent intent = new Intent();  
				intent.setAction("android.intent.action.VIEW");  
				intent.setData(Uri.parse(Share.shopAddress1));
				startActivity(intent);
				isJump = true;
			}else{
				Intent intent = new Intent(ctx, RemarksActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("url", url01[curPos]);
				bundle.putString("title", introduction01[curPos]);
				bundle.putInt("num", 0);
				intent.putExtras(bundle);
				startActivity(intent);
				isJump = false;
			}
			// Counted on both branches, so with an address set, one tap in every ten consecutive
			// taps across all three fragments takes the address branch.
			Share.COUNT++;
		}
	}; 
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume while isJump is set; clearing it afterwards keeps the entry from
		// opening again on the next resume.
		if(isJump){
			Intent intent = new Intent(ctx, RemarksActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("url", url01[curPos]);
			bundle.putString("title", introduction01[curPos]);
			bundle.putInt("num", 0);
			intent.putExtras(bundle);
			startActivity(intent);
			isJump = false;
		}
	}
}
