package com.sdk.ad.view.template;

public final class R {
    /**
     * Attribute IDs for this package. Each value follows Android's 0xPPTTEEEE layout: package 0x7F,
     * type 0x02, then the entry. For example, 2130837504 = 0x7F020000, which is entry 0.
     */
    public static final class attr {
        /**
         * These fields are compile-time constants, so Java inlines them into any class that reads
         * them. Changing a value here has no effect on already compiled callers until they are
         * rebuilt.
         */
        public static final int alpha = 2130837504;
        public static final int backgroundColor = 2130837505;
        public static final int borderColor = 2130837506;
        public static final int borderWidth = 2130837507;
        public static final int cardBackgroundColor = 2130837508;
        public static final int cardCornerRadius = 2130837509;
        public static final int cardElevation = 2130837510;
        public static final int cardMaxElevation = 2130837511;
        public static final int cardPreventCornerOverlap = 2130837512;
        public static final int cardUseCompatPadding = 2130837513;
        public static final int cardViewStyle = 2130837514;
        public static final int contentPadding = 2130837515;
        public static final int contentPaddingBottom = 2130837516;
        public static final int contentPaddingLeft = 2130837517;
        public static final int contentPaddingRight = 2130837518;
        public static final int contentPaddingTop = 2130837519;
        public static final int coordinatorLayoutStyle = 2130837520;
        /**
         * Values jump from entry 0x10 (2130837520) to 0x30 (2130837552). IDs therefore cannot be
         * derived by counting fields; each must match the packaged resource table exactly.
         */
        public static final int displayBorder = 2130837552;
        public static final int displayLabel = 2130837553;
        public static final int displayType = 2130837554;
        public static final int duration = 2130837555;
        public static final int fastScrollEnabled = 2130837556;
        public static final int fastScrollHorizontalThumbDrawable = 2130837557;
        public static final int fastScrollHorizontalTrackDrawable = 2130837558;
        public static final int fastScrollVerticalThumbDrawable = 2130837559;
        public static final int fastScrollVerticalTrackDrawable = 2130837560;
        public static final int font = 2130837561;
        public static final int fontProviderAuthority = 2130837562;
        public static final int fontProviderCerts = 2130837563;
        public static final int fontProviderFetchStrategy = 2130837564;
        public static final int fontProviderFetchTimeout = 2130837565;
        public static final int fontProviderPackage = 2130837566;
        public static final int fontProviderQuery = 2130837567;
        public static final int fontStyle = 2130837568;
        public static final int fontVariationSettings = 2130837569;
        public static final int fontWeight = 2130837570;
        public static final int gradientContent = 2130837573;
        public static final int keylines = 2130837577;
        public static final int labelBackground = 2130837578;
        public static final int labelGravity = 2130837579;
        public static final int labelWidth = 2130837580;
        public static final int layoutManager = 2130837581;
        public static final int layout_anchor = 2130837582;
        public static final int layout_anchorGravity = 2130837583;
        public static final int layout_behavior = 2130837584;
        public static final int layout_dodgeInsetEdges = 2130837585;
        public static final int layout_insetEdge = 2130837586;
        public static final int layout_keyline = 2130837587;
        public static final int lineTextLength = 2130837588;
        public static final int progress = 2130837590;
        public static final int progressBarColor = 2130837591;
        public static final int progressBarMode = 2130837592;
        public static final int progressBarWidth = 2130837593;
        public static final int reverseLayout = 2130837594;
        public static final int spanCount = 2130837595;
        public static final int stackFromEnd = 2130837596;
        public static final int startMargin = 2130837597;
        public static final int statusBarBackground = 2130837598;
        public static final int ttcIndex = 2130837605;
    }

