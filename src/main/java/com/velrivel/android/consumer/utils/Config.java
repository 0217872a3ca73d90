/*
 * Supplies fixed app build and version strings and resolves the API and asset keys. A sub-app
 * selected in Preferences overrides the API key that AppProperties would otherwise read.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.OneSignalManager;

public class Config
{

	/**
	 * - General Application Settings
	 */
	public static final String	LOG_TAG	= "com.velrivel.android";

	public static String appVersionText()
	{
	    // When OneSignalManager reports a non-empty app id, it is appended in brackets after the
	    // version text; otherwise the fixed text is returned alone.
	    String appId = OneSignalManager.shared.getAppId();
	    if (!DataHelper.isNullOrEmpty(appId)) {
           return String.format("%s [%s]", "20210422 (1859)", appId);
        }
        return "20210422 (1859)";
	}

	/**
	 * A selected sub-app's key takes precedence for both API and API_2 requests; without one, the
	 * api_key property is used.
	 */
	public static String apiKey(Context context)
	{
	    if (Preferences.getSelectedSubApp(context) != null) {
	        return Preferences.getSelectedSubApp(context).getAppKey();
        } else {
            return AppProperties.appKey(context, AppProperties.VelrivelURIType.API);
        }
	}

	/**
	 * Goes through appKey, so an absent asset_key yields an empty string, not the velrivel
	 * fallback of AppProperties.assetKey.
	 */
	public static String assetKey(Context context)
	{
		return AppProperties.appKey(context, AppProperties.VelrivelURIType.ASSET);
	}

	public static String apiBuild(Context context)
	{
		return AppProperties.apiBuild(context);
	}

	public static String appBuild()
	{
		return "1859";
	}

	public static String appVersion()
	{
		return "20210422";
	}

	/**
	 * API and API_2 share the same key; WORDPRESS has no key and returns null.
	 */
	public static String appKey(Context context, AppProperties.VelrivelURIType type)
	{
		if (type == AppProperties.VelrivelURIType.API)
		{
			return apiKey(context);
		} else if (type == AppProperties.VelrivelURIType.ASSET)
		{
			return assetKey(context);
		} else if (type.equals(AppProperties.VelrivelURIType.API_2))
        {
            return apiKey(context);
        }
		return null;
	}
}
