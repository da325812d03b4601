// Stand-in for Unity's player classes: not Unity; prints what Unity would deliver to the game.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String text) {
		System.out.println("UnitySendMessage " + gameObject + " / " + method + ": " + text);
	}
}
