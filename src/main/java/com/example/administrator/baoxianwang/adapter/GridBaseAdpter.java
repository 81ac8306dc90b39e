/*
 * Fills a grid with square cells, each showing the name of one History.DataBean. The cell side is
 * worked out from the screen width and the column count passed to the constructor.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.History;

import java.util.List;

public class GridBaseAdpter extends BaseAdapter {
	private List<History.DataBean> list;
	private Context context;
	/**
	 * Divisor in the cell-width formula. The constructor overwrites the default of 1, and a value
	 * of 0 would throw ArithmeticException in getView.
	 */
	int colnum =1;

	public GridBaseAdpter (Context context, List<History.DataBean> list, int colnum) {
		this.context = context;
		this.list = list;
		this.colnum = colnum;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is inflated on every call and convertView is not used, so each bind pays the
		// full inflate cost.
		View view = View.inflate(context, R.layout.item_grid, null);
		TextView nameText = view.findViewById(R.id.tv_name);
		nameText.setText(list.get(position).getName());
		int sw = context.getResources().getDisplayMetrics().widthPixels;
		// Reserves 10 px per column for spacing. For example, a 1080 px wide screen with 3 columns
		// gives (1080 - 30) / 3 = 350 px per side.
		int itemwidth = (sw - colnum *10)/colnum;
		// Width and height are both itemwidth, which keeps each cell square.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemwidth,itemwidth);
		view.setLayoutParams(params);

		return view;
	}





}
