/*
 * Tests MainActivity under Robolectric by capturing System.out, where the UnityPlayer stub prints
 * each UnitySendMessage. Each test calls the activity, then sent() runs the stub SDK's posted
 * answers and keeps them as "method: text" lines. Tests change the stub's static payAnswer by
 * reflection.
 */
package com.galnofen.bcbk.mi;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private MainActivity activity;

	@Before
	public void start() {
		System.setOut(new PrintStream(printed, true, UTF_8));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void restore() throws Exception {
		System.setOut(stdout);
		// payAnswer is static, so this undoes any test's change; -18003 is the stub's initial
		// value.
		setPayAnswer(-18003);
	}

	private static void setPayAnswer(int code) throws Exception {
		Field answer = MiCommplatform.class.getDeclaredField("payAnswer");
		answer.setAccessible(true);
		answer.setInt(null, code);
	}

	/** Runs the main looper; returns what reached Unity's "Main Camera", a "method: text" line each. */
	private String sent() {
		shadowOf(Looper.getMainLooper()).idle();
		// Drops lines without the prefix, then cuts each kept line through its last " / ", so
		// "UnitySendMessage Main Camera / Messgae: true" becomes "Messgae: true".
		String sent = printed.toString(UTF_8).replaceAll("(?m)^(?!UnitySendMessage Main Camera / ).*\n|^.* / ", "");
		printed.reset();
		return sent;
	}

	@Test
	public void signInAnswersTrueAndBusyWhileUnderWay() {
		assertFalse(activity.IsLogin());
		activity.MiLogin();
		// Answered busy at once; the first call's success waits for sent().
		activity.MiLogin();
		assertEquals("Messgae: 登录操作正在进行中\nMessgae: true\n", sent());
		assertTrue(activity.IsLogin());
	}

	@Test
	public void payAnswersTheProductOnlyWhenPaidOrAlreadyBought() throws Exception {
		activity.Pay("gem_60");
		// Refused as busy at once, ahead of the first Pay's posted answer.
		activity.Pay("gem_300");
		assertEquals("GetPayMessgae: 操作正在执行\nGetPayMessgae: null\n", sent());
		setPayAnswer(0);
		activity.Pay("gem_60");
		assertEquals("GetPayMessgae: gem_60\n", sent());
		setPayAnswer(-18005);
		activity.Pay("gem_300");
		assertEquals("GetPayMessgae: gem_300\n", sent());
	}
}
