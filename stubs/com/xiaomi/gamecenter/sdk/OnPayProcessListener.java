// Stand-in for the game-center SDK's billing callback: not the real SDK.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
