// Stand-in for the game-center SDK (sign-in, billing): not the real service. Answers later, on the main looper.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	/** Billing answers unpaid; only tests set it otherwise. */
	static int payAnswer = -18003;
	private static MiCommplatform instance;
	private final Handler main = new Handler(Looper.getMainLooper());
	private MiAccountInfo account;
	private boolean signingIn, paying;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
		System.out.println("MiCommplatform.Init app id " + appInfo.getAppId());
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		if (signingIn) {
			listener.finishLoginProcess(-18006, null);
			return;
		}
		signingIn = true;
		// Unlike the real SDK, shows no sign-in screen and, when not busy, always succeeds with a
		// new account.
		main.post(() -> {
			signingIn = false;
			account = new MiAccountInfo();
			listener.finishLoginProcess(0, account);
		});
	}

	public boolean isMiAccountLogin() {
		return account != null;
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		if (paying) {
			listener.finishPayProcess(-18006);
			return;
		}
		paying = true;
		System.out.println("MiCommplatform.miUniPay " + buyInfo.getProductCode() + " x" + buyInfo.getCount()
				+ " order " + buyInfo.getCpOrderId());
		// Unlike the real SDK, charges nothing and answers payAnswer whatever the product.
		main.post(() -> {
			paying = false;
			listener.finishPayProcess(payAnswer);
		});
	}
}
