package com.qihoo.appstore.csjlib;

public final class R {
    /**
     * Each field is an Android resource id in the 0xPPTTEEEE form: package byte, type byte, then a
     * 16-bit entry index. Every value in this class shares the prefix 0x7f06. A view id from here is
     * what findViewById and a layout's android:id resolve to. Because these are static final int
     * constants, Java copies each value into every class that uses it at compile time. Changing a
     * number here without recompiling those callers leaves them holding the old id.
     */
    public static final class id {
        /**
         * Worked example: 0x7f060000 splits into package 0x7f, type 0x06 and entry 0x0000. The entry
         * index is the only part that varies within this class.
         */
        public static final int action0 = 0x7f060000;

        public static final int action_container = 0x7f060001;

        public static final int action_divider = 0x7f060002;

        public static final int action_image = 0x7f060003;

        public static final int action_text = 0x7f060004;

        public static final int actions = 0x7f060005;

        /**
         * Numbering jumps from entry 0x0005 to 0x0023 here, so ids are not consecutive. Never derive one
         * id from a neighbour by adding an offset. Always refer to the named field.
         */
        public static final int async = 0x7f060023;

        public static final int back = 0x7f060024;

        public static final int blocking = 0x7f060025;

        /**
         * Gaps also occur between single entries, for example 0x0025 to 0x0027 and 0x0027 to 0x0029.
         * Alphabetical order of the names holds across the class, but the spacing of the numbers does
         * not.
         */
        public static final int bottom = 0x7f060027;

        public static final int bottom_bottom_view = 0x7f060029;

        public static final int bottom_right_view = 0x7f060030;

        public static final int bottom_view = 0x7f060032;

        public static final int cancel_action = 0x7f060044;

        public static final int cancel_tv = 0x7f060045;

        public static final int chronometer = 0x7f06004b;

        public static final int click_view = 0x7f06004d;

        public static final int confirm_tv = 0x7f060052;

        public static final int dash_line = 0x7f060058;

        public static final int end = 0x7f06005c;

        public static final int end_padder = 0x7f06005d;

        public static final int forever = 0x7f060061;

        public static final int icon = 0x7f060064;

        public static final int icon_group = 0x7f060065;

        public static final int info = 0x7f06006f;

        public static final int italic = 0x7f060070;

        public static final int iv_app_icon = 0x7f060073;

        public static final int iv_detail_back = 0x7f060074;

        public static final int iv_privacy_back = 0x7f060075;

        public static final int left = 0x7f060078;

        public static final int left_view = 0x7f06007c;

        public static final int line = 0x7f06007d;

        public static final int line1 = 0x7f06007e;

        public static final int line3 = 0x7f06007f;

        public static final int ll_download = 0x7f060081;

        public static final int media_actions = 0x7f060083;

        public static final int message_tv = 0x7f060085;

        public static final int none = 0x7f060087;

        public static final int normal = 0x7f060088;

        public static final int notification_background = 0x7f060089;

        public static final int notification_main_column = 0x7f06008b;

        public static final int notification_main_column_container = 0x7f06008c;

        public static final int permission_list = 0x7f060090;

        public static final int privacy_webview = 0x7f060092;

        public static final int right = 0x7f060095;

        public static final int right_icon = 0x7f060098;

        public static final int right_side = 0x7f060099;

        public static final int right_view = 0x7f06009a;

        public static final int skip_view_br = 0x7f06009c;

        public static final int skip_view_tr = 0x7f06009d;

        public static final int start = 0x7f06009f;

        public static final int status_bar_latest_event_content = 0x7f0600a0;

        public static final int tag_transition_group = 0x7f0600a1;

        public static final int tag_unhandled_key_event_manager = 0x7f0600a2;

        public static final int tag_unhandled_key_listeners = 0x7f0600a3;

        public static final int text = 0x7f0600a4;

        public static final int text2 = 0x7f0600a5;

        public static final int time = 0x7f0600a7;

        public static final int title = 0x7f0600a8;

        public static final int title_bar = 0x7f0600a9;

        public static final int top = 0x7f0600aa;

        public static final int top_right_view = 0x7f0600ab;

