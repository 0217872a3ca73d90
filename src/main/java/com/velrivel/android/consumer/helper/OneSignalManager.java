/*
 * Keeps one shared context so the OneSignal app id can be read from the app's settings at any
 * later time.
 */
package com.velrivel.android.consumer.helper;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;

/**
 * Holds the app's OneSignal settings; the app sets it going when it starts.
 */
public class OneSignalManager
{
	public static final OneSignalManager shared = new OneSignalManager();

	private Context context;

	public void init(Context context)
	{
		// Keeps the application context, not the one passed in; calling init again replaces it,
		// which ConfigTest relies on.
		this.context = context.getApplicationContext();
	}

	public String getAppId()
	{
		return AppProperties.onesignalAppId(context);
	}
}
