/*
 * Prints the whole resolved configuration of the app as booted under Robolectric, as a manual
 * check rather than an assertion. It walks every URI type with its URI and key, prints a fixed
 * list of raw settings through getValue, then the flags, the version text and the HTTP cache
 * location. All values come from the app's real settings file and any values already saved in
 * Preferences.
 */
package com.velrivel.android.consumer;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.api.utils.AppProperties.VelrivelURIType;
import com.velrivel.android.consumer.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Cache;

/**
 * The start: boots the app from its manifest under Robolectric and prints what AppProperties
 * and Config give it. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void printConfiguration()
	{
		Context app = RuntimeEnvironment.getApplication();
		System.out.println("app: " + app.getClass().getName());
		for (VelrivelURIType type : VelrivelURIType.values())
		{
			// Config.appKey is used rather than AppProperties.appKey, so a saved sub-app key shows
			// up for API and API_2.
			System.out.println(type + ": " + AppProperties.apiUri(app, type) + " key " + Config.appKey(app, type));
		}
		String[] keys = {"api_version", "api_build", "analytics_id", "firebase_app_id", "firebas_api_key",
			"splash_background", "splash_logo", "color_background_value", "facebook_app_id", "onesignal_app_id"};
		// getValue returns null for any key the file does not hold, and that null is printed as
		// is.
		for (String key : keys)
		{
			System.out.println(key + " = " + AppProperties.getValue(app, key));
		}
		System.out.println("asset key: " + AppProperties.assetKey(app));
		System.out.println("use firebase: " + AppProperties.useFirebase(app)
			+ ", splash colour background: " + AppProperties.splashColorBackground(app)
			+ ", store selector: " + AppProperties.storeSelectorRequired(app)
			+ ", hide store title: " + AppProperties.hideStoreTitle(app)
			+ ", hide categories count: " + AppProperties.hideCategoriesCount(app));
		// appVersionText includes the OneSignal id only when OneSignalManager was initialised with
		// a context whose settings hold one.
		System.out.println("version: " + Config.appVersionText() + ", api build " + Config.apiBuild(app));
		Cache cache = AppProperties.okhttpCache(app);
		System.out.println("cache: " + cache.directory() + ", " + cache.maxSize() + " bytes");
	}
}
