/*
 * Crash-report helpers that read the app id from the shared common params, parse it leniently, and
 * stamp a crash event with a unique key built from app id, device id, crash time and identity.
 */
package SoltaRix;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdReportUtil
{
  public static int parseIntSafe(String value)
  {
    int result = 0;
    // Null or empty input gives 0 without logging; malformed or out-of-range text such as "12a" or
    // "3000000000" is logged and also gives 0.
    if (TextUtils.isEmpty(value)) {
      return result;
    }
    try
    {
      int parsed = Integer.parseInt(value);
      result = parsed;
    }
    catch (NumberFormatException e)
    {
      ErrorLogger.log(e);
    }
    return result;
  }
  
  public static String getStringParam(String key)
  {
    if (AdDataStore.getCommonParams() != null)
    {
      Map<String, Object> params = AdDataStore.getCommonParams().getParams();
      if (params != null)
      {
        Object value = params.get(key);
        // Only String values are returned; an Integer value, an absent key or missing params all
        // give null.
        if ((value instanceof String)) {
          return (String)value;
        }
      }
    }
    return null;
  }
  
  public static void attachUniqueKey(CrashEvent event, CrashHeader header, CrashIdentity identity)
  {
    if (event != null && event.getData() != null && identity != null)
    {
      JSONObject data = event.getData();
      long crashTime = data.optLong("crash_time");
      int aid = parseIntSafe(getStringParam("aid"));
      String deviceId = AdDataStore.getDeviceInfo().getDeviceId();
      // If crash_time is 0, aid is "0" or the device id is "0", nothing is written.
      if (crashTime > 0L && aid > 0 && !TextUtils.isEmpty(deviceId) && !"0".equals(deviceId) && !TextUtils.isEmpty(identity.getId()))
      {
        try
        {
          String uniqueKey = "android_" + aid + "_" + deviceId + "_" + crashTime + "_" + identity;
          // the key goes into the header when there is one, else into the event data
          if (header != null)
          {
            JSONObject headerData = header.getData();
            // A header with null data gets no key, and the event data is not used in its place.
            if (headerData != null) {
              headerData.put("unique_key", uniqueKey);
            }
          }
          else
          {
            data.put("unique_key", uniqueKey);
          }
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
      }
    }
  }
}
