package com.briveria.files;

/**
 * App-wide settings shared between screens.
 */
public class Settings {
	// Sort type picked in sort_dialog: 0 none, 1 alphabetical, 2 type, 3 size
	static int sort_state;
}
