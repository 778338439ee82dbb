/*
 * Shows a single-choice list of countries, one title and radio button per row, with only the row
 * at selectedPosition checked. The constructor installs a WrapperItemClickListener on the ListView
 * that wraps the caller's listener, so list taps go through that wrapper. selectedPosition and
 * listView are package-private, so classes in this package can read or change them, and
 * getViewHolder gives access to a visible row's WrapperItemHolder.
 */
package com.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.ListViewUtil;
import com.my.model.CountryPhone;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends BaseAdapter {
	private BaseActivity activity;
	private List<CountryPhone> countries;
	ListView listView;
	private LayoutInflater layoutInflater;
	int selectedPosition = 0;
	
	public CountryAdapter(BaseActivity activity,
			int position, List<CountryPhone> countryList, ListView listView, AdapterView.OnItemClickListener listener) {
		this.activity = activity;
		// The starting position decides which row begins checked; a value outside 0 to count-1
		// matches no row, leaving every radio button unchecked.
		this.selectedPosition = position;
		if(countryList == null){
			this.countries = new ArrayList<CountryPhone>();
		}else{
			this.countries = countryList;
		}
		this.listView = listView;
		this.layoutInflater = this.activity.getLayoutInflater();
		// Setting the item click listener here requires a non-null ListView and replaces any
		// listener set on it before.
		this.listView.setOnItemClickListener(new WrapperItemClickListener(this,listener));
	}
	/**
	 * 获取列表中指定位置当前可见条目的ViewHolder，条目不可见时返回null
	 */
	public WrapperItemHolder getViewHolder(int position, ListView listView) {
		View v = ListViewUtil.getChildViewAt(position, listView, false);
		if (v != null) {
			return (WrapperItemHolder) v.getTag();
		}
		return null;
	}
	
	@Override
	public int getCount() {
		return this.countries.size();
	}

	@Override
	public Object getItem(int position) {
		return this.countries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WrapperItemHolder holder;
		if(convertView == null){
			holder = new WrapperItemHolder(this);
			convertView = this.layoutInflater.inflate(R.layout.activity_regist_country_item, parent, false);
			holder.titleView = (TextView) convertView.findViewById(R.id.textViewCountry);
			holder.radioButton = (RadioButton) convertView.findViewById(R.id.radioButtonCountry);
			convertView.setTag(holder);
		}else{
			holder = (WrapperItemHolder) convertView.getTag();
		}
		CountryPhone country = this.countries.get(position);
		if(country != null){
			holder.titleView.setText(country.getCountryName());
			// Both branches are needed because a recycled row may still carry the check from
			// another position.
			if(position == this.selectedPosition){
				holder.radioButton.setChecked(true);
			}else{
				holder.radioButton.setChecked(false);
			}
		}
		return convertView;
	}
	
}
