package SoltaRix;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 竞价服务器的应答：{"groups":[{"bids":[{"adType","packageName","adm":{"title","data":ContentItem},"trackers":[{"event","urls"}]}]}],
 * "extra":[...]}. extra is handed to each ad as it came.
 */
public class BidResponse {
    public List<BidGroup> groups;
    public transient JSONArray extra;

    /**
     * Null for an empty answer; malformed JSON throws.
     */
    public static BidResponse parse(String json) throws JSONException {
        BidResponse response = new Gson().fromJson(json, BidResponse.class);
        if (response != null) {
            response.extra = new JSONObject(json).optJSONArray("extra");
        }
        return response;
    }

    public List<BidGroup> getGroups() {
        return groups;
    }

    public JSONArray getExtra() {
        return extra;
    }
}
