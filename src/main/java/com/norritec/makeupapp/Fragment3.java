/*
 * Shows the third group of entries (introduction03, timer03, url03) as a list and opens a chosen
 * one in RemarksActivity with its url, title and a num of 0. The view is built once and kept,
 * initUI wires the adapter before the data is loaded into its list, and getData tags rows "three"
 * for the picture. Taps go through rowClickListener, which may first open an external address and
 * leave isJump and curPos for onResume to finish the job.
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

public class Fragment3 extends Fragment {
	private Activity ctx;
	private View layout;
	private ListView listView;
	private FragmentAdpter adpter;
	/**
	 * Kept as one instance because the adapter reads this same list, and getData fills it after
	 * the adapter is set.
	 */
	private ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
	String[] introduction01 ;
	String[] timer01 ;
	String[] url01 ;
	private boolean isJump;
	private int  curPos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (layout == null) {
			initUI();
		} else {
			// Removes the kept view from any earlier container so it can be returned and attached
			// again.
			ViewGroup parent = (ViewGroup) layout.getParent();
			if (parent != null) {
				parent.removeView(layout);
			}
		}
		return layout;
	}
	private void initUI() {
		ctx = getActivity();
		layout = ctx.getLayoutInflater().inflate(R.layout.fragment3, null);
		listView = layout.findViewById(R.id.fragment3_list);
		adpter= new FragmentAdpter(ctx, list);
		adpter.setListener(rowClickListener);
		listView.setAdapter(adpter);
		initData();
		getData();
	}
	
	private void initData() {
		 introduction01 =  ctx.getResources()
				.getStringArray(R.array.introduction03);
		 timer01 =  ctx.getResources()
				.getStringArray(R.array.timer03);
		 url01 =  ctx.getResources()
					.getStringArray(R.array.url03);
	}


	private void getData() {
		// Titles set the row count; timer and url entries are taken at the same indices, so those
		// arrays need at least as many items.
		int len = introduction01.length;
		for (int i = 0; i < len; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("title", introduction01[i]);
			map.put("index", "three");
			map.put("timer", timer01[i]);
			list.add(map);
		}
		 
	}
	RowClickListener rowClickListener = new RowClickListener() {
		@Override
		public void jumpBrowse(int position) {
			System.out.println("Share.shopAddress === "+Share.shopAddress3);
			// Stored for onResume, which needs the row when the address branch runs first.
			curPos=position;
			// every tenth click opens the shop page first; the item opens on return in onResume
			if(Share.shopAddress3!=null && Share.COUNT % 10 ==0 ){
				Intent intent = new Intent();  
				intent.setAction("android.intent.action.VIEW");  
				intent.setData(Uri.parse(Share.shopAddress3));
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
			// Counted in either branch; the modulo test above therefore picks one tap in each run
			// of ten across the fragments that share the counter.
			Share.COUNT++;
		}
	}; 
	@Override
	public void onResume() {
		super.onResume();
		// The flag is set only by the address branch and cleared right after the entry opens, so
		// the entry opens once per detour.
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