        public static final int top_top_view = 0x7f0600ad;

        public static final int top_view = 0x7f0600ae;

        /**
         * Fields with this prefix continue the same 0x7f06 range as the unprefixed ones above. No
         * separate numbering scheme applies to them.
         */
        public static final int tt_ad_container = 0x7f0600b9;

        public static final int tt_ad_content_layout = 0x7f0600ba;

        public static final int tt_ad_logo = 0x7f0600bb;

        public static final int tt_ad_logo_layout = 0x7f0600bc;

        public static final int tt_app_detail_back_tv = 0x7f0600bd;

        public static final int tt_app_developer_tv = 0x7f0600be;

        public static final int tt_app_name_tv = 0x7f0600bf;

        public static final int tt_app_privacy_back_tv = 0x7f0600c0;

        public static final int tt_app_privacy_title = 0x7f0600c1;

        public static final int tt_app_privacy_tv = 0x7f0600c2;

        public static final int tt_app_privacy_url_tv = 0x7f0600c3;

        public static final int tt_app_version_tv = 0x7f0600c4;

        public static final int tt_appdownloader_action = 0x7f0600c5;

        public static final int tt_appdownloader_desc = 0x7f0600c6;

        public static final int tt_appdownloader_download_progress = 0x7f0600c7;

        public static final int tt_appdownloader_download_progress_new = 0x7f0600c8;

        public static final int tt_appdownloader_download_size = 0x7f0600c9;

        public static final int tt_appdownloader_download_status = 0x7f0600ca;

        public static final int tt_appdownloader_download_success = 0x7f0600cb;

        public static final int tt_appdownloader_download_success_size = 0x7f0600cc;

        public static final int tt_appdownloader_download_success_status = 0x7f0600cd;

        public static final int tt_appdownloader_download_text = 0x7f0600ce;

        public static final int tt_appdownloader_icon = 0x7f0600cf;

        public static final int tt_appdownloader_root = 0x7f0600d0;

        public static final int tt_backup_draw_bg = 0x7f0600d1;

        public static final int tt_battery_time_layout = 0x7f0600d2;

        public static final int tt_browser_download_btn = 0x7f0600d3;

        public static final int tt_browser_download_btn_stub = 0x7f0600d4;

        public static final int tt_browser_progress = 0x7f0600d5;

        public static final int tt_browser_titlebar_dark_view_stub = 0x7f0600d6;

        public static final int tt_browser_titlebar_view_stub = 0x7f0600d7;

        public static final int tt_browser_webview = 0x7f0600d8;

        public static final int tt_browser_webview_loading = 0x7f0600d9;

        public static final int tt_bu_close = 0x7f0600da;

        public static final int tt_bu_desc = 0x7f0600db;

        public static final int tt_bu_dislike = 0x7f0600dc;

        public static final int tt_bu_download = 0x7f0600dd;

        public static final int tt_bu_icon = 0x7f0600de;

        public static final int tt_bu_img = 0x7f0600df;

        public static final int tt_bu_img_1 = 0x7f0600e0;

        public static final int tt_bu_img_2 = 0x7f0600e1;

        public static final int tt_bu_img_3 = 0x7f0600e2;

        public static final int tt_bu_img_container = 0x7f0600e3;

        public static final int tt_bu_img_content = 0x7f0600e4;

        public static final int tt_bu_name = 0x7f0600e5;

        public static final int tt_bu_score = 0x7f0600e6;

        public static final int tt_bu_score_bar = 0x7f0600e7;

        public static final int tt_bu_title = 0x7f0600e8;

        public static final int tt_bu_total_title = 0x7f0600e9;

        public static final int tt_bu_video_container = 0x7f0600ea;

        public static final int tt_bu_video_container_inner = 0x7f0600eb;

        public static final int tt_bu_video_icon = 0x7f0600ec;

        public static final int tt_bu_video_name1 = 0x7f0600ed;

        public static final int tt_bu_video_name2 = 0x7f0600ee;

        public static final int tt_bu_video_score = 0x7f0600ef;

        public static final int tt_bu_video_score_bar = 0x7f0600f0;

