/*
 * Collects ad event tracking URLs grouped by event type and turns them into a JSON array for
 * reporting. parseEventItems fills eventItems through parseEventItem. buildEventJson then filters
 * those items against the shared list of supported types and caches the result in notifyJsonArray.
 * The Parcelable methods carry eventItems and pmpId but not that cache.
 */
package com.qihoo.product;

import SoltaRix.EventItemCreator;
import SoltaRix.PMPItemCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PMPItem implements Parcelable {

    public static final Parcelable.Creator<PMPItem> CREATOR = new PMPItemCreator();

    public static String EVENT_SHOW = "SHOW";
    public static String EVENT_CLICK = "CLICK";

    public static String EVENT_OPEN = "OPEN";
    public static String EVENT_BEGIN_DOWNLOAD = "BEGIN_DOWNLOAD";
    public static String EVENT_DOWNLOAD = "DOWNLOAD";
    public static String EVENT_INSTALL = "INSTALL";
    public static String EVENT_ACTIVE = "ACTIVE";

    /**
     * Filled at class load with the seven EVENT_ values. Both buildEventJson and
     * EventItem.writeToParcel check types against it.
     */
    public static final List<String> supportedEventTypes = new ArrayList<String>();

    static {
        supportedEventTypes.add(EVENT_BEGIN_DOWNLOAD);
        supportedEventTypes.add(EVENT_DOWNLOAD);
        supportedEventTypes.add(EVENT_INSTALL);
        supportedEventTypes.add(EVENT_ACTIVE);
        supportedEventTypes.add(EVENT_SHOW);
        supportedEventTypes.add(EVENT_CLICK);
        supportedEventTypes.add(EVENT_OPEN);
    }

    /**
     * Returns the list itself, not a copy, so a change made through it alters filtering
     * everywhere.
     */
    public static List getSupportedEventTypes() {
        return supportedEventTypes;
    }

    /**
     * 以json数组模式上报多个事件
     */
    public List<EventItem> eventItems = new ArrayList<EventItem>();

    public String pmpId;

    public JSONArray buildEventJson() {
        // Built once: later calls return the cached array even if eventItems has changed since.
        // Example: SHOW with ["u1", ""] plus an unsupported type FOO gives
        // [{"event_type":"SHOW","notify_url":["u1"]}].
        if (notifyJsonArray == null && eventItems != null) {
            notifyJsonArray = new JSONArray();
            for (EventItem item : eventItems) {
                if (item == null || !supportedEventTypes.contains(item.eventType)) {
                    continue;
                }
                // An item whose URLs are all empty strings still passes this check and yields an
                // empty notify_url array.
                if (item.notifyUrls != null && item.notifyUrls.size() > 0) {
                    try {
                        JSONObject eJson = new JSONObject();
                        eJson.put("event_type", item.eventType);
                        JSONArray urlArray = new JSONArray();
                        for (String url : item.notifyUrls) {
                            if (!TextUtils.isEmpty(url)) {
                                urlArray.put(url);
                            }
                        }
                        eJson.put("notify_url", urlArray);
                        notifyJsonArray.put(eJson);
                    } catch (JSONException e) {
                        //ignore
                    }
                }
            }
        }
        return notifyJsonArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(eventItems);
        dest.writeString(pmpId);
    }

    public PMPItem() {
    }

    /**
     * Appends to the existing items without clearing them or the cached array. The result is true
     * whenever the whole list is non-empty, so earlier items alone make it true.
     */
    public boolean parseEventItems(JSONArray eventArray) {
        if (eventArray != null) {
            for (int i = 0; i < eventArray.length(); i++) {
                EventItem item = parseEventItem(eventArray.optJSONObject(i));
                if (item != null) {
                    eventItems.add(item);
                }
            }
        }
        return eventItems.size() > 0;
    }

    /**
     * Returns null for a null object, an empty event_type, a missing notify_url array, or no
     * non-empty URLs. Types are not checked here. Example:
     * {"event_type":"CLICK","notify_url":["a",""]} yields CLICK with ["a"].
     */
    public static EventItem parseEventItem(JSONObject eventJson) {
        EventItem item = null;
        if (eventJson != null) {
            String eventType = eventJson.optString("event_type");
            List<String> notifyUrls = new ArrayList<String>();
            JSONArray notifyArray = eventJson.optJSONArray("notify_url");
            if (! TextUtils.isEmpty(eventType) && notifyArray != null) {
                for (int i = 0; i < notifyArray.length(); i++) {
                    String url = notifyArray.optString(i);
                    if (!TextUtils.isEmpty(url)) {
                        notifyUrls.add(url);
                    }
                }
            }
            if (notifyUrls.size() > 0) {
                item = new EventItem(eventType, notifyUrls);
            }
        }
        return item;
    }

    public PMPItem(Parcel source) {
        // Items are rebuilt through EventItem's creator. notifyJsonArray is not parceled, so it is
        // rebuilt on the next buildEventJson call.
        eventItems = source.readArrayList(EventItem.class.getClassLoader());
        pmpId = source.readString();
    }

    public static class EventItem implements Parcelable {

        public static final Parcelable.Creator<EventItem> CREATOR = new EventItemCreator();

        public String eventType;
        public List<String> notifyUrls;

        public EventItem(String eventType, List<String> notifyUrls) {
            this.eventType = eventType;
            this.notifyUrls = notifyUrls;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Unsupported types are written as "" with an empty list, so after a round trip such
            // an item fails the type check in buildEventJson.
            if (PMPItem.getSupportedEventTypes().contains(eventType)) {
                dest.writeString(eventType);
                dest.writeStringList(notifyUrls);
            } else {
                dest.writeString("");
                dest.writeStringList(new ArrayList<String>());
            }
        }

        public EventItem(Parcel source) {
            eventType = source.readString();
            notifyUrls = source.createStringArrayList();
        }
    }

    public JSONArray notifyJsonArray;
}
