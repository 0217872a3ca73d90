/*
 * Reads a properties file from the APK's assets into a Properties object. Callers such as
 * AppProperties can then read keys without handling I/O errors.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads a properties file from the app's assets. A file that can't be read gives an empty
 * Properties, so that callers fall back to their defaults.
 */
public class PropertiesReader
{
	private final Context context;

	public PropertiesReader(Context context)
	{
		this.context = context;
	}

	public Properties getProperties(String fileName)
	{
		Properties properties = new Properties();
		// The try-with-resources closes the asset stream whether loading succeeds or fails.
		try (InputStream inputStream = context.getAssets().open(fileName))
		{
			properties.load(inputStream);
		} catch (IOException e)
		{
			// The failure is only logged, so a missing asset leaves the Properties empty.
			Log.w(Config.LOG_TAG, "Can't read " + fileName, e);
		}
		return properties;
	}
}