        public static final int tt_button_ok = 0x7f0600f1;

        public static final int tt_click_lower_non_content_layout = 0x7f0600f2;

        public static final int tt_click_upper_non_content_layout = 0x7f0600f3;

        public static final int tt_column_line = 0x7f0600f4;

        public static final int tt_comment_backup = 0x7f0600f5;

        public static final int tt_comment_close = 0x7f0600f6;

        public static final int tt_comment_commit = 0x7f0600f7;

        public static final int tt_comment_content = 0x7f0600f8;

        public static final int tt_comment_number = 0x7f0600f9;

        public static final int tt_comment_vertical = 0x7f0600fa;

        public static final int tt_dialog_content = 0x7f0600fb;

        public static final int tt_dislike_comment_layout = 0x7f0600fc;

        public static final int tt_dislike_layout = 0x7f0600fd;

        public static final int tt_dislike_line1 = 0x7f0600fe;

        public static final int tt_download_app_btn = 0x7f0600ff;

        public static final int tt_download_app_detail = 0x7f060100;

        public static final int tt_download_app_developer = 0x7f060101;

        public static final int tt_download_app_privacy = 0x7f060102;

        public static final int tt_download_app_version = 0x7f060103;

        public static final int tt_download_btn = 0x7f060104;

        public static final int tt_download_cancel = 0x7f060105;

        public static final int tt_download_icon = 0x7f060106;

        public static final int tt_download_layout = 0x7f060107;

        public static final int tt_download_title = 0x7f060108;

        public static final int tt_edit_suggestion = 0x7f060109;

        public static final int tt_endcard_ad_logo = 0x7f06010a;

        public static final int tt_filer_words_lv = 0x7f06010b;

        public static final int tt_full_ad_app_name = 0x7f06010c;

        public static final int tt_full_ad_desc = 0x7f06010d;

        public static final int tt_full_ad_download = 0x7f06010e;

        public static final int tt_full_ad_icon = 0x7f06010f;

        public static final int tt_full_comment = 0x7f060110;

        public static final int tt_full_desc = 0x7f060111;

        public static final int tt_full_image_full_bar = 0x7f060112;

        public static final int tt_full_image_layout = 0x7f060113;

        public static final int tt_full_img = 0x7f060114;

        public static final int tt_full_rb_score = 0x7f060115;

        public static final int tt_full_root = 0x7f060116;

        public static final int tt_full_splash_bar_layout = 0x7f060117;

        public static final int tt_image = 0x7f060118;

        public static final int tt_image_full_bar = 0x7f060119;

        public static final int tt_image_group_layout = 0x7f06011a;

        public static final int tt_insert_ad_img = 0x7f06011b;

        public static final int tt_insert_ad_logo = 0x7f06011c;

        public static final int tt_insert_ad_text = 0x7f06011d;

        public static final int tt_insert_dislike_icon_img = 0x7f06011e;

        public static final int tt_insert_express_ad_fl = 0x7f06011f;

        public static final int tt_install_btn_no = 0x7f060120;

        public static final int tt_install_btn_yes = 0x7f060121;

        public static final int tt_install_content = 0x7f060122;

        public static final int tt_install_title = 0x7f060123;

        public static final int tt_item_desc_tv = 0x7f060124;

        public static final int tt_item_select_img = 0x7f060125;

        public static final int tt_item_title_tv = 0x7f060126;

        public static final int tt_item_tv = 0x7f060127;

        public static final int tt_item_tv_son = 0x7f060128;

        public static final int tt_lite_web_back = 0x7f060129;

        public static final int tt_lite_web_title = 0x7f06012a;

        public static final int tt_lite_web_view = 0x7f06012b;

        /**
         * Entries skip from 0x012c to 0x0133 here. Code that loops over a numeric range of ids would hit
         * values that match none of these fields.
         */
        public static final int tt_loading = 0x7f06012c;

        public static final int tt_message = 0x7f060133;

        public static final int tt_middle_page_layout = 0x7f060134;

        public static final int tt_native_video_container = 0x7f060135;

        public static final int tt_native_video_frame = 0x7f060136;

        public static final int tt_native_video_img_cover = 0x7f060137;

