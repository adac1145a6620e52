/*
 * Shows a searchable list of sentences: onCreate numbers each string from a resource array into
 * Express items, gives them to ExpressListAdapter on the list view, and registers the activity as
 * the search box's text watcher so every edit re-filters the adapter.
 */
package com.evralio.express;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.evralio.express.adapter.ExpressListAdapter;
import com.evralio.express.model.Express;

import java.util.ArrayList;

public class MainActivity extends Activity implements TextWatcher {

	private ExpressListAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ArrayList<Express> list = new ArrayList<Express>();
		String[] sentences = getResources().getStringArray(R.array.sentences);
		for (int i = 0; i < sentences.length; i++) {
			// Ids start at 1, so the sentence at position 1 gets id 2.
			list.add(new Express(i + 1, sentences[i]));
		}
		mAdapter = new ExpressListAdapter(this, R.layout.translation_item_list_view, list);
		((ListView) findViewById(R.id.expressListView)).setAdapter(mAdapter);
		((EditText) findViewById(R.id.searchEditText)).addTextChangedListener(this);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Filter.filter runs asynchronously, so the visible rows update only after its result is
		// posted back.
		mAdapter.getFilter().filter(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
