/*
 * Holds one ad entry read from a JSON response and exposes it through getters. parseList reads the
 * "data" array of a JSON object string and maps each object element to an AdItem. Each image is
 * stored as a StringPair whose name is the image url and whose value is the image click url.
 * getImages caps the stored image list at three entries.
 */
package SoltaRix;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdItem
{
    public String abstractText;
    public String clickUrl;
    public boolean download;
    public List<StringPair> images;
    public String source;
    public String title;
    public long adId;
    public long firstReqTime;
    /**
     * The "no" default holds only for items built directly. parseList overwrites it with
     * optString, which yields an empty string when "imagetype" is absent.
     */
    public String imageType = "no";
    public String pvUrl;
    
    public String getAbstractText() {
        return this.abstractText;
    }
    
    public String getClickUrl() {
        return this.clickUrl;
    }
    
    public String getImageType() {
        return this.imageType;
    }
    
    /**
     * When there are more than three images, the field is replaced with a subList view of the
     * first three, backed by the original list. For example, five images give elements 0 to 2, and
     * later calls return the same three. The result is null if no images were parsed.
     */
    public List<StringPair> getImages() {
        List<StringPair> subList = this.images;
        if (subList != null && subList.size() > 3) {
            subList = this.images.subList(0, 3);
            this.images = subList;
        }
        return subList;
    }
    
    public String getPvUrl() {
        return this.pvUrl;
    }
    
    public String getSource() {
        return this.source;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    /**
     * Throws a JSONException if s is not a JSON object. Returns null, not an empty list, when
     * "data" is missing or empty. Array elements that are not objects are skipped, so the result
     * can be shorter than the array.
     */
    public static List<AdItem> parseList(final String s) throws Exception {
        final JSONArray optJSONArray = new JSONObject(s).optJSONArray("data");
        if (optJSONArray != null && optJSONArray.length() != 0) {
            final ArrayList<AdItem> list = new ArrayList<AdItem>();
            for (int i = 0; i < optJSONArray.length(); ++i) {
                final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    final AdItem adItem = new AdItem();
                    // Read as an int and widened into the long field. A missing key gives 0, as it
                    // does for first_req_time.
                    adItem.adId = optJSONObject.optInt("adid");
                    adItem.title = optJSONObject.optString("title");
                    adItem.abstractText = optJSONObject.optString("abstract");
                    adItem.source = optJSONObject.optString("source");
                    adItem.download = optJSONObject.optBoolean("download");
                    adItem.pvUrl = optJSONObject.optString("pvurl");
                    adItem.clickUrl = optJSONObject.optString("clickurl");
                    adItem.imageType = optJSONObject.optString("imagetype");
                    adItem.firstReqTime = optJSONObject.optLong("first_req_time");
                    final JSONArray optJSONArray2 = optJSONObject.optJSONArray("images");
                    // images stays null when the array is absent or empty. Non-object image
                    // entries are skipped, so the list can be empty even when the array is not.
                    if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                        final ArrayList<StringPair> list2 = new ArrayList<StringPair>();
                        for (int j = 0; j < optJSONArray2.length(); ++j) {
                            final StringPair e = new StringPair();
                            final JSONObject optJSONObject2 = optJSONArray2.optJSONObject(j);
                            if (optJSONObject2 != null) {
                                e.setName(optJSONObject2.optString("url"));
                                e.setValue(optJSONObject2.optString("imageclickurl"));
                                list2.add(e);
                            }
                        }
                        adItem.images = list2;
                    }
                    list.add(adItem);
                }
            }
            return list;
        }
        return null;
    }
}
