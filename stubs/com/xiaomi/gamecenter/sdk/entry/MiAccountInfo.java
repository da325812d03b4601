// Stand-in for the game-center SDK's local signed-in account: not the real SDK.
package com.xiaomi.gamecenter.sdk.entry;

import java.util.UUID;

public class MiAccountInfo {
	/**
	 * Random per sign-in, unlike real uids.
	 */
	private final String uid = UUID.randomUUID().toString();

	public String getUid() { return uid; }
}
