/*
 * Finds each method on UnityPlayer.currentActivity, set by the stub activity's onCreate, calls it
 * by reflection, prints the call and any non-null answer, then idles the main looper so stub SDK
 * answers print before the next call.
 */
package com.galnofen.bcbk.mi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: does Unity's part. Launches MainActivity, then calls each of -Dcalls ("Name" or "Name:text") by name. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		for (String call : System.getProperty("calls", "MiLogin IsLogin Pay:gem_60").trim().split("\\s+")) {
			// Limit 2 keeps later colons in the text: "Pay:a:b" passes "a:b".
			String[] nameText = call.split(":", 2);
			Object activity = UnityPlayer.currentActivity;
			Object answer = nameText.length == 1
					? activity.getClass().getMethod(nameText[0]).invoke(activity)
					: activity.getClass().getMethod(nameText[0], String.class).invoke(activity, nameText[1]);
			System.out.println(call + (answer == null ? "" : " -> " + answer));
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
