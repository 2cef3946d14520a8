/*
 * Builds a TimedConfig from a JsonReader and a JSONObject, possibly throwing JSONException.
 */
package app.config;

import json.JsonReader;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigParser
{
	public TimedConfig parse(JsonReader jsonReader, JSONObject jsonObject) throws JSONException;
}
