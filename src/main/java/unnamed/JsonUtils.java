/*
 * Converts between org.json trees, Android's streaming JsonReader and JsonWriter, and Bundles, and
 * reads values through short key paths. Each read method consumes exactly one array or object from
 * the reader, and readJsonObject and readJsonArray call each other for nested containers, so the
 * reader must sit on the opening token. The write methods mirror the read methods and turn any
 * JSONException into an IOException. The path getters all go through resolveJsonObject, which
 * descends at most one level, so their paths hold one or two keys.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Internal JSON utility methods. */
public final class JsonUtils {

  /** Given a nested json object path of length 2, returns the inner object. */
  @Nullable
  public static JSONObject getNestedJsonObject(JSONObject jsonObject, String... path) {
    // For the path "a", "b" on {"a":{"b":{}}}, the container is the value under "a" and the result
    // is the object under "b". A missing or non-object value at either step gives null. The path
    // needs at least two entries, because path[1] is read.
    JSONObject container = resolveJsonObject(jsonObject, path);
    if (container == null) {
      return null;
    }
    return container.optJSONObject(path[1]);
  }

  /**
   * Appends strings from a JSON array of strings to the given list, creating the list if necessary
   * and returning it.
   */
  @NonNull
  public static List<String> appendStrings(@Nullable JSONArray jsonArray, @Nullable List<String> list)
      throws JSONException {
    // A null list is replaced by a new ArrayList, so the caller gets a list back even when the
    // array is null.
    list = (list == null) ? new ArrayList<>() : list;
    if (jsonArray == null) {
      return list;
    }
    for (int i = 0; i < jsonArray.length(); i++) {
      // An element that getString can't read throws JSONException, and any strings added before it
      // stay in the list.
      list.add(jsonArray.getString(i));
    }
    return list;
  }