        public static final int tt_native_video_img_cover_viewStub = 0x7f060138;

        public static final int tt_native_video_img_id = 0x7f060139;

        public static final int tt_native_video_layout = 0x7f06013a;

        public static final int tt_native_video_play = 0x7f06013b;

        public static final int tt_native_video_titlebar = 0x7f06013c;

        public static final int tt_negtive = 0x7f06013d;

        public static final int tt_open_app_detail_layout = 0x7f06013e;

        public static final int tt_personalization_layout = 0x7f06013f;

        public static final int tt_personalization_name = 0x7f060140;

        public static final int tt_playable_ad_close = 0x7f060141;

        public static final int tt_playable_ad_close_layout = 0x7f060142;

        public static final int tt_playable_ad_dislike = 0x7f060143;

        public static final int tt_playable_ad_mute = 0x7f060144;

        public static final int tt_playable_loading = 0x7f060145;

        public static final int tt_playable_pb_view = 0x7f060146;

        public static final int tt_playable_play = 0x7f060147;

        public static final int tt_playable_progress_tip = 0x7f060148;

        public static final int tt_positive = 0x7f060149;

        public static final int tt_privacy_layout = 0x7f06014a;

        public static final int tt_privacy_list = 0x7f06014b;

        public static final int tt_privacy_webview = 0x7f06014c;

        public static final int tt_ratio_image_view = 0x7f06014d;

        public static final int tt_rb_score = 0x7f06014e;

        public static final int tt_rb_score_backup = 0x7f06014f;

        public static final int tt_reward_ad_appname = 0x7f060150;

        public static final int tt_reward_ad_appname_backup = 0x7f060151;

        public static final int tt_reward_ad_download = 0x7f060152;

        public static final int tt_reward_ad_download_backup = 0x7f060153;

        public static final int tt_reward_ad_download_layout = 0x7f060154;

        public static final int tt_reward_ad_icon = 0x7f060155;

        public static final int tt_reward_ad_icon_backup = 0x7f060156;

        public static final int tt_reward_browser_webview = 0x7f060157;

        public static final int tt_reward_browser_webview_playable = 0x7f060158;

        public static final int tt_reward_full_endcard_backup = 0x7f060159;

        public static final int tt_reward_playable_loading = 0x7f06015a;

        public static final int tt_reward_root = 0x7f06015b;

        public static final int tt_rl_download = 0x7f06015c;

        public static final int tt_root_view = 0x7f06015d;

        public static final int tt_scroll_view = 0x7f06015e;

        public static final int tt_splash_ad_gif = 0x7f06015f;

        public static final int tt_splash_backup_desc = 0x7f060160;

        public static final int tt_splash_backup_img = 0x7f060161;

        public static final int tt_splash_backup_text = 0x7f060162;

        public static final int tt_splash_backup_video_container = 0x7f060163;

        public static final int tt_splash_bar_text = 0x7f060164;

        public static final int tt_splash_close_btn = 0x7f060165;

        public static final int tt_splash_express_container = 0x7f060166;

        public static final int tt_splash_icon_close = 0x7f060167;

        public static final int tt_splash_icon_image = 0x7f060168;

        public static final int tt_splash_icon_video_container = 0x7f060169;

        public static final int tt_splash_skip_btn = 0x7f06016a;

        public static final int tt_splash_video_ad_mute = 0x7f06016b;

        public static final int tt_splash_video_container = 0x7f06016c;

        public static final int tt_title = 0x7f06016d;

        public static final int tt_titlebar_app_detail = 0x7f06016e;

        public static final int tt_titlebar_app_name = 0x7f06016f;

        public static final int tt_titlebar_app_privacy = 0x7f060170;

        public static final int tt_titlebar_back = 0x7f060171;

        public static final int tt_titlebar_close = 0x7f060172;

        public static final int tt_titlebar_detail_layout = 0x7f060173;

        public static final int tt_titlebar_developer = 0x7f060174;

        public static final int tt_titlebar_dislike = 0x7f060175;

        public static final int tt_titlebar_title = 0x7f060176;

        public static final int tt_top_dislike = 0x7f060177;

