/*
 * Checks how Config builds on AppProperties and Preferences. A saved sub-app replaces the API key,
 * Config.assetKey has no fallback, and the version text depends on what OneSignalManager was last
 * given.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties.VelrivelURIType;
import com.velrivel.android.consumer.helper.OneSignalManager;
import com.velrivel.android.consumer.model.store.configuration.SubApp;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest
{
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void apiKeyIsTheSelectedSubAppsKeyOnceOneIsSaved()
	{
		// Before a sub-app is saved, the key comes from the settings file.
		assertEquals("local-api-key", Config.apiKey(app));
		Preferences.setSelectedSubApp(app, new SubApp("sub-app-key"));
		assertEquals("sub-app-key", Config.apiKey(app));
		assertEquals("sub-app-key", Config.appKey(app, VelrivelURIType.API));
		// The sub-app key covers API and API_2, even though AppProperties gives API_2 no key of
		// its own; ASSET keeps its own key and WORDPRESS stays null.
		assertEquals("sub-app-key", Config.appKey(app, VelrivelURIType.API_2));
		assertEquals("local-asset-key", Config.appKey(app, VelrivelURIType.ASSET));
		assertNull(Config.appKey(app, VelrivelURIType.WORDPRESS));
	}

	@Test
	public void assetKeyHasNoDefaultWithoutTheSettingsFile()
	{
		assertEquals("local-asset-key", Config.assetKey(app));
		assertEquals("", Config.assetKey(TestContexts.withoutSettingsFile(app)));
	}

	@Test
	public void versionTextCarriesTheOneSignalAppIdOfTheStartedApp()
	{
		// The bracketed id is there only because the application's onCreate has already called
		// OneSignalManager.init with the app context.
		assertEquals("20210422 (1859) [00000000-0000-0000-0000-000000000000]", Config.appVersionText());
		// Re-initialising the shared instance with the bare context removes the settings file, and
		// the text then loses its bracketed id.
		OneSignalManager.shared.init(TestContexts.withoutSettingsFile(app));
		assertEquals("20210422 (1859)", Config.appVersionText());
	}

	@Test
	public void versionAndBuild()
	{
		// appVersion and appBuild take no context, unlike apiBuild, which reads the settings file;
		// here the build and the API build match.
		assertEquals("20210422", Config.appVersion());
		assertEquals("1859", Config.appBuild());
		assertEquals("1859", Config.apiBuild(app));
	}
}