    /**
     * Color IDs use type byte 0x03: 2130903041 = 0x7F030001. A value that no longer matches the
     * packaged table makes lookups return another color or throw Resources.NotFoundException.
     */
    public static final class color {
        public static final int black_2b2f37 = 2130903041;
        public static final int bottom_border_color = 2130903042;
        public static final int bottom_clear_text_color = 2130903043;
        public static final int bottom_text_color = 2130903044;
        public static final int card3_desc_color = 2130903046;
        public static final int card3_title_color = 2130903047;
        public static final int cardview_dark_background = 2130903048;
        public static final int cardview_light_background = 2130903049;
        public static final int cardview_shadow_end_color = 2130903050;
        public static final int cardview_shadow_start_color = 2130903051;
        public static final int download_btn_text_blue = 2130903052;
        public static final int half_transparent = 2130903055;
        public static final int notification_action_color_filter = 2130903056;
        public static final int notification_icon_bg_color = 2130903057;
        public static final int ripple_material_light = 2130903060;
        public static final int secondary_text_default_material_light = 2130903062;
        public static final int shs = 2130903063;
        public static final int ten_transparent = 2130903064;
        public static final int text_gray_color = 2130903065;
        public static final int title_text_color = 2130903066;
        public static final int transparent = 2130903071;
        /**
         * white is entry 0x68 (2130903144), far past transparent at 0x1F, so color entries are not
         * contiguous.
         */
        public static final int white = 2130903144;
    }

    /**
     * Dimension IDs use type 0x04, starting at 2130968576 = 0x7F040000 (entry 0).
     * Resources.getDimension and getDimensionPixelSize convert units at lookup time. The int here is
     * only a key, never a size in pixels.
     */
    public static final class dimen {
        public static final int ad_bottom_layout_height = 2130968576;
        public static final int bottom_left_clear_text_size = 2130968577;
        public static final int bottom_left_text_size = 2130968578;
        public static final int bottom_text_size = 2130968579;
        public static final int card5_bottom_height = 2130968580;
        public static final int card_padding_lr = 2130968581;
        public static final int card_padding_top = 2130968582;
        public static final int cardview_compat_inset_shadow = 2130968583;
        public static final int cardview_default_elevation = 2130968584;
        public static final int cardview_default_radius = 2130968585;
        public static final int compat_button_inset_horizontal_material = 2130968586;
        public static final int compat_button_inset_vertical_material = 2130968587;
        public static final int compat_button_padding_horizontal_material = 2130968588;
        public static final int compat_button_padding_vertical_material = 2130968589;
        public static final int compat_control_corner_material = 2130968590;
        public static final int compat_notification_large_icon_max_height = 2130968591;
        public static final int compat_notification_large_icon_max_width = 2130968592;
        public static final int fastscroll_default_thickness = 2130968593;
        public static final int fastscroll_margin = 2130968594;
        public static final int fastscroll_minimum_range = 2130968595;
        public static final int img_corner = 2130968596;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2130968597;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2130968598;
        public static final int item_touch_helper_swipe_escape_velocity = 2130968599;
        public static final int notification_action_icon_size = 2130968600;
        public static final int notification_action_text_size = 2130968601;
        public static final int notification_big_circle_margin = 2130968602;
        public static final int notification_content_margin_start = 2130968603;
        public static final int notification_large_icon_height = 2130968604;
        public static final int notification_large_icon_width = 2130968605;
        public static final int notification_main_column_padding_top = 2130968606;
        public static final int notification_media_narrow_margin = 2130968607;
        public static final int notification_right_icon_size = 2130968608;
        public static final int notification_right_side_padding_top = 2130968609;
        public static final int notification_small_icon_background_padding = 2130968610;
        public static final int notification_small_icon_size_as_large = 2130968611;
        public static final int notification_subtext_size = 2130968612;
        public static final int notification_top_pad = 2130968613;
        public static final int notification_top_pad_large_text = 2130968614;
        /**
         * Entries jump from 0x26 to 0x2C here, and then to 0x34 for white_title_text_size. The IDs are
         * sparse and must stay identical to the compiled table.
         */
        public static final int title_text_size = 2130968620;
        public static final int white_title_text_size = 2130968628;
    }

