/*
 * Wraps a store's configuration JSON unchanged; Preferences saves and restores it with Gson, and
 * the WordPress URL is read from it.
 */
package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.JsonObject;

/**
 * A store's configuration, as the JSON object it was given in.
 */
public class Configuration
{
	private final JsonObject json;

	public Configuration(JsonObject json)
	{
		this.json = json;
	}

	public JsonObject getJson()
	{
		return json;
	}
}
