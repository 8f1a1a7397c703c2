/*
 * Fills recycled row views from a list owned by the caller and calls the listener's jumpBrowse
 * with the row position when a row is tapped. getView either inflates a new row and caches its
 * child views in a ViewHolder tag, or takes the holder from a reused view. It stores that holder
 * in a field, then calls initUI, which writes through that field. initUI therefore only works
 * right after getView has set holder.
 */
package com.norritec.makeupapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds maps with keys "title", "timer" and "index" to row views, and passes row taps to the
 * RowClickListener.
 */
public class FragmentAdpter extends BaseAdapter {
	private ArrayList<HashMap<String, Object>> list = null;
	private Context context;
	private ViewHolder holder = null;
	private LayoutInflater mInflater;
	HashMap<String, Object> hashMap;
	private RowClickListener listener;

	public FragmentAdpter(Context ctx, ArrayList<HashMap<String, Object>> list) {
		this.context = ctx;
		this.list = list;
		mInflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		// Reads the size on each call, so rows the owner appends to the same list are counted.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void setListener(RowClickListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// New rows are inflated and their views looked up once; recycled rows reuse the holder
		// kept in their tag.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = mInflater.inflate(R.layout.fragmentitem, null);
			holder.title = convertView
					.findViewById(R.id.fragment_item_title);
			holder.timer = convertView
					.findViewById(R.id.fragment_item_time);
			holder.picture = convertView
					.findViewById(R.id.fragment_item_picture);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		initUI(position);
		// A fresh listener per bind captures the final position, so a recycled row reports the row
		// it now shows.
		View.OnClickListener myonClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				System.out.println("positon ==== " + position);
				// setListener must have been called before any row is tapped.
				listener.jumpBrowse(position);
			}
		};
		convertView.setOnClickListener(myonClickListener);
		return convertView;
	}

	public void initUI(int position) {
		holder.title.setText(list.get(position).get("title").toString());
		holder.timer.setText(list.get(position).get("timer").toString());
		// Every row uses the first entry's "index": "one", "two" or "three" select show1, show2 or
		// show3, and any other value leaves the image as it was.
		if (list.get(0).get("index").toString().equals("one")) {
			holder.picture.setImageResource(R.drawable.show1);
		}
		if (list.get(0).get("index").toString().equals("two")) {
			holder.picture.setImageResource(R.drawable.show2);
		}
		if (list.get(0).get("index").toString().equals("three")) {
			holder.picture.setImageResource(R.drawable.show3);
		}
	}

	class ViewHolder {
		TextView title;
		TextView timer;
		ImageView picture;
	}
}
