/*
 * Replaces every row of the given adapter with a new folder listing; the list view showing that
 * adapter redraws from the new rows.
 */
package com.briveria.files;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Puts folder listings into the main screen's list.
 */
public class EventHandler {

	private final ArrayAdapter<String> mAdapter;

	public EventHandler(ArrayAdapter<String> adapter) {
		mAdapter = adapter;
	}

	public void updateDirectory(ArrayList<String> content) {
		mAdapter.clear();
		mAdapter.addAll(content);
	}
}