        public static final int tt_top_layout_proxy = 0x7f060178;

        public static final int tt_top_mute = 0x7f060179;

        public static final int tt_top_skip = 0x7f06017a;

        public static final int tt_video_ad_bottom_layout = 0x7f06017b;

        public static final int tt_video_ad_button = 0x7f06017c;

        public static final int tt_video_ad_button_draw = 0x7f06017d;

        public static final int tt_video_ad_close_layout = 0x7f06017e;

        public static final int tt_video_ad_cover = 0x7f06017f;

        public static final int tt_video_ad_cover_center_layout = 0x7f060180;

        public static final int tt_video_ad_cover_center_layout_draw = 0x7f060181;

        public static final int tt_video_ad_covers = 0x7f060182;

        public static final int tt_video_ad_finish_cover_image = 0x7f060183;

        public static final int tt_video_ad_full_screen = 0x7f060184;

        public static final int tt_video_ad_logo = 0x7f060185;

        public static final int tt_video_ad_logo_image = 0x7f060186;

        public static final int tt_video_ad_name = 0x7f060187;

        public static final int tt_video_ad_replay = 0x7f060188;

        public static final int tt_video_app_detail = 0x7f060189;

        public static final int tt_video_app_detail_layout = 0x7f06018a;

        public static final int tt_video_app_name = 0x7f06018b;

        public static final int tt_video_app_privacy = 0x7f06018c;

        public static final int tt_video_back = 0x7f06018d;

        public static final int tt_video_btn_ad_image_tv = 0x7f06018e;

        public static final int tt_video_close = 0x7f06018f;

        public static final int tt_video_current_time = 0x7f060190;

        public static final int tt_video_developer = 0x7f060191;

        public static final int tt_video_draw_layout_viewStub = 0x7f060192;

        public static final int tt_video_fullscreen_back = 0x7f060193;

        public static final int tt_video_loading_cover_image = 0x7f060194;

        public static final int tt_video_loading_progress = 0x7f060195;

        public static final int tt_video_loading_retry = 0x7f060196;

        public static final int tt_video_loading_retry_layout = 0x7f060197;

        public static final int tt_video_play = 0x7f060198;

        public static final int tt_video_progress = 0x7f060199;

        public static final int tt_video_retry = 0x7f06019a;

        public static final int tt_video_retry_des = 0x7f06019b;

        public static final int tt_video_reward_bar = 0x7f06019c;

        public static final int tt_video_reward_container = 0x7f06019d;

        public static final int tt_video_seekbar = 0x7f06019e;

        public static final int tt_video_time_left_time = 0x7f06019f;

        public static final int tt_video_time_play = 0x7f0601a0;

        public static final int tt_video_title = 0x7f0601a1;

        public static final int tt_video_top_layout = 0x7f0601a2;

        public static final int tt_video_top_title = 0x7f0601a3;

        public static final int tt_video_traffic_continue_play_btn = 0x7f0601a4;

        public static final int tt_video_traffic_continue_play_tv = 0x7f0601a5;

        public static final int tt_video_traffic_tip_layout = 0x7f0601a6;

        public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0601a7;

        public static final int tt_video_traffic_tip_tv = 0x7f0601a8;

        public static final int tv_app_detail = 0x7f0601a9;

        public static final int tv_app_developer = 0x7f0601aa;

        public static final int tv_app_name = 0x7f0601ab;

        public static final int tv_app_privacy = 0x7f0601ac;

        public static final int tv_app_version = 0x7f0601ad;

        public static final int tv_empty = 0x7f0601ae;

        public static final int tv_give_up = 0x7f0601af;

        public static final int tv_permission_description = 0x7f0601b0;

        public static final int tv_permission_title = 0x7f0601b1;

        public static final int view_info = 0x7f0601b2;

        public static final int view_showtime = 0x7f0601b3;

        public static final int web_frame = 0x7f0601b4;

        /**
         * Last and highest id in this class, at entry 0x01b5. Entry indexes are 16 bits, so the type can
         * hold at most 0x10000 entries.
         */
        public static final int webview = 0x7f0601b5;
    }

