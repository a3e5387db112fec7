package com.sdk.ad.view.template;

/**
 * View IDs use type 0x06: 2131099649 = 0x7F060001. findViewById returns null when no view in the
 * inflated hierarchy carries the ID, so a layout that drops one of these fails only at runtime.
 */
public final class R$id {
    public static final int action_container = 2131099649;
    public static final int action_divider = 2131099650;
    public static final int action_image = 2131099651;
    public static final int action_text = 2131099652;
    public static final int actions = 2131099653;
    public static final int ad_download = 2131099655;
    public static final int ad_image = 2131099656;
    public static final int ad_image_container = 2131099657;
    public static final int ad_image_one = 2131099658;
    public static final int ad_image_three = 2131099659;
    public static final int ad_image_two = 2131099660;
    public static final int ad_layout_1_creative = 2131099661;
    public static final int ad_layout_1_desc = 2131099662;
    public static final int ad_layout_1_dislike = 2131099663;
    public static final int ad_layout_1_image = 2131099664;
    public static final int ad_layout_1_title = 2131099665;
    public static final int ad_logo = 2131099667;
    /**
     * The same name can exist in several types with different values. ad_source is 2131099669 here
     * and 2131427328 in R$string. Passing the wrong class's field still compiles but resolves a
     * different resource type. img_shadow also appears both here and in R$drawable.
     */
    public static final int ad_source = 2131099669;
    public static final int ad_tag = 2131099670;
    public static final int ad_title = 2131099671;
    public static final int ad_video = 2131099672;
    public static final int all = 2131099674;
    public static final int anticlockwiseFromExist = 2131099675;
    public static final int anticlockwiseFromNothing = 2131099676;
    public static final int app_desc = 2131099677;
    public static final int app_icon = 2131099678;
    public static final int app_name = 2131099680;
    public static final int apps_rec = 2131099682;
    public static final int async = 2131099683;
    public static final int back = 2131099684;
    public static final int blocking = 2131099685;
    public static final int border = 2131099686;
    public static final int bottom = 2131099687;
    public static final int bottom_bottom_view = 2131099689;
    public static final int bottom_right_view = 2131099696;
    public static final int bottom_view = 2131099698;
    public static final int btn_close = 2131099705;
    public static final int btn_delete = 2131099707;
    public static final int card_title = 2131099718;
    public static final int card_view = 2131099719;
    public static final int chronometer = 2131099723;
    public static final int circle = 2131099724;
    public static final int click_view = 2131099725;
    public static final int clockwiseFromExist = 2131099728;
    public static final int clockwiseFromNothing = 2131099729;
    public static final int countDownView = 2131099734;
    public static final int download_btn = 2131099738;
    public static final int end = 2131099740;
    public static final int forever = 2131099745;
    public static final int gdt_item_ad_single_image = 2131099746;
    public static final int icon = 2131099748;
    public static final int icon_group = 2131099749;
    public static final int img = 2131099754;
    public static final int imgSource = 2131099755;
    public static final int img_poster = 2131099756;
    public static final int img_shadow = 2131099757;
    public static final int imgs_ll = 2131099758;
    public static final int info = 2131099759;
    public static final int italic = 2131099760;
    public static final int item_layout = 2131099761;
    public static final int item_touch_helper_previous_elevation = 2131099762;
    public static final int label = 2131099766;
    public static final int labelBackground = 2131099767;
    public static final int left = 2131099768;
    public static final int leftBottom = 2131099769;
    public static final int leftTop = 2131099770;
    public static final int left_view = 2131099772;
    public static final int line1 = 2131099774;
    public static final int line3 = 2131099775;
    public static final int ll = 2131099776;
    public static final int media_view_root = 2131099780;
    public static final int none = 2131099783;
    public static final int normal = 2131099784;
    public static final int notification_background = 2131099785;
    public static final int notification_main_column = 2131099787;
    public static final int notification_main_column_container = 2131099788;
    public static final int right = 2131099797;
    public static final int rightBottom = 2131099798;
    public static final int rightTop = 2131099799;
    public static final int right_icon = 2131099800;
    public static final int right_side = 2131099801;
    public static final int right_view = 2131099802;
    public static final int round_rect = 2131099803;
    public static final int skip_view_br = 2131099804;
    public static final int skip_view_tr = 2131099805;
    public static final int start = 2131099807;
    /**
     * These tag_ IDs can serve as keys for View.setTag(int, Object), which throws
     * IllegalArgumentException for keys that are not application resource IDs. A plain literal int
     * used in their place would throw.
     */
    public static final int tag_transition_group = 2131099809;
    public static final int tag_unhandled_key_event_manager = 2131099810;
    public static final int tag_unhandled_key_listeners = 2131099811;
    public static final int text = 2131099812;
    public static final int text2 = 2131099813;
    public static final int time = 2131099815;
    public static final int title = 2131099816;
    public static final int title_bar = 2131099817;
    public static final int top = 2131099818;
    public static final int top_right_view = 2131099819;
    public static final int top_top_view = 2131099821;
    public static final int top_view = 2131099822;
    /**
     * Entries jump from 0xAE (top_view) to 0x1B2 here, so consecutive fields do not mean
     * consecutive IDs.
     */
    public static final int view_info = 2131100082;
    public static final int view_showtime = 2131100083;
    public static final int webview = 2131100085;
}
