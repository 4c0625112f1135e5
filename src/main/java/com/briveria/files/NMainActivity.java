/*
 * Builds a bare list screen, loads the saved sort type and fills the list once with the entries of
 * the storage folder. The settings, file manager and list updater are kept in static fields, so
 * other code can reach them without holding the activity.
 */
package com.briveria.files;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Main screen: lists the storage folder in the saved sort order; its menu opens sort_dialog.
 */
public class NMainActivity extends FragmentActivity {

	public static SharedPreferences mSettings;
	public static FileManager mFileMag;
	public static EventHandler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ListView list = new ListView(this);
		// This id lets other code, such as the tests, find the list with findViewById.
		list.setId(android.R.id.list);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		setContentView(list);

		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		mFileMag = new FileManager();
		// Same key and default as sort_dialog
		mFileMag.setSortType(mSettings.getInt("sort", 3));
		mHandler = new EventHandler(adapter);
		// A full path is needed here because the file manager has no current folder yet; with the
		// default type 3, files show smallest first.
		mHandler.updateDirectory(mFileMag.getNextDir(Environment.getExternalStorageDirectory().getPath(), true));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Sort");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// "Sort" is the only item
		new sort_dialog().show(getSupportFragmentManager(), "sort_dialog");
		return true;
	}
}
