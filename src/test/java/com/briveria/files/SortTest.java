/*
 * Checks sorting end to end: the file manager's four orders on real files, and the main screen's
 * Sort menu. There, picking an order and pressing Delete_Btn should save it and reload the list,
 * while Cancle_Btn leaves both alone. Each test starts from three files whose size order differs
 * from their name order, so a size list and an alphabetical list can be told apart.
 */
package com.briveria.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortTest {

	private final File storage = Environment.getExternalStorageDirectory();

	@Before
	public void files() throws Exception {
		// Sizes of 10, 20 and 30 bytes give the size order A.log, c.dat, b.txt, which differs from
		// the name order A.log, b.txt, c.dat.
		write("b.txt", 30);
		write("A.log", 10);
		write("c.dat", 20);
	}

	private void write(String name, int size) throws Exception {
		FileOutputStream out = new FileOutputStream(new File(storage, name));
		out.write(new byte[size]);
		out.close();
	}

	/**
	 * Reads the rows back from the adapter behind the list that the activity gave the id
	 * android.R.id.list.
	 */
	private static List<String> shown(NMainActivity main) {
		ListView list = main.findViewById(android.R.id.list);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			names.add((String) list.getItemAtPosition(i));
		return names;
	}

	private static sort_dialog openSort(NMainActivity main) {
		assertEquals("Sort", shadowOf(main).getOptionsMenu().getItem(0).getTitle().toString());
		assertTrue(main.onOptionsItemSelected(shadowOf(main).getOptionsMenu().getItem(0)));
		// The dialog is added by a pending transaction, which must run before the tag lookup can
		// find it.
		main.getSupportFragmentManager().executePendingTransactions();
		return (sort_dialog) main.getSupportFragmentManager().findFragmentByTag("sort_dialog");
	}

	private static void click(sort_dialog dialog, int id) {
		dialog.getView().findViewById(id).performClick();
		// Idling the main looper runs the work that the click posts, such as closing the dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sortAlphabeticalFromTheMenuSavesAndReloadsTheList() {
		NMainActivity main = Robolectric.buildActivity(NMainActivity.class).setup().get();
		// No sort type is saved yet, so the default 3 gives size order.
		assertEquals(Arrays.asList("A.log", "c.dat", "b.txt"), shown(main));

		sort_dialog dialog = openSort(main);
		click(dialog, R.id.rbtn_alpha);
		click(dialog, R.id.Delete_Btn);

		// Delete_Btn is expected to store the choice under sort and reload the list, and a fresh
		// activity must read the saved choice back.
		assertEquals(1, NMainActivity.mSettings.getInt("sort", 3));
		assertEquals(Arrays.asList("A.log", "b.txt", "c.dat"), shown(main));
		main = Robolectric.buildActivity(NMainActivity.class).setup().get();
		assertEquals(Arrays.asList("A.log", "b.txt", "c.dat"), shown(main));
	}

	@Test
	public void fileManagerSortsByNoneNameTypeAndSize() throws Exception {
		write("D.txt", 20);
		write("e", 40);
		FileManager files = new FileManager();
		String path = storage.getPath();

		files.setSortType(0);
		// Type 0 must match the folder's raw listing, whatever order that is.
		assertEquals(Arrays.asList(storage.list()), files.getNextDir(path, true));
		assertEquals(path, files.getCurrentDir());
		files.setSortType(1);
		assertEquals(Arrays.asList("A.log", "b.txt", "c.dat", "D.txt", "e"), files.getNextDir(path, true));
		files.setSortType(2);
		assertEquals(Arrays.asList("e", "c.dat", "A.log", "b.txt", "D.txt"), files.getNextDir(path, true));
		files.setSortType(3);
		assertEquals(Arrays.asList("A.log", "c.dat", "D.txt", "b.txt", "e"), files.getNextDir(path, true));
	}

	@Test
	public void cancelKeepsTheSavedOrderAndReopeningChecksIt() {
		NMainActivity main = Robolectric.buildActivity(NMainActivity.class).setup().get();
		// This is saved after the activity has loaded its list, so the list stays in size order
		// while the dialog should check the alphabetical button.
		NMainActivity.mSettings.edit().putInt("sort", 1).commit();

		sort_dialog dialog = openSort(main);
		assertTrue(((RadioButton) dialog.getView().findViewById(R.id.rbtn_alpha)).isChecked());
		new sort_dialog().show(main.getSupportFragmentManager(), "second");
		main.getSupportFragmentManager().executePendingTransactions();
		// A second dialog shown while one is already open is expected not to be added.
		assertNull(main.getSupportFragmentManager().findFragmentByTag("second"));

		click(dialog, R.id.rbtn_type);
		click(dialog, R.id.Cancle_Btn);
		assertNull(main.getSupportFragmentManager().findFragmentByTag("sort_dialog"));
		assertEquals(1, NMainActivity.mSettings.getInt("sort", 3));
		// Cancelling must keep the saved 1 and leave the size-ordered list untouched.
		assertEquals(Arrays.asList("A.log", "c.dat", "b.txt"), shown(main));

		dialog = openSort(main);
		assertTrue(((RadioButton) dialog.getView().findViewById(R.id.rbtn_alpha)).isChecked());
		click(dialog, R.id.Cancle_Btn);
	}
}
