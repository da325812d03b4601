/*
 * Connects a Unity game to the MiCommplatform account and payment SDK. onCreate registers the app
 * through MiCommplatform.Init, and Unity script code then calls MiLogin, IsLogin and Pay on this
 * activity. Every getInstance call therefore relies on Init having already run in onCreate. Login
 * and payment results arrive later through listener callbacks. Each callback forwards a string to
 * the "Main Camera" object with UnityPlayer.UnitySendMessage, using method "Messgae" for login and
 * "GetPayMessgae" for payment.
 */
package com.galnofen.bcbk.mi;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MainActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId("YOUR_APP_ID");
		appInfo.setAppKey("YOUR_APP_KEY");
		
        MiCommplatform.Init(this, appInfo);
		
	}

	public void MiLogin() {
		// Unity gets "true" only when the code is 0. It gets a fixed in-progress message for
		// -18006 and "false" for every other code, including -102 and -12.
		MiCommplatform.getInstance().miLogin(UnityPlayer.currentActivity, new OnLoginProcessListener() {
			
			@Override
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				
				switch (code) {
				case -102:
					
					UnityPlayer.UnitySendMessage("Main Camera","Messgae","false");
					
				break;
				case -18006:
					
					UnityPlayer.UnitySendMessage("Main Camera","Messgae","登录操作正在进行中");
					
					break;
				case 0:
					accountInfo.getUid();
					UnityPlayer.UnitySendMessage("Main Camera","Messgae","true");
					break;
				case -12:
					UnityPlayer.UnitySendMessage("Main Camera","Messgae","false");
					break;
				default:
					UnityPlayer.UnitySendMessage("Main Camera","Messgae","false");
					break;
				}
			}
		});
	}
	
	/**
	 * Answers right away from the SDK's state, unlike MiLogin, whose result comes later as a
	 * message.
	 */
	public boolean IsLogin()
	{
		return MiCommplatform.getInstance().isMiAccountLogin();
	}
	
	public void Pay(final String productCode)
	{
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		// A new random UUID on every call gives each purchase its own order id, even when the same
		// product is bought again.
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
		//商品code
		miBuyInfo.setProductCode(productCode); 	
		//购买数量
		miBuyInfo.setCount(1);
		
		MiCommplatform.getInstance().miUniPay(UnityPlayer.currentActivity, miBuyInfo,
                new OnPayProcessListener() {
                    @Override
                    public void finishPayProcess(int code) {
                    	// Codes 0 and -18005 both send productCode back and -18006 sends an
                    	// in-progress text. All other codes send the literal string "null", not a
                    	// Java null.
                    	switch (code) {
        					case 0:
        						UnityPlayer.UnitySendMessage("Main Camera", "GetPayMessgae", productCode);
        						break;
        					case -18004:
        						UnityPlayer.UnitySendMessage("Main Camera", "GetPayMessgae", "null");
        						break;
        					case -18006:
        						UnityPlayer.UnitySendMessage("Main Camera", "GetPayMessgae", "操作正在执行");
        						break;
        					case -18005:
        						UnityPlayer.UnitySendMessage("Main Camera", "GetPayMessgae", productCode);
        						break;
        					case -18003:
        						UnityPlayer.UnitySendMessage("Main Camera", "GetPayMessgae", "null");
        						break;
        					default:
        						UnityPlayer.UnitySendMessage("Main Camera", "GetPayMessgae", "null");
        						break;
        				}
                    }
                });
	}

	
}
