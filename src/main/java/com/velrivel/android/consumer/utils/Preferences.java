/*
 * Saves the current environment, the store configuration and the selected sub-app as strings in
 * one private preferences file. The two objects go through Gson: toJson on save, fromJson on read.
 * Each call opens the preferences again from the given context, so callers share no state but the
 * file itself.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.store.configuration.SubApp;

/**
 * The values the app saves, kept in its SharedPreferences. Each getter gives null until its
 * setter has saved a value.
 */
public class Preferences
{
	/**
	 * MODE_PRIVATE limits the file to this app; keeping the name fixed makes saved values survive
	 * app restarts.
	 */
	private static final String FILE_NAME = "com.velrivel.android.consumer.preferences";
	private static final String CURRENT_ENV = "current_env";
	private static final String STORE_CONFIGURATION = "store_configuration";
	private static final String SELECTED_SUB_APP = "selected_sub_app";

	private static final Gson gson = new Gson();

	private static SharedPreferences preferences(Context context)
	{
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static String getCurrentEnv(Context context)
	{
		return preferences(context).getString(CURRENT_ENV, null);
	}

	public static void setCurrentEnv(Context context, String env)
	{
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// getter called right after sees the new value.
		preferences(context).edit().putString(CURRENT_ENV, env).apply();
	}

	public static Configuration getStoreConfiguration(Context context)
	{
		return gson.fromJson(preferences(context).getString(STORE_CONFIGURATION, null), Configuration.class);
	}

	public static void setStoreConfiguration(Context context, Configuration configuration)
	{
		// Gson writes the wrapped JsonObject as a nested object under the field name, and fromJson
		// rebuilds it the same way.
		preferences(context).edit().putString(STORE_CONFIGURATION, gson.toJson(configuration)).apply();
	}

	public static SubApp getSelectedSubApp(Context context)
	{
		return gson.fromJson(preferences(context).getString(SELECTED_SUB_APP, null), SubApp.class);
	}

	public static void setSelectedSubApp(Context context, SubApp subApp)
	{
		preferences(context).edit().putString(SELECTED_SUB_APP, gson.toJson(subApp)).apply();
	}
}
