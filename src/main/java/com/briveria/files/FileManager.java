/*
 * Holds the folder being browsed and turns its contents into a list of names, sorted by the type
 * last passed to setSortType. getNextDir must first be called with a full path, because
 * getCurrentDir and relative steps both read the folder that call stores.
 */
package com.briveria.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Keeps the current folder and lists its entries in the chosen sort order.
 */
public class FileManager {

	// Sort types: 0 none (the folder's own order), 1 alphabetical, 2 type, 3 size
	private int mSortType = 0;
	private File mCurrentDir;

	public void setSortType(int type) {
		mSortType = type;
	}

	public String getCurrentDir() {
		return mCurrentDir.getPath();
	}

	/**
	 * Opens the folder, makes it the current one and returns its entry names in the sort order;
	 * without isFullPath, path is a folder inside the current one.
	 */
	public ArrayList<String> getNextDir(String path, boolean isFullPath) {
		mCurrentDir = isFullPath ? new File(path) : new File(mCurrentDir, path);
		File[] files = mCurrentDir.listFiles();

		final Comparator<File> byName = new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return a.getName().compareToIgnoreCase(b.getName());
			}
		};
		// Any type other than 1 to 3, including 0, skips sorting and keeps the order listFiles
		// returned.
		switch (mSortType) {
			case 1:
				Arrays.sort(files, byName);
				break;
			case 2:
				Arrays.sort(files, new Comparator<File>() {
					@Override
					public int compare(File a, File b) {
						// Sorts by extension, then by name: e (no dot, so an empty extension),
						// c.dat, A.log, then b.txt before D.txt because case is ignored.
						int c = extension(a).compareToIgnoreCase(extension(b));
						return c != 0 ? c : byName.compare(a, b);
					}
				});
				break;
			case 3:
				Arrays.sort(files, new Comparator<File>() {
					@Override
					public int compare(File a, File b) {
						// Sorts smallest first, and equal sizes fall back to name, so c.dat and
						// D.txt at 20 bytes each come out c first, then D.
						int c = Long.compare(a.length(), b.length());
						return c != 0 ? c : byName.compare(a, b);
					}
				});
				break;
		}

		ArrayList<String> names = new ArrayList<String>();
		for (File f : files)
			names.add(f.getName());
		return names;
	}

	private static String extension(File f) {
		String name = f.getName();
		int dot = name.lastIndexOf('.');
		// Returns the text after the last dot, or an empty string when there is no dot, so names
		// without an extension sort first by type.
		return dot < 0 ? "" : name.substring(dot + 1);
	}
}
