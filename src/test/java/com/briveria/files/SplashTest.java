/*
 * Checks that the splash screen sizes its views from the screen width, and that it opens the main
 * screen after one second even when back is pressed first.
 */
package com.briveria.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashSizesItsViewsThenOpensTheMainScreenAfterOneSecond() {
		long start = SystemClock.uptimeMillis();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		long shown = SystemClock.uptimeMillis();

		assertEquals("Explore Your Phone Inside Out", splash.tagline.getText().toString());
		int width = splash.getResources().getDisplayMetrics().widthPixels;
		assertTrue(width > 0);
		assertEquals(width, splash.SplashBackground.getWidth());
		// These use integer division: with a width of 320, the tagline gets 163 and the logo
		// height 176.
		assertEquals(width * 51 / 100, splash.tagline.getLayoutParams().width);
		assertEquals(width * 55 / 100, splash.SplashLogo.getLayoutParams().height);

		// The delay starts in onCreate, between start and shown.
		splash.onBackPressed();
		// The clock now stands at shown, and this moves it to start + 999, which is under one
		// second after onCreate, so nothing may have launched yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 999 - shown));
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		// This moves the clock to shown + 1000, at least one second after onCreate, so the launch
		// and the finish must both have happened.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown - start + 1));
		assertEquals(NMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
