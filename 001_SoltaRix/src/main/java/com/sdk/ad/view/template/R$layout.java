package com.sdk.ad.view.template;

/**
 * Layout IDs use type 0x08: 2131230720 = 0x7F080000. LayoutInflater.inflate takes these IDs. If a
 * layout's view IDs change, findViewById calls using the matching R$id values return null.
 */
public final class R$layout {
    public static final int activity_default_web_view_impl = 2131230720;
    public static final int ad_bottom_layout = 2131230722;
    public static final int ad_detail_aty = 2131230723;
    public static final int ad_layout_1 = 2131230724;
    public static final int ad_layout_big_image = 2131230725;
    public static final int ad_layout_interstitial_render = 2131230726;
    public static final int ad_layout_multiple_image = 2131230727;
    public static final int ad_layout_small_img = 2131230728;
    public static final int ad_layout_splash = 2131230729;
    public static final int ad_layout_video = 2131230730;
    public static final int ad_text_layout = 2131230732;
    public static final int app_item_layout = 2131230733;
    public static final int app_item_layout2 = 2131230734;
    public static final int card12_big_img_layout = 2131230735;
    public static final int card12_video_layout = 2131230736;
    public static final int card3_big_img_layout = 2131230737;
    public static final int card3_bottom_layout = 2131230738;
    public static final int card3_video_layout = 2131230739;
    public static final int card4_apps_rec_layout = 2131230740;
    public static final int card5_big_img_layout = 2131230741;
    public static final int card5_bottom_layout = 2131230742;
    public static final int card5_video_layout = 2131230743;
    public static final int card6_big_img_layout = 2131230744;
    /**
     * Entries skip from 0x18 (card6_big_img_layout) to 0x1E here, so each value must be copied
     * from the table, not counted.
     */
    public static final int cws_mc_layout = 2131230750;
    public static final int notification_action = 2131230752;
    public static final int notification_action_tombstone = 2131230753;
    public static final int notification_template_custom_big = 2131230760;
    public static final int notification_template_icon_group = 2131230761;
    public static final int notification_template_part_chronometer = 2131230765;
    public static final int notification_template_part_time = 2131230766;
}