  public static List<String> readStringList(JsonReader reader)
      throws IllegalStateException, IOException {
    List<String> list = new ArrayList<>();
    // The reader must be positioned at the start of an array, and each element must be readable by
    // nextString, or the read fails.
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(reader.nextString());
    }
    reader.endArray();
    return list;
  }

  public static Map<String, Map<String, String>> readNestedStringMap(JsonReader reader)
      throws IOException, IllegalStateException {
    Map<String, Map<String, String>> map = new HashMap<>();
    // Reads an object of objects, so {"a":{"x":"1"}} becomes a -> {x -> 1}. A repeated outer or
    // inner key keeps the last value.
    reader.beginObject();
    while (reader.hasNext()) {
      String key = reader.nextName();
      Map<String, String> innerMap = new HashMap<>();
      reader.beginObject();
      while (reader.hasNext()) {
        innerMap.put(reader.nextName(), reader.nextString());
      }
      reader.endObject();
      map.put(key, innerMap);
    }
    reader.endObject();
    return map;
  }

  public static JSONObject readJsonObject(JsonReader reader)
       throws IllegalStateException, IOException, JSONException {
    JSONObject json = new JSONObject();
    reader.beginObject();
    while (reader.hasNext()) {
      String key = reader.nextName();
      // peek decides which reader call consumes the value. A JSON null token has no branch, so it
      // ends the read with an IllegalStateException.
      JsonToken token = reader.peek();
      if (JsonToken.BEGIN_ARRAY.equals(token)) {
        json.put(key, readJsonArray(reader));
      } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
        json.put(key, readJsonObject(reader));
      } else if (JsonToken.BOOLEAN.equals(token)) {
        json.put(key, reader.nextBoolean());
      } else if (JsonToken.NUMBER.equals(token)) {
        // Every number is read as a double, so an integer 3 is stored as 3.0.
        json.put(key, reader.nextDouble());
      } else if (JsonToken.STRING.equals(token)) {
        json.put(key, reader.nextString());
      } else {
        throw new IllegalStateException("unexpected json token: " + token);
      }
    }
    // endObject moves the reader past the closing brace, so an enclosing call can go on reading
    // the next token.
    reader.endObject();
    return json;
  }

  public static void writeJsonObject(JsonWriter writer, JSONObject json) throws IOException {
    try {
      writer.beginObject();
      Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        // json.get throws JSONException for a missing key. That exception, and any value of
        // another type such as JSONObject.NULL, is rethrown as an IOException.
        Object value = json.get(key);
        if (value instanceof String) {
          writer.name(key).value((String) value);
        } else if (value instanceof Number) {
          writer.name(key).value((Number) value);
        } else if (value instanceof Boolean) {
          writer.name(key).value((boolean) value);
        } else  if (value instanceof JSONObject) {
          // name returns the same writer, so the nested object is written as this key's value.
          writeJsonObject(writer.name(key), (JSONObject) value);
        } else if (value instanceof JSONArray) {
          writeJsonArray(writer.name(key), (JSONArray) value);
        } else {
          throw new JSONException("unable to write field: " + value);
        }
      }
      writer.endObject();
    } catch (JSONException jsone) {
      throw new IOException(jsone);
    }
  }

  public static JSONArray readJsonArray(JsonReader reader)
      throws IllegalStateException, IOException, JSONException {
    // Mirrors readJsonObject for arrays. It uses the same token branches, reads numbers as doubles
    // and rejects null elements.
    JSONArray json = new JSONArray();
    reader.beginArray();
    while (reader.hasNext()) {
      JsonToken token = reader.peek();
      if (JsonToken.BEGIN_ARRAY.equals(token)) {
        json.put(readJsonArray(reader));
      } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
        json.put(readJsonObject(reader));
      } else if (JsonToken.BOOLEAN.equals(token)) {
        json.put(reader.nextBoolean());
      } else if (JsonToken.NUMBER.equals(token)) {
        json.put(reader.nextDouble());
      } else if (JsonToken.STRING.equals(token)) {
        json.put(reader.nextString());
      } else {
        throw new IllegalStateException("unexpected json token: " + token);
      }
    }
    reader.endArray();
    return json;
  }

  public static void writeJsonArray(JsonWriter writer, JSONArray jsonArray) throws IOException {
    try {
      writer.beginArray();
      for (int i = 0; i < jsonArray.length(); i++) {
        // As in writeJsonObject, an element of another type such as JSONObject.NULL fails the
        // whole call.
        Object value = jsonArray.get(i);
        if (value instanceof String) {
          writer.value((String) value);
        } else if (value instanceof Number) {
          writer.value((Number) value);
        } else if (value instanceof Boolean) {
          writer.value((boolean) value);
        } else  if (value instanceof JSONObject) {
          writeJsonObject(writer, (JSONObject) value);
        } else if (value instanceof JSONArray) {
          writeJsonArray(writer, (JSONArray) value);
        } else {
          throw new JSONException("unable to write field: " + value);
        }
      }
      writer.endArray();
    } catch (JSONException jsone) {
      throw new IOException(jsone);
    }
  }

  public static JSONObject getOrCreateJsonObject(JSONObject json, String key) throws JSONException {
    // A key that exists but does not hold an object also lands in the catch, and its value is
    // replaced by the new empty object rather than kept.
    try {
      return json.getJSONObject(key);
    } catch (JSONException jsone) {
      JSONObject newObject = new JSONObject();
      json.put(key, newObject);
      return newObject;
    }
  }

  /**
   * Gets a boolean value from a json object using a path that will only traverse into
   * JSONObjects with a nesting no deeper than one level.
   */
  public static boolean getBooleanPath(boolean defaultValue, JSONObject object, String... path) {
    // With a one-key path, the object itself is searched; with two keys, the object under path[0]
    // is searched. A missing container or key, or a value that optBoolean can't read, gives false.
    JSONObject container = resolveJsonObject(object, path);
    if (container == null) {
      return false;
    }
    return container.optBoolean(path[path.length - 1], false);
  }

  /**
   * Gets a String value from a json object using a path that will only traverse into
   * JSONObjects with a nesting no deeper than one level.
   */
  public static String getStringPath(String defaultValue, JSONObject object, String... path) {
    // Resolves the path the same way as getBooleanPath. A missing container or key gives an empty
    // string.
    JSONObject container = resolveJsonObject(object, path);
    if (container == null) {
      return "";
    }
    return container.optString(path[path.length - 1], "");
  }

  /**
   * Converts the given JSONObject into a Bundle.
   *
   * @param config the JSONObject to convert
   *
   * @return the JSONObject as a bundle
   */
  @Nullable
  public static Bundle toBundle(JSONObject config) {
    // A null input gives null rather than an empty Bundle.
    if (config == null) {
      return null;
    }

    Iterator<String> it = config.keys();
    Bundle b = new Bundle();
    while (it.hasNext()) {
      String key = it.next();
      // opt returns null only for an absent key. A JSONObject.NULL value is not null and falls
      // through to the last else, where it is logged as unsupported.
      Object val = config.opt(key);
      if (val == null) {
        continue;
      } else if (val instanceof Boolean) {
        b.putBoolean(key, (Boolean) val);
      } else if (val instanceof Double) {
        b.putDouble(key, (Double) val);
      } else if (val instanceof Integer) {
        b.putInt(key, (Integer) val);
      } else if (val instanceof Long) {
        b.putLong(key, (Long) val);
      } else if (val instanceof String) {
        b.putString(key, (String) val);
      } else if (val instanceof JSONArray) {
        JSONArray array = (JSONArray) val;
        // An empty array adds no key to the Bundle.
        if (array.length() == 0) {
          continue;
        }

        int arrayLen = array.length();
        Object firstElement = null;
        // The first non-null element picks the type for the whole array. For example, [null, "a",
        // 2] becomes the String array [null, "a", "2"].
        for (int i = 0; firstElement == null && i < arrayLen; i++) {
          if (!array.isNull(i)) {
            firstElement = array.opt(i);
          }
        }
        // An array that holds only nulls is logged, and its key is left out.
        if (firstElement == null) {
          int level = LogConfig.level;
          Logger.log("Expected JSONArray with at least 1 non-null element for key:" + key);
        } else if (firstElement instanceof JSONObject) {
          Bundle[] bundles = new Bundle[arrayLen];
          for (int i = 0; i < arrayLen; i++) {
            // Null slots stay null in the Bundle array. Elements that aren't objects also become
            // null, because optJSONObject returns null for them and toBundle(null) returns null.
            bundles[i] = array.isNull(i) ? null : toBundle(array.optJSONObject(i));
          }
          b.putParcelableArray(key, bundles);
        } else if (firstElement instanceof Number) {
          double[] numbers = new double[array.length()];
          for (int i = 0; i < arrayLen; i++) {
            // optDouble gives NaN for a null or non-numeric element, so mixed arrays keep their
            // length.
            numbers[i] = array.optDouble(i);
          }
          b.putDoubleArray(key, numbers);
        } else if (firstElement instanceof CharSequence) {
          String[] strings = new String[arrayLen];
          for (int i=0; i < arrayLen; i++) {
            strings[i] = array.isNull(i) ? null : array.optString(i);
          }
          b.putStringArray(key, strings);
        } else if (firstElement instanceof Boolean) {
          boolean[] bools = new boolean[arrayLen];
          for (int i=0; i < arrayLen; i++) {
            // optBoolean gives false for a null element or one it can't read.
            bools[i] = array.optBoolean(i);
          }
          b.putBooleanArray(key, bools);
        } else {
          String message = String.format("JSONArray with unsupported type %s for key:%s",
              firstElement.getClass().getCanonicalName(), key);
          int level = LogConfig.level;
          Logger.log(message);
        }
      } else if (val instanceof JSONObject) {
        // Nested objects are converted by the same method into child Bundles.
        b.putBundle(key, toBundle((JSONObject) val));
      } else {
        int level = LogConfig.level;
        Logger.log("Unsupported type for key:" + key);
      }
    }
    return b;
  }

  @SuppressWarnings("unchecked")
  public static void writeValue(JsonWriter jsonWriter, Object o) throws IOException {
    // A null value and any value of an unsupported type are both written as a JSON null, so the
    // writer always receives exactly one value.
    if (o == null) {
      jsonWriter.nullValue();
    } else if (o instanceof Number) {
      jsonWriter.value((Number) o);
    } else if (o instanceof Boolean) {
      jsonWriter.value((boolean) o);
    } else if (o instanceof String) {
      jsonWriter.value((String) o);
    } else if (o instanceof AdResponse4) {
      // An AdResponse4 is written through its json field, using the JSONObject path.
      writeJsonObject(jsonWriter, ((AdResponse4) o).json);
    } else if (o instanceof Map) {
      jsonWriter.beginObject();
      Set<Map.Entry> entries = ((Map) o).entrySet();
      for (Map.Entry entry : entries) {
        Object key = entry.getKey();
        // Entries whose key isn't a String are left out entirely, with neither the name nor the
        // value written.
        if (key instanceof String) {
          writeValue(jsonWriter.name((String) key), entry.getValue());
        }
      }
      jsonWriter.endObject();
    } else if (o instanceof List) {
      jsonWriter.beginArray();
      for (Object subO : (List) o) {
        writeValue(jsonWriter, subO);
      }
      jsonWriter.endArray();
    } else {
      jsonWriter.nullValue();
    }
  }

  /** Serializes the given response to a JSON string, or returns null if writing fails. */
  public static String toJsonString(@Nullable AdResponse4 val) {
    if (val == null) {
      return null;
    }

    StringWriter stringWriter = new StringWriter();
    try {
      JsonWriter jsonWriter = new JsonWriter(stringWriter);
      JsonUtils.writeValue(jsonWriter, val);
      // close flushes pending output into the StringWriter before its text is read below.
      jsonWriter.close();
    } catch (IOException e) {
      int level = LogConfig.level;
      Logger.logWithError("Error when writing JSON.", e);
      // A write failure is logged and returns null, the same result as a null input.
      return null;
    }
    return stringWriter.toString();
  }

  /**
   * Resolve nested jsonObject of the given object as per the path provided. The path is expected to
   * have a length of at most nesting of 1. E.g. "Parent.Child" works but, "Grand.Parent.Child"
   * doesn't.
   *
   * @param object Original object
   * @param path Path to the nested jsonObject within the original object.
   * @return Nested JsonObject as per the path provided.
   */
  @Nullable
  public static JSONObject resolveJsonObject(JSONObject object, String[] path) {
    // With one key the loop never runs, and the original object is returned. With two keys the
    // result is object.optJSONObject(path[0]), which is null if that value is missing or not an
    // object.
    JSONObject container = object;
    // Every step follows path[0]; longer paths are not supported.
    for (int i = 0; i < path.length - 1; i = 1) {
      if (container == null) {
        return null;
      }
      container = container.optJSONObject(path[0]);
    }
    return container;
  }
}
