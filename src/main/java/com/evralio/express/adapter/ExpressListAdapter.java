/*
 * Shows Express sentences as list rows and narrows them by a case-insensitive substring search.
 * getView reads rows from mExpressList, while the filter always searches filterExpressList.
 * publishResults then swaps mExpressList for the result and tells the list to redraw.
 */
package com.evralio.express.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.evralio.express.R;
import com.evralio.express.model.Express;

import java.util.ArrayList;

public class ExpressListAdapter extends BaseAdapter implements Filterable {

	/**
	 * Holds the full list that every filter pass searches. It starts as the same list as
	 * mExpressList, so a wider query after a narrower one can bring rows back.
	 */
	private ArrayList<Express> filterExpressList;
	/**
	 * Created lazily by getFilter and then reused, so every caller shares one filter.
	 */
	ValueFilter valueFilter;

	private Context mContext;
	private int     textViewResourceId;
	/**
	 * Holds the rows currently shown; publishResults replaces it, so getCount, getItem and getView
	 * follow the latest filter result.
	 */
	private ArrayList<Express> mExpressList;


	public ExpressListAdapter(Context context, int textViewResourceId, ArrayList<Express> objects) {
		mContext = context;
		this.textViewResourceId = textViewResourceId;
		this.mExpressList = objects;
		this.filterExpressList = objects;
	}
	
	@Override
	public int getCount() {
		return mExpressList.size();
	}

	@Override
	public Object getItem(int position) {
		return mExpressList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids come from each Express id rather than from its position.
		return mExpressList.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = null;
		if (view == null) {
			view = mInflater.inflate(R.layout.translation_item_list_view, null);
			TextView tv_enSentence = view.findViewById(R.id.engTextView);
			Express express = mExpressList.get(position);
			tv_enSentence.setText(express.getSentence());
		}
		// Rows alternate backgrounds by their position in the current list: even positions are
		// white and odd ones light grey, so position 3 gets #f1f1f1.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		else {
			view.setBackgroundColor(Color.parseColor("#f1f1f1"));
		}
		return view;
	}

	@Override
	public Filter getFilter() {
		if(valueFilter == null) {
			valueFilter = new ValueFilter();
		}
		return valueFilter;
	}

	class ValueFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			// A null or empty query skips the search and returns the full list itself.
			if (constraint != null && constraint.length() > 0) {
				ArrayList<Express> filterList = new ArrayList<Express>();
				for (int i = 0; i < filterExpressList.size(); i++){
					// Both sides are upper-cased, so the query "hel" matches "Hello there".
					if ((filterExpressList.get(i).getSentence().toUpperCase())
							.contains(constraint.toString().toUpperCase())){
						// Each match is a new Express built from the stored id and sentence.
						Express express = new Express(filterExpressList.get(i).getId(), filterExpressList.get(i).getSentence());
						filterList.add(express);
					}
				}
				results.count = filterList.size();
				results.values = filterList;
			}
			else{
				results.count = filterExpressList.size();
				results.values = filterExpressList;
			}
			return results;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// The cast holds because both branches of performFiltering store an
			// ArrayList<Express>.
			mExpressList = (ArrayList<Express>) results.values;
			notifyDataSetChanged();
		}

	}

}
