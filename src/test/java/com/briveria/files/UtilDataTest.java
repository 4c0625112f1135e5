/*
 * Checks UtilData's helpers against a live main screen: the progress and alert dialogs it shows
 * through the fragment manager, and its string, version and network helpers.
 */
package com.briveria.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilDataTest {

	/**
	 * JUnit creates a new instance for each test, so every test gets a fresh activity and fragment
	 * manager.
	 */
	private final NMainActivity main = Robolectric.buildActivity(NMainActivity.class).setup().get();
	private final FragmentManager fm = main.getSupportFragmentManager();

	@Test
	public void progressDialogShowsTitleAndMessageUntilClosed() {
		UtilData.commonProgressBarDialog("Copying", "Please wait", false, fm);
		// The dialog fragment is added by a pending transaction, and running it creates the dialog
		// so that getLatestDialog returns it.
		fm.executePendingTransactions();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertEquals("Copying", shadowOf(progress).getTitle().toString());
		assertEquals("Please wait", shadowOf(progress).getMessage().toString());
		assertTrue(progress.isIndeterminate());

		// Closing twice is expected to be harmless, and idling runs the dismissal that follows.
		UtilData.closeProgressBarDialog();
		UtilData.closeProgressBarDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
	}

	@Test
	public void alertShowsTextAndLabelsIgnoresBackAndClosesOnNegative() {
		UtilData.commonAlertDialog(new CustomAlertDialog(), "Delete file?", "Delete", "Keep", fm);
		fm.executePendingTransactions();
		AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Delete file?", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
		assertEquals("Delete", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Keep", alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

		// Back is expected to leave the alert open, so only a button can close it.
		alert.onBackPressed();
		assertTrue(alert.isShowing());
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alert.isShowing());
	}

	@Test
	public void helpersParseVersionAndNetwork() {
		// The value after the key runs up to the next #, so the key b= yields 2.
		assertEquals("2", UtilData.parseString("a=1#b=2#", "b="));
		assertEquals("1.0", UtilData.getAppVersionString(main));
		// Robolectric starts with a connected active network, and clearing it must make the helper
		// report no network.
		assertTrue(UtilData.isNetworkAvailable(main));
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(UtilData.isNetworkAvailable(main));
	}
}
