/*
 * Turns one ad source JSON object into plain fields and answers getter calls on them. The
 * constructor maps the numeric ad_id to a source name, copies pos_ids into a list and reads the
 * remaining keys with optInt and optString. getPosId cycles through the ids by sequence number.
 * isValid accepts the entry only when a known source name and at least one pos id were parsed.
 */
package SoltaRix;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdSourceInfo {
    public String sourceName;
    public int adType; //广告类型
    public String cardTitle;                     // 广告卡片标题
    public int viewTemplate;
    public int maxAdWidth;                      //广告最大宽
    public int maxAdHeight;
    public int priority;                        //广告优先级
    public int highPriority;                    //高优权重
    public int cpm;
    public int uuid;
    public List<String> posIds;
    public int adCount = 1;                     //一次请求的广告个数
    public int playInterval = 1;                //展示间隔
    public int dayShowTimes = -1;               //一天的展示次数
    public int loopType;
    public int clickInterval;                   //广告点击时间间隔
    public int dayClickTimes = -1;              //广告一天点击次数
    public int onlyApp;                         //是否只展示应用市场的广告，1为是
    public int minShowAdCount = 0;              //展示广告的最小请求数
    public boolean templateAuto;                //是否支持模板自动调整广告尺寸

    /**
     * Only the helper calls can throw JSONException here; if one does, every later key is skipped
     * and those fields keep their initial values.
     */
    public AdSourceInfo(JSONObject jsonObject) {
        try {
            parseAdId(jsonObject);
            parsePosIds(jsonObject);
            this.uuid = jsonObject.optInt("uuid");
            if (jsonObject.has("ad_type")) {
                String adTypeString = jsonObject.optString("ad_type");
                if (!TextUtils.isEmpty(adTypeString)) {
                    try {
                        // Integer.decode accepts decimal, hex and octal forms, so "12" gives 12
                        // and "0x10" gives 16; text it cannot parse sets 0.
                        this.adType = Integer.decode(adTypeString);
                    } catch (NumberFormatException nfe) {
                        this.adType = 0;
                    }
                } else {
                    this.adType = jsonObject.optInt("ad_type");
                }
            }
            // optInt returns 0 for an absent key, so the initial values 1 and -1 are replaced by 0
            // whenever these keys are missing.
            this.playInterval = jsonObject.optInt("play_interval");
            this.dayShowTimes = jsonObject.optInt("day_show_times");
            this.priority = jsonObject.optInt("priority");
            this.highPriority = jsonObject.optInt("highly_priority");
            this.maxAdHeight = jsonObject.optInt("max_ad_height");
            this.maxAdWidth = jsonObject.optInt("max_ad_width");
            this.clickInterval = jsonObject.optInt("click_interval");
            this.dayClickTimes = jsonObject.optInt("day_click_times");
            if (jsonObject.has("loop_type")) {
                String loopTypeString = jsonObject.optString("loop_type");
                if (!TextUtils.isEmpty(loopTypeString)) {
                    try {
                        this.loopType = Integer.decode(loopTypeString);
                    } catch (NumberFormatException nfe) {
                        this.loopType = 0;
                    }
                } else {
                    this.loopType = jsonObject.optInt("loop_type");
                }
            }
            this.viewTemplate = jsonObject.optInt("view_template");
            // Unlike the keys above, a missing ad_count keeps 1.
            this.adCount = jsonObject.optInt("ad_count", 1);
            this.cardTitle = jsonObject.optString("card_title");
            this.onlyApp = jsonObject.optInt("only_app", 0);
            this.minShowAdCount = jsonObject.optInt("min_show_ad_count", 0);
            this.cpm = jsonObject.optInt("cpm", 0);
            // Only the exact value 1 turns this on; 0, 2 or a missing key all give false.
            this.templateAuto = jsonObject.optInt("is_template_auto", 0) != 1 ? false : true;
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Cycles through the ids: with 3 ids, seq 4 gives index 1. seq must not be negative, since %
     * keeps its sign. It returns null when no ids were parsed.
     */
    public String getPosId(int seq) {
        if (this.posIds != null && this.posIds.size() > 0) {
            int len = this.posIds.size();
            return this.posIds.get(seq % len);
        }
        return null;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getAdType() {
        return adType;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public int getViewTemplate() {
        return viewTemplate;
    }

    public int getClickInterval() {
        return clickInterval;
    }

    public int getCpm() {
        return cpm;
    }

    public int getDayClickTimes() {
        return dayClickTimes;
    }

    public int getDayShowTimes() {
        return dayShowTimes;
    }

    public int getHighPriority() {
        return highPriority;
    }

    public int getLoopType() {
        return loopType;
    }

    public int getMaxAdHeight() {
        return maxAdHeight;
    }

    public int getMaxAdWidth() {
        return maxAdWidth;
    }

    public int getMinShowAdCount() {
        return minShowAdCount;
    }

    public int getPlayInterval() {
        return playInterval;
    }

    public int getUuid() {
        return uuid;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isTemplateAuto() {
        return templateAuto;
    }

    /**
     * An unrecognised ad_id or a missing or empty pos_ids array both make the entry invalid.
     */
    public boolean isValid() {
        return sourceName != null && !sourceName.equals("unknown")
                && posIds != null && posIds.size() > 0;
    }

    public boolean isOnlyApp() {
      return  (onlyApp == 1) ? true :false;
    }

    /**
     * posIds stays null when the key is absent or the array is empty. A value that is not an array
     * makes getJSONArray throw, which the constructor catches.
     */
    public final void parsePosIds(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has("pos_ids")) {
            return;
        }

        JSONArray rtn = jsonObject.getJSONArray("pos_ids");
        if (rtn != null && rtn.length() > 0) {
            this.posIds = new ArrayList<>();
            for (int i = 0; i < rtn.length(); i++) {
                this.posIds.add(rtn.getString(i));
            }
        }
    }

    public int getAdCount() {
        return adCount;
    }

    /**
     * Codes without a case, such as 4 or 8, give "unknown" just as a missing key does. A value
     * getInt cannot read as a number throws instead.
     */
    public final void parseAdId(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has("ad_id")) {
            this.sourceName = "unknown";
            return;
        }

        int adId = jsonObject.getInt("ad_id");
        switch (adId) {
            case 1:
                this.sourceName = "csj";
                break;
            case 2:
                this.sourceName = "gdt";
                break;
            case 3:
                this.sourceName = "searchad";
                break;
            case 0:
                this.sourceName = "torch";
                break;
            case 5:
                this.sourceName = "baidu";
                break;
            case 6:
                this.sourceName = "bid";
                break;
            case 7:
                this.sourceName = "oppo";
                break;
            case 9:
                this.sourceName = "gromore";
                break;
            default:
                this.sourceName = "unknown";
                break;
        }
    }
}
