/*
 * Copies ad request settings out of a Bundle into plain public fields through fromBundle.
 */
package SoltaRix;

import android.os.Bundle;

public class AdRequestParams {
    public String scene;
    public String sourceType;
    public String adSpaceId;
    public String appKey;
    public int adCount;
    public int adStyle;

    public static AdRequestParams fromBundle(Bundle params) {
        AdRequestParams adRequestParams = new AdRequestParams();
        // Missing string keys give null, except source_type, which falls back to "SOURCE_TORCH";
        // missing int keys such as adCount give 0.
        adRequestParams.scene = params.getString("scene");
        adRequestParams.sourceType = params.getString("source_type", "SOURCE_TORCH");
        adRequestParams.adSpaceId = params.getString("ad_space_id");
        adRequestParams.appKey = params.getString("appkey");
        adRequestParams.adCount = params.getInt("adCount");
        adRequestParams.adStyle = params.getInt("ad_style");
        return adRequestParams;
    }
}
