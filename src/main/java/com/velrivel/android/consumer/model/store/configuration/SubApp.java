/*
 * Holds one sub-app key; Preferences saves the selected one and Config then uses it as the API
 * key.
 */
package com.velrivel.android.consumer.model.store.configuration;

/**
 * A sub-app the user can select; its key replaces the app's API key.
 */
public class SubApp
{
	private final String appKey;

	public SubApp(String appKey)
	{
		this.appKey = appKey;
	}

	public String getAppKey()
	{
		return appKey;
	}
}
