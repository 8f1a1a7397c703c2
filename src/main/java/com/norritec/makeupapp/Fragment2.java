/*
 * Lists the entries from the second group of string arrays (introduction02, timer02, url02) and
 * opens a tapped entry in RemarksActivity. The view is inflated once, and later onCreateView calls
 * reuse it. initUI attaches the adapter to the empty list before initData loads the arrays and
 * getData appends one map per title, tagged "two" so the adapter picks the matching picture.
 * rowClickListener and onResume share isJump and curPos, so an entry can open after a detour to an
 * external address.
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

public class Fragment2 extends Fragment{
	private Activity ctx;
	private View layout;
	private ListView listView;
	private FragmentAdpter adpter;
	/**
	 * The same list object lives in the adapter, so getData must fill this instance rather than
	 * replace it.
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
			// Detaching the reused view from a previous parent lets the returned view be attached
			// again without error.
			ViewGroup parent = (ViewGroup) layout.getParent();
			if (parent != null) {
				parent.removeView(layout);
			}
		}
		return layout;
	}
	private void initUI() {
		ctx = getActivity();
		layout = ctx.getLayoutInflater().inflate(R.layout.fragment2, null);
		listView = layout.findViewById(R.id.fragment2_list);
		adpter= new FragmentAdpter(ctx, list);
		adpter.setListener(rowClickListener);
		listView.setAdapter(adpter);
		initData();
		getData();
	}
	
	private void initData() {
		 introduction01 =  ctx.getResources()
				.getStringArray(R.array.introduction02);
		 timer01 =  ctx.getResources()
				.getStringArray(R.array.timer02);
		 url01 =  ctx.getResources()
					.getStringArray(R.array.url02);
	}


	private void getData() {
		// Rows are counted from the title array; the timer and url arrays must hold at least that
		// many items at matching positions.
		int len = introduction01.length;
		for (int i = 0; i < len; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("title", introduction01[i]);
			map.put("index", "two");
			map.put("timer", timer01[i]);
			list.add(map);
		}
		 
	}
	RowClickListener rowClickListener = new RowClickListener() {
		@Override
		public void jumpBrowse(int position) {
			System.out.println("Share.shopAddress2 === "+Share.shopAddress2);
			System.out.println("Share.COUNT === "+Share.COUNT%10);
			// Saved in a field because the address branch opens the entry later from onResume,
			// after this call has returned.
			curPos=position;
			// every tenth click opens the shop page first; the item opens on return in onResume
			if(Share.shopAddress2!=null && Share.COUNT % 10 ==0 ){
				Intent intent = new Intent();  
				intent.setAction("android.intent.action.VIEW");  
				intent.setData(Uri.parse(Share.shopAddress2));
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
			// Incremented on both branches, so the counter shared with the other fragments
			// advances on every tap. For example, taps at counts 20 and 30 take the address branch
			// when one is set.
			Share.COUNT++;
		}
	}; 
	@Override
	public void onResume() {
		super.onResume();
		// Only the address branch sets the flag, so ordinary resumes skip this block.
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
