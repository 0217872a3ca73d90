/*
 * Treats a null string and a zero-length string alike as empty.
 */
package com.velrivel.android.consumer.helper;

public class DataHelper
{
	public static boolean isNullOrEmpty(String value)
	{
		return value == null || value.isEmpty();
	}
}
