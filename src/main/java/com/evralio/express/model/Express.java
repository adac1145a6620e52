/*
 * Immutable pair of a numeric id and a sentence, one per list entry.
 */
package com.evralio.express.model;

public class Express {

	private long   mId;
	private String mSentence;

	public Express(long id, String sentence) {
		mId = id;
		mSentence = sentence;
	}

	public long getId() {
		return mId;
	}

	public String getSentence() {
		return mSentence;
	}

}
