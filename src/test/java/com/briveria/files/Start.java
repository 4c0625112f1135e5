/*
 * Runs the app the way a user would: it copies the files of the folder named by the folder system
 * property into emulated storage and lets the splash screen hand over. It then prints the names
 * the main screen lists in its saved sort order.
 */
package com.briveria.files;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric from its launcher activity with the files of -Dfolder=DIR in the
 * device's storage, and prints the main screen's list: mvn test -Dtest=Start -Dfolder=DIR
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Files.copy throws if a name already exists in storage, so the storage must not hold any
		// of these names beforehand.
		for (File f : new File(System.getProperty("folder")).listFiles())
			Files.copy(f.toPath(), new File(Environment.getExternalStorageDirectory(), f.getName()).toPath());

		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// One second of looper time lets the splash delay run out, so the splash has started the
		// main screen's intent by the time it is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		ListView list = Robolectric.buildActivity(NMainActivity.class, shadowOf(splash).getNextStartedActivity())
				.setup().get().findViewById(android.R.id.list);
		for (int i = 0; i < list.getCount(); i++)
			System.out.println(list.getItemAtPosition(i));
	}
}
