/*
 * Runs AppProperties against the app's settings file under Robolectric, covering URIs, keys,
 * strings, flags and the HTTP cache. Some tests first save values through Preferences to change
 * what AppProperties returns. One test swaps in a context with no settings file, to pin down each
 * getter's fallback value.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonParser;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.api.utils.AppProperties.VelrivelURIType;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Cache;

@RunWith(RobolectricTestRunner.class)
public class AppPropertiesTest
{
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void apiUriTakesBaseUrlsAndVersionSegments()
	{
		// These expected values assume no environment has been saved yet, which gives the same
		// URLs as production.
		assertEquals("http://localhost:8080/1/", AppProperties.apiUri(app, VelrivelURIType.API));
		assertEquals("http://localhost:8080/2/", AppProperties.apiUri(app, VelrivelURIType.API_2));
		assertEquals("http://localhost:8082/1/", AppProperties.apiUri(app, VelrivelURIType.ASSET));
	}

	@Test
	public void apiUriFollowsTheSavedEnvironment()
	{
		// Saving "pre-production" moves API and API_2 to port 8081; saving "production" moves them
		// back to 8080, and ASSET is not checked here.
		Preferences.setCurrentEnv(app, "pre-production");
		assertEquals("http://localhost:8081/1/", AppProperties.apiUri(app, VelrivelURIType.API));
		assertEquals("http://localhost:8081/2/", AppProperties.apiUri(app, VelrivelURIType.API_2));
		Preferences.setCurrentEnv(app, "production");
		assertEquals("http://localhost:8080/1/", AppProperties.apiUri(app, VelrivelURIType.API));
		assertEquals("http://localhost:8080/2/", AppProperties.apiUri(app, VelrivelURIType.API_2));
	}

	@Test
	public void wordpressUriComesFromTheSavedStoreConfiguration()
	{
		// WORDPRESS stays null with no saved configuration, without a wordpress object, and with
		// one that has no url.
		assertNull(AppProperties.apiUri(app, VelrivelURIType.WORDPRESS));
		Preferences.setStoreConfiguration(app, configuration("{\"shop\": {}}"));
		assertNull(AppProperties.apiUri(app, VelrivelURIType.WORDPRESS));
		Preferences.setStoreConfiguration(app, configuration("{\"wordpress\": {}}"));
		assertNull(AppProperties.apiUri(app, VelrivelURIType.WORDPRESS));
		Preferences.setStoreConfiguration(app, configuration("{\"wordpress\": {\"url\": \"http://localhost:8083\"}}"));
		assertEquals("http://localhost:8083/wp-json/velrivel/v1/", AppProperties.apiUri(app, VelrivelURIType.WORDPRESS));
	}

	@Test
	public void keysComeFromTheSettingsFile()
	{
		// Only API and ASSET have keys in the settings file; API_2 and WORDPRESS give null, and
		// assetKey returns the same value as the ASSET key.
		assertEquals("local-api-key", AppProperties.appKey(app, VelrivelURIType.API));
		assertEquals("local-asset-key", AppProperties.appKey(app, VelrivelURIType.ASSET));
		assertNull(AppProperties.appKey(app, VelrivelURIType.API_2));
		assertNull(AppProperties.appKey(app, VelrivelURIType.WORDPRESS));
		assertEquals("local-asset-key", AppProperties.assetKey(app));
	}

	@Test
	public void stringSettingsComeFromTheSettingsFile()
	{
		assertEquals("1859", AppProperties.getValue(app, "api_build"));
		// getValue returns the raw property and null for an absent key, while the named getters
		// read fixed keys such as api_build.
		assertNull(AppProperties.getValue(app, "no_such_key"));
		assertEquals("1", AppProperties.apiVersion(app));
		assertEquals("1859", AppProperties.apiBuild(app));
		assertEquals("UA-000000-1", AppProperties.trackerId(app));
		assertEquals("1:000000000000:android:0000000000000000", AppProperties.firebaseAppId(app));
		assertEquals("local-firebase-key", AppProperties.firebaseApiKey(app));
		assertEquals("splash_background", AppProperties.splashBackground(app));
		assertEquals("splash_logo", AppProperties.splashLogo(app));
		assertEquals("#FFFFFF", AppProperties.splashColorBackgroundValue(app));
		assertEquals("000000000000000", AppProperties.facebookAppId(app));
		assertEquals("00000000-0000-0000-0000-000000000000", AppProperties.onesignalAppId(app));
	}

	@Test
	public void flagsComeFromTheSettingsFile()
	{
		assertFalse(AppProperties.useFirebase(app));
		assertTrue(AppProperties.splashColorBackground(app));
		assertTrue(AppProperties.storeSelectorRequired(app));
		assertTrue(AppProperties.hideStoreTitle(app));
		assertTrue(AppProperties.hideCategoriesCount(app));
		// A null context makes these three flags false instead of failing, so callers without a
		// context see the defaults.
		assertFalse(AppProperties.storeSelectorRequired(null));
		assertFalse(AppProperties.hideStoreTitle(null));
		assertFalse(AppProperties.hideCategoriesCount(null));
	}

	@Test
	public void withoutTheSettingsFileEachGetterFallsBackToItsDefault()
	{
		// The bare context hides the settings file, so each value below is the getter's own
		// default.
		Context bare = TestContexts.withoutSettingsFile(app);
		assertEquals("", AppProperties.apiUri(bare, VelrivelURIType.API));
		assertEquals("", AppProperties.apiUri(bare, VelrivelURIType.ASSET));
		assertEquals("", AppProperties.appKey(bare, VelrivelURIType.API));
		// assetKey falls back to "velrivel" here, unlike Config.assetKey, which gives "" for the
		// same context.
		assertEquals("velrivel", AppProperties.assetKey(bare));
		assertNull(AppProperties.getValue(bare, "api_key"));
		assertEquals("", AppProperties.apiVersion(bare));
		// useFirebase defaults to true and is false only because the settings file says so.
		assertTrue(AppProperties.useFirebase(bare));
		assertFalse(AppProperties.splashColorBackground(bare));
		assertFalse(AppProperties.storeSelectorRequired(bare));
	}

	@Test
	public void okhttpCacheLivesInTheAppCacheFolder()
	{
		Cache cache = AppProperties.okhttpCache(app);
		assertEquals(app.getCacheDir(), cache.directory());
		// 10 * 1024 * 1024 is 10,485,760 bytes, the cache's maximum size.
		assertEquals(10 * 1024 * 1024, cache.maxSize());
	}

	private static Configuration configuration(String json)
	{
		// getAsJsonObject throws if the text is not a JSON object, so every input here must be
		// wrapped in braces.
		return new Configuration(JsonParser.parseString(json).getAsJsonObject());
	}
}
