// Stand-in for the game-center SDK's app settings: not the real SDK.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
	private String appId;

	public void setAppId(String appId) { this.appId = appId; }
	/**
	 * Ignores the key, unlike the SDK.
	 */
	public void setAppKey(String appKey) { }
	public String getAppId() { return appId; }
}
