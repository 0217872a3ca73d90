/*
 * Builds a context whose assets hold no settings file, so tests can see each getter's fallback
 * value.
 */
package com.velrivel.android.consumer;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

/** Contexts for the tests. */
final class TestContexts
{
	/** The app's context with the system's assets, which hold no velrivel.properties. */
	static Context withoutSettingsFile(Context app)
	{
		return new ContextWrapper(app)
		{
			@Override
			public AssetManager getAssets()
			{
				// The system's asset manager holds only framework assets, so opening the settings
				// file fails.
				return Resources.getSystem().getAssets();
			}

			@Override
			public Context getApplicationContext()
			{
				// Returning the wrapper keeps the asset override in place when code such as
				// OneSignalManager.init asks for the application context.
				return this;
			}
		};
	}
}