    /**
     * Drawable IDs use type 0x05: 2131034116 = 0x7F050004. The first field is entry 4, not 0, so entry
     * numbers cannot be inferred from field order.
     */
    public static final class drawable {
        public static final int bg_clear_part_round = 2131034116;
        public static final int bg_lower_part_round = 2131034117;
        public static final int bg_upper_part_round = 2131034118;
        public static final int cws_click_bg = 2131034120;
        public static final int download_ad_btn = 2131034121;
        public static final int download_ad_btn2 = 2131034122;
        public static final int download_ad_btn_blue = 2131034123;
        public static final int download_ad_clear_btn = 2131034124;
        /**
         * Entries jump from 0x0C to 0x2C at this field.
         */
        public static final int ic_play_circle_outline_black_48dp = 2131034156;
        public static final int ic_title_back = 2131034158;
        public static final int img_shadow = 2131034159;
        public static final int notification_action_background = 2131034162;
        public static final int notification_bg = 2131034163;
        public static final int notification_bg_low = 2131034164;
        public static final int notification_bg_low_normal = 2131034165;
        public static final int notification_bg_low_pressed = 2131034166;
        public static final int notification_bg_normal = 2131034167;
        public static final int notification_bg_normal_pressed = 2131034168;
        public static final int notification_icon_background = 2131034169;
        public static final int notification_template_icon_bg = 2131034170;
        public static final int notification_template_icon_low_bg = 2131034171;
        public static final int notification_tile_bg = 2131034172;
        public static final int notify_panel_notification_icon_bg = 2131034173;
    }

    /**
     * View IDs use type 0x06: 2131099649 = 0x7F060001. findViewById returns null when no view in the
     * inflated hierarchy carries the ID, so a layout that drops one of these fails only at runtime.
     */
    public static final class id {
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

    public static final class integer {
        /**
         * The only integer ID, 0x7F070001 (type 0x07). It is read with Resources.getInteger.
         */
        public static final int status_bar_notification_info_maxnum = 2131165185;
    }

    /**
     * Layout IDs use type 0x08: 2131230720 = 0x7F080000. LayoutInflater.inflate takes these IDs. If a
     * layout's view IDs change, findViewById calls using the matching R$id values return null.
     */
    public static final class layout {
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

    /**
     * Mipmap IDs use type 0x09: 2131296258 = 0x7F090002. The first field is entry 2, not 0.
     */
    public static final class mipmap {
        public static final int icon_ad = 2131296258;
        public static final int icon_ad_gray = 2131296259;
        public static final int icon_ad_small = 2131296260;
        public static final int icon_ad_white = 2131296261;
        public static final int icon_back = 2131296262;
        public static final int icon_back_dark = 2131296263;
        public static final int icon_close = 2131296264;
        public static final int icon_delete_white = 2131296265;
        public static final int icon_delete_white2 = 2131296266;
        public static final int icon_gray_delete = 2131296267;
    }

    /**
     * String IDs use type 0x0B: 2131427328 = 0x7F0B0000. The type byte jumps from 0x09 (mipmap) to
     * 0x0B, so type numbers cannot be inferred from class order either.
     */
    public static final class string {
        public static final int ad_source = 2131427328;
        public static final int ad_tag = 2131427329;
        public static final int app_name = 2131427330;
        public static final int btn_text_browse = 2131427333;
        public static final int btn_text_complete = 2131427334;
        public static final int btn_text_continue = 2131427335;
        public static final int btn_text_download = 2131427336;
        public static final int btn_text_error = 2131427337;
        public static final int btn_text_open = 2131427338;
        public static final int btn_text_pause = 2131427339;
        public static final int btn_text_update = 2131427340;
        public static final int btn_text_view = 2131427341;
        public static final int open_in_freeze_hint_unfreeze = 2131427343;
        public static final int open_in_freeze_room = 2131427344;
        public static final int open_in_safety_field_new = 2131427345;
        public static final int open_in_sandbox = 2131427346;
        public static final int status_bar_notification_info_overflow = 2131427347;
    }

    /**
     * Style IDs use type 0x0C: 2131492864 = 0x7F0C0000. Underscores stand for dots in style names, so
     * CardView_Dark refers to the style named CardView.Dark in resources.
     */
    public static final class style {
        public static final int Base_CardView = 2131492864;
        public static final int CardView = 2131492865;
        public static final int CardView_Dark = 2131492866;
        public static final int CardView_Light = 2131492867;
        public static final int TextAppearance_Compat_Notification = 2131492872;
        public static final int TextAppearance_Compat_Notification_Info = 2131492873;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492875;
        public static final int TextAppearance_Compat_Notification_Time = 2131492878;
        public static final int TextAppearance_Compat_Notification_Title = 2131492880;
        public static final int Widget_Compat_NotificationActionContainer = 2131492884;
        public static final int Widget_Compat_NotificationActionText = 2131492885;
        public static final int Widget_Support_CoordinatorLayout = 2131492886;
        public static final int desc_style = 2131492891;
        public static final int title_style = 2131492893;
        public static final int white_title_style = 2131492919;
    }
}