    /**
     * These fields are ids of integer resources, not the integers themselves. Read the actual number
     * with Resources.getInteger(id). This type uses the 0x7f07 prefix.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f070000;

        public static final int status_bar_notification_info_maxnum = 0x7f070001;

        /**
         * Worked example: 0x7f070002 is package 0x7f, type 0x07, entry 0x0002. Passing this id where a
         * progress maximum is expected would use a value near 2.1 billion instead of the configured
         * number.
         */
        public static final int tt_video_progress_max = 0x7f070002;
    }

    /**
     * Layout resource ids, all carrying the 0x7f08 prefix. They are what LayoutInflater.inflate and
     * Activity.setContentView take. Ids are assigned when resources are built and can shift if
     * resources are added or removed. Do not store these numbers in files or preferences and expect
     * them to match after a rebuild.
     */
    public static final class layout {
        /**
         * Worked example: 0x7f080000 is package 0x7f, type 0x08, entry 0x0000. If an id matches no entry
         * in the app's resource table, the framework throws Resources.NotFoundException when the id is
         * used.
         */
        public static final int activity_default_web_view_impl = 0x7f080000;

        /**
         * Numbering jumps from entry 0x0000 to 0x001e, and again from 0x002e to 0x0035 further down.
         * Layout ids are not consecutive and cannot be computed from one another.
         */
        public static final int cws_mc_layout = 0x7f08001e;

        public static final int notification_action = 0x7f080020;

        public static final int notification_action_tombstone = 0x7f080021;

        public static final int notification_media_action = 0x7f080022;

        public static final int notification_media_cancel_action = 0x7f080023;

        public static final int notification_template_big_media = 0x7f080024;

        public static final int notification_template_big_media_custom = 0x7f080025;

        public static final int notification_template_big_media_narrow = 0x7f080026;

        public static final int notification_template_big_media_narrow_custom = 0x7f080027;

        public static final int notification_template_custom_big = 0x7f080028;

        public static final int notification_template_icon_group = 0x7f080029;

        public static final int notification_template_lines_media = 0x7f08002a;

        public static final int notification_template_media = 0x7f08002b;

        public static final int notification_template_media_custom = 0x7f08002c;

        public static final int notification_template_part_chronometer = 0x7f08002d;

        public static final int notification_template_part_time = 0x7f08002e;

        /**
         * The digits and the h or v suffixes in these names are part of the resource names as declared.
         * Keep them exactly as they are, because the field name must match the layout file name it was
         * generated from.
         */
        public static final int tt_activity_full_image_model_173_h = 0x7f080035;

        public static final int tt_activity_full_image_model_173_v = 0x7f080036;

        public static final int tt_activity_full_image_model_33_h = 0x7f080037;

        public static final int tt_activity_full_image_model_33_v = 0x7f080038;

        public static final int tt_activity_full_image_model_3_178_h = 0x7f080039;

        public static final int tt_activity_full_image_model_3_178_v = 0x7f08003a;

        public static final int tt_activity_full_image_model_3_191_h = 0x7f08003b;

        public static final int tt_activity_full_image_model_3_191_v = 0x7f08003c;

        public static final int tt_activity_full_video_default_style = 0x7f08003d;

        public static final int tt_activity_full_video_new_bar_style = 0x7f08003e;

        public static final int tt_activity_full_video_no_bar_style = 0x7f08003f;

        public static final int tt_activity_lite_web_layout = 0x7f080040;

        public static final int tt_activity_middle_page = 0x7f080041;

        public static final int tt_activity_reward_and_full_endcard = 0x7f080042;

        public static final int tt_activity_reward_and_full_video_bar = 0x7f080043;

        public static final int tt_activity_reward_and_full_video_new_bar = 0x7f080044;

        public static final int tt_activity_ttlandingpage = 0x7f080045;

        public static final int tt_activity_ttlandingpage_playable = 0x7f080046;

        public static final int tt_activity_video_scroll_landingpage = 0x7f080047;

        public static final int tt_activity_videolandingpage = 0x7f080048;

        public static final int tt_adinfo_dialog_layout = 0x7f080049;

        public static final int tt_app_detail_dialog = 0x7f08004a;

        public static final int tt_app_detail_full_dialog = 0x7f08004b;

        public static final int tt_app_detail_full_dialog_list_head = 0x7f08004c;

        public static final int tt_app_detail_listview_item = 0x7f08004d;

        public static final int tt_app_privacy_dialog = 0x7f08004e;

        public static final int tt_appdownloader_notification_layout = 0x7f08004f;

        public static final int tt_backup_ad2 = 0x7f080050;

        public static final int tt_backup_banner_layout1 = 0x7f080051;

        public static final int tt_backup_banner_layout2 = 0x7f080052;

        public static final int tt_backup_banner_layout3 = 0x7f080053;

        public static final int tt_backup_draw = 0x7f080054;

        public static final int tt_backup_feed_horizontal = 0x7f080055;

        public static final int tt_backup_feed_img_group = 0x7f080056;

        public static final int tt_backup_feed_img_small = 0x7f080057;

        public static final int tt_backup_feed_vertical = 0x7f080058;

        public static final int tt_backup_feed_video = 0x7f080059;

        public static final int tt_backup_full_reward = 0x7f08005a;

        public static final int tt_backup_insert_layout1 = 0x7f08005b;

        public static final int tt_backup_insert_layout2 = 0x7f08005c;

        public static final int tt_backup_insert_layout3 = 0x7f08005d;

        public static final int tt_backup_splash = 0x7f08005e;

        public static final int tt_browser_download_layout = 0x7f08005f;

        public static final int tt_browser_titlebar = 0x7f080060;

        public static final int tt_browser_titlebar_for_dark = 0x7f080061;

        public static final int tt_common_download_dialog = 0x7f080062;

        public static final int tt_custom_dialog_layout = 0x7f080063;

        public static final int tt_dialog_listview_item = 0x7f080064;

        public static final int tt_dislike_comment_layout = 0x7f080065;

        public static final int tt_dislike_dialog_layout = 0x7f080066;

        public static final int tt_insert_ad_layout = 0x7f080067;

        public static final int tt_install_dialog_layout = 0x7f080068;

        public static final int tt_interaction_style_16_9_h = 0x7f080069;

        public static final int tt_interaction_style_16_9_v = 0x7f08006a;

        public static final int tt_interaction_style_1_1 = 0x7f08006b;

        public static final int tt_interaction_style_2_3 = 0x7f08006c;

        public static final int tt_interaction_style_2_3_h = 0x7f08006d;

        public static final int tt_interaction_style_3_2 = 0x7f08006e;

        public static final int tt_interaction_style_3_2_h = 0x7f08006f;

        public static final int tt_interaction_style_9_16_h = 0x7f080070;

        public static final int tt_interaction_style_9_16_v = 0x7f080071;

        public static final int tt_native_video_ad_view = 0x7f080072;

        public static final int tt_native_video_img_cover_layout = 0x7f080073;

        public static final int tt_playable_loading_layout = 0x7f080074;

        public static final int tt_playable_view_layout = 0x7f080075;

        public static final int tt_reward_play_again_dialog_layout = 0x7f080076;

        public static final int tt_splash_icon_view = 0x7f080077;

        public static final int tt_splash_view = 0x7f080078;

        public static final int tt_top_reward_dislike_2 = 0x7f080079;

        public static final int tt_video_ad_cover_layout = 0x7f08007a;

        public static final int tt_video_detail_layout = 0x7f08007b;

        public static final int tt_video_draw_btn_layout = 0x7f08007c;

        public static final int tt_video_play_layout_for_live = 0x7f08007d;

        public static final int tt_video_traffic_tip = 0x7f08007e;

        public static final int tt_video_traffic_tips_layout = 0x7f08007f;

        public static final int ttdownloader_activity_app_detail_info = 0x7f080080;

        public static final int ttdownloader_activity_app_privacy_policy = 0x7f080081;

        public static final int ttdownloader_dialog_appinfo = 0x7f080082;

        public static final int ttdownloader_dialog_select_operation = 0x7f080083;

        public static final int ttdownloader_item_permission = 0x7f080084;
    }
}
