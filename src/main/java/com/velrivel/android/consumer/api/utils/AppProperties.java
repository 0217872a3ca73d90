/*
 * Resolves app configuration from the bundled velrivel.properties file: endpoint base URLs, keys,
 * feature flags and splash settings. Each getter reads the file through its own PropertiesReader,
 * so the getters share no state. apiUri combines a property value with the current environment
 * from Preferences and with whether api_version is set. Its WORDPRESS case instead reads the store
 * Configuration JSON held in Preferences. Most string lookups default to an empty string and flag
 * lookups to false; useFirebase defaults to true.
 */
package com.velrivel.android.consumer.api.utils;

import android.content.Context;

import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.PropertiesReader;
import com.google.gson.JsonObject;

import java.util.Properties;

import okhttp3.Cache;

/**
 * Every getter builds a new PropertiesReader and reads "velrivel.properties" on each call. Absent
 * keys fall back to per-method defaults rather than throwing.
 */
public class AppProperties
{
	/**
	 * Selects which base URL apiUri builds; appKey has a key only for API and ASSET.
	 */
	public enum VelrivelURIType {
	  API,
      ASSET,
      API_2,
      WORDPRESS
	}

	/**
	 * Builds an HTTP response cache in the app's cache directory, capped at 10 * 1024 * 1024 =
	 * 10,485,760 bytes; each call returns a new Cache instance over that same directory.
	 */
	public static Cache	okhttpCache(Context context)
	{
		return new Cache(context.getCacheDir(), 10 * 1024 * 1024);
	}

	/**
	 * Returns the base URL for the given type. The result is an empty string when the needed
	 * property is missing, and null for WORDPRESS without a configured url or for a null type.
	 */
	public static String apiUri(Context context, VelrivelURIType type)
	{
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String			url = "";

		if (type == VelrivelURIType.API)
		{
		    // Only the exact value pre-production selects pre_prod_api; a null or any other
		    // environment uses api_environment.
		    if (Preferences.getCurrentEnv(context) != null && Preferences.getCurrentEnv(context).equals("pre-production"))
		    {
                if (props.containsKey("pre_prod_api"))
                {
                    // The api_version value is only tested for emptiness and is not inserted into
                    // the URL. With pre_prod_api E and api_version 3 the result is E/1/; with no
                    // api_version it is just E.
                    url = props.getProperty("pre_prod_api") + (apiVersion(context).isEmpty() ? "" : "/1/");
                }
			} else
			{
                if (props.containsKey("api_environment"))
                {
                    url = props.getProperty("api_environment") + (apiVersion(context).isEmpty() ? "" : "/1/");
                }
            }
		}
		else if (type == VelrivelURIType.ASSET)
		{
			if (props.containsKey("asset_environment"))
			{
				url = props.getProperty("asset_environment") + (apiVersion(context).isEmpty() ? "" : "/1/");
			}
		} else if (type == VelrivelURIType.API_2)
        {
            // Makes the same environment choice as API, but a non-empty api_version appends /2/
            // instead of /1/.
            if (Preferences.getCurrentEnv(context) != null && Preferences.getCurrentEnv(context).equals("pre-production"))
            {
                if (props.containsKey("pre_prod_api"))
                {
                    url = props.getProperty("pre_prod_api") + (apiVersion(context).isEmpty() ? "" : "/2/");
                }
            } else
            {
                if (props.containsKey("api_environment"))
                {
                    url = props.getProperty("api_environment") + (apiVersion(context).isEmpty() ? "" : "/2/");
                }
            }
        } else if (type == VelrivelURIType.WORDPRESS)
		{
			// Reads the cached store configuration rather than the properties file, so the result
			// depends on what Preferences currently holds.
			Configuration configuration = Preferences.getStoreConfiguration(context);
			final JsonObject configJson = configuration != null ? configuration.getJson() : null;
			// A missing configuration, wordpress object or url gives null, not the empty string
			// the other types fall back to.
			if(configJson != null && configJson.has("wordpress")) {
				JsonObject objWordPress = configJson.getAsJsonObject("wordpress");
				if (objWordPress != null && objWordPress.has("url")) {
					// A url value "U" becomes "U/wp-json/velrivel/v1/". A trailing slash on U
					// yields a double slash.
					url = objWordPress.get("url").getAsString() + "/wp-json" + "/velrivel/v1/";
				}else {
					url = null;
				}
			}else {
				url = null;
			}
		} else
        {
            url = null;
        }

		return url;
	}


	/**
	 * Returns api_key for API and asset_key for ASSET, or an empty string when that property is
	 * absent; API_2, WORDPRESS and a null type give null.
	 */
	public static String appKey(Context context, VelrivelURIType type)
	{
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String			key = "";

		if (type == VelrivelURIType.API)
		{
			if (props.containsKey("api_key"))
			{
				key = props.getProperty("api_key");
			}
		}
		else if (type == VelrivelURIType.ASSET)
		{
			if (props.containsKey("asset_key"))
			{
				key = props.getProperty("asset_key");
			}
		} else
        {
            key = null;
        }

		return key;
	}

	/**
	 * Raw lookup for any key; unlike the named getters it returns null, not an empty string, when
	 * the key is absent.
	 */
	public static String getValue(Context context, String key)
    {
        Properties		props;
        PropertiesReader reader = new PropertiesReader(context);
        props = reader.getProperties("velrivel.properties");

        if (props.containsKey(key))
        {
            return props.getProperty(key);
        }

        return null;
    }


