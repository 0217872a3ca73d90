/*
 * Initialises OneSignalManager's shared instance when the app starts, so later calls can read the
 * OneSignal id.
 */
package com.velrivel.android.consumer;

import android.app.Application;

import com.velrivel.android.consumer.helper.OneSignalManager;

public class VelrivelApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		OneSignalManager.shared.init(this);
	}
}
