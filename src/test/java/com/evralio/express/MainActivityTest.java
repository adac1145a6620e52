/*
 * Robolectric tests that create MainActivity and check the list's rows, ids and alternating
 * backgrounds, and that typing queries into the search box narrows the row count or restores it.
 */
package com.evralio.express;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance for each test, so each test gets a freshly set-up activity.
	 */
	private MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private ListView mListView = mActivity.findViewById(R.id.expressListView);

	private int search(String text) {
		((EditText) mActivity.findViewById(R.id.searchEditText)).setText(text);
		// The filter posts its result to the main looper, so the looper must go idle before
		// getCount reflects the query.
		ShadowLooper.idleMainLooper();
		return mListView.getCount();
	}

	private View row(int position) {
		// Passing null builds a fresh row to inspect.
		return mListView.getAdapter().getView(position, null, mListView);
	}

	@Test
	public void startListsSentencesInAlternatingRows() {
		assertEquals(4, mListView.getCount());
		assertEquals("Nice to meet you.", ((TextView) row(1).findViewById(R.id.engTextView)).getText().toString());
		assertEquals(2, mListView.getItemIdAtPosition(1));
		assertEquals(0xffffffff, ((ColorDrawable) row(0).getBackground()).getColor());
		assertEquals(0xfff1f1f1, ((ColorDrawable) row(1).getBackground()).getColor());
	}

	@Test
	public void searchIgnoresCaseAndWiderOrEmptyQueryBringsRowsBack() {
		assertEquals(1, search("SEE YOU"));
		assertEquals(2, search("you "));
		assertEquals(4, search(""));
	}

}