	/**
	 * apiUri calls this only to decide whether to append a version path segment, so the value
	 * itself never reaches a URL there.
	 */
	public static String apiVersion(Context context)
	{
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");

		if (props.containsKey("api_version"))
		{
			return props.getProperty("api_version");
		}

		return "";
	}
	
	public static String apiBuild(Context context)
	{
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");

		if (props.containsKey("api_build"))
		{
			return props.getProperty("api_build");
		}

		return "";
	}

	public static String trackerId(Context context)
	{
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");

		if (props.containsKey("analytics_id"))
		{
			return props.getProperty("analytics_id");
		}

		return "";
	}

	/**
	 * Like the other id getters, this returns an empty string rather than null when its key is
	 * absent.
	 */
	public static String firebaseAppId(Context context){
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String appId = "";

		if(props.containsKey("firebase_app_id")){
			appId = props.getProperty("firebase_app_id");
		}
		return appId;
	}

	/**
	 * Defaults to true when use_firebase is absent. When it is present, Boolean.valueOf yields
	 * true only for true in any letter case, so any other text disables the flag.
	 */
	public static boolean useFirebase(Context context){
		Properties 		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		boolean enable = true;
		if(props.containsKey("use_firebase")){
			enable = Boolean.valueOf(props.getProperty("use_firebase"));
		}
		return enable;
	}

	public static String firebaseApiKey(Context context){
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String apiKey = "";

		if(props.containsKey("firebas_api_key")){
			apiKey = props.getProperty("firebas_api_key");
		}
		return apiKey;
	}

	public static String splashBackground(Context context){
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String background = "";

		if(props.containsKey("splash_background")){
			background = props.getProperty("splash_background");
		}
		return background;
	}

	public static String splashLogo(Context context){
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String logo = "";

		if(props.containsKey("splash_logo")){
			logo = props.getProperty("splash_logo");
		}
		return logo;
	}

	public static String splashColorBackgroundValue(final Context context){
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String colorBackgroundValue = "";

		if(props.containsKey("color_background_value")){
			colorBackgroundValue = props.getProperty("color_background_value");
		}
		return colorBackgroundValue;
	}

	/**
	 * Returns false when color_background is absent or not true; the null check turns the absent
	 * case into false.
	 */
	public static Boolean splashColorBackground(final Context context){
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		Boolean colorBackground = null;

		if(props.containsKey("color_background")){
			colorBackground = Boolean.valueOf(props.getProperty("color_background"));
		}
		return colorBackground !=null ? colorBackground : false;
	}

	/**
	 * A null context returns false without reading the file; otherwise store_selector is parsed
	 * like the other flags, with absent meaning false.
	 */
	public static Boolean storeSelectorRequired(final Context context){
	    if(context != null) {
            Properties props;
            PropertiesReader reader = new PropertiesReader(context);
            props = reader.getProperties("velrivel.properties");
            Boolean required = null;

            if (props.containsKey("store_selector")) {
                required = Boolean.valueOf(props.getProperty("store_selector"));
            }
            return required != null ? required : false;
        }
        return false;
    }

	/**
	 * Same null-context and absent-key handling as storeSelectorRequired.
	 */
	public static Boolean hideStoreTitle(final Context context){
        if(context != null){
            Properties props;
            PropertiesReader reader = new PropertiesReader(context);
            props = reader.getProperties("velrivel.properties");
            Boolean isHideStoreTitle = null;

            if (props.containsKey("hideStoreTitle")) {
                isHideStoreTitle = Boolean.valueOf(props.getProperty("hideStoreTitle"));
            }
            return isHideStoreTitle != null ? isHideStoreTitle : false;
        }
        return false;
    }

    public static Boolean hideCategoriesCount(final Context context){
        if(context != null){
            Properties props;
            PropertiesReader reader = new PropertiesReader(context);
            props = reader.getProperties("velrivel.properties");
            Boolean isHideCategoriesCount = null;

            if (props.containsKey("hideCategoriesCount")) {
                isHideCategoriesCount = Boolean.valueOf(props.getProperty("hideCategoriesCount"));
            }
            return isHideCategoriesCount != null ? isHideCategoriesCount : false;
        }
        return false;
    }

    /**
     * Unlike appKey(context, ASSET), an absent or empty asset_key falls back to the literal
     * velrivel, so this never returns an empty string.
     */
    public static String	assetKey(Context context)
	{
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String			key;

		if (props.containsKey("asset_key"))
		{
			key = props.getProperty("asset_key");
		} else
		{
			key = "";
		}

		if (key.isEmpty())
		{
			key = "velrivel";
		}

		return key;
	}

	public static String facebookAppId(Context context){
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String appId = "";

		if(props.containsKey("facebook_app_id")){
			appId = props.getProperty("facebook_app_id");
		}
		return appId;
	}

	public static String onesignalAppId(Context context){
		Properties		props;
		PropertiesReader reader = new PropertiesReader(context);
		props = reader.getProperties("velrivel.properties");
		String appId = "";

		if(props.containsKey("onesignal_app_id")){
			appId = props.getProperty("onesignal_app_id");
		}
		return appId;
	}
}
