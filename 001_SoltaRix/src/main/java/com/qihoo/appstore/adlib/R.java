package com.qihoo.appstore.adlib;

public final class R {
    /**
     * Each constant is an Android resource id laid out as 0xPPTTEEEE: package byte PP, type byte TT,
     * then a 16-bit entry index EEEE. Every id in this class shares package 0x7f and type 0x06, so
     * only the low 16 bits tell two ids apart. The numbers must agree with the resource table packaged
     * in the same APK. findViewById returns null when no view in the tree carries the id, so a value
     * that drifts from the layouts shows up later as a null view, not as an error at lookup time.
     */
    public static final class id {
        /**
         * These fields are compile-time constants, so javac copies each value into every class that
         * reads it. Changing a number here without rebuilding those classes leaves them on the old
         * value, and the same holds for switch case labels built from these ids. Worked example:
         * 0x7f060000 splits into package 0x7f, type 0x06 and entry 0x0000, which is 2131099648 in
         * decimal. Every id here is positive, because a top byte of 0x7f leaves the sign bit clear, so
         * signed int comparison orders them the same way unsigned comparison would.
         */
        public static final int action0 = 0x7f060000;

        public static final int action_container = 0x7f060001;

        public static final int action_divider = 0x7f060002;

        public static final int action_image = 0x7f060003;

        public static final int action_text = 0x7f060004;

        public static final int actions = 0x7f060005;

        /**
         * Entry indices step from 0x0005 straight to 0x0007 here, so the ids do not form a dense range.
         * Never derive one id from another by adding an offset, and never loop over a numeric span on
         * the assumption that each value in it is a valid id.
         */
        public static final int ad_download = 0x7f060007;

        public static final int ad_image = 0x7f060008;

        public static final int ad_image_container = 0x7f060009;

        public static final int ad_image_one = 0x7f06000a;

        public static final int ad_image_three = 0x7f06000b;

        public static final int ad_image_two = 0x7f06000c;

        public static final int ad_layout_1_creative = 0x7f06000d;

        public static final int ad_layout_1_desc = 0x7f06000e;

        public static final int ad_layout_1_dislike = 0x7f06000f;

        public static final int ad_layout_1_image = 0x7f060010;

        public static final int ad_layout_1_title = 0x7f060011;

        public static final int ad_logo = 0x7f060013;

        public static final int ad_media_view = 0x7f060014;

        public static final int ad_source = 0x7f060015;

        public static final int ad_tag = 0x7f060016;

        public static final int ad_title = 0x7f060017;

        public static final int ad_video = 0x7f060018;

        public static final int all = 0x7f06001a;

        public static final int anticlockwiseFromExist = 0x7f06001b;

        public static final int anticlockwiseFromNothing = 0x7f06001c;

        public static final int app_desc = 0x7f06001d;

        public static final int app_icon = 0x7f06001e;

        public static final int app_name = 0x7f060020;

        public static final int app_ver = 0x7f060021;

        public static final int apps_rec = 0x7f060022;

        public static final int async = 0x7f060023;

        public static final int back = 0x7f060024;

        public static final int blocking = 0x7f060025;

        public static final int border = 0x7f060026;

        public static final int bottom = 0x7f060027;

        public static final int bottom_00first_text = 0x7f060028;

        public static final int bottom_bottom_view = 0x7f060029;

        public static final int bottom_container_PitLocation = 0x7f06002a;

        public static final int bottom_container_adlogo = 0x7f06002b;

        public static final int bottom_container_dislike = 0x7f06002c;

        public static final int bottom_container_dislike2 = 0x7f06002d;

        public static final int bottom_first_text = 0x7f06002e;

        public static final int bottom_info_container = 0x7f06002f;

        public static final int bottom_right_view = 0x7f060030;

        public static final int bottom_second_text = 0x7f060031;

        public static final int bottom_view = 0x7f060032;

        public static final int btn_action = 0x7f060033;

        /**
         * The entry index jumps from 0x0033 to 0x0039, a gap of 6. Storage keyed by id, such as a map or
         * SparseArray, is unaffected. An array indexed by entry number would hold unused slots at every
         * such gap.
         */
        public static final int btn_close = 0x7f060039;

        public static final int btn_delete = 0x7f06003b;

        public static final int cancel_action = 0x7f060044;

        public static final int cancel_tv = 0x7f060045;

        public static final int card_title = 0x7f060046;

        public static final int card_view = 0x7f060047;

        public static final int chronometer = 0x7f06004b;

        public static final int circle = 0x7f06004c;

        public static final int click_view = 0x7f06004d;

        public static final int clockwiseFromExist = 0x7f060050;

        public static final int clockwiseFromNothing = 0x7f060051;

        public static final int confirm_tv = 0x7f060052;

        public static final int content_layout = 0x7f060053;

        public static final int content_status = 0x7f060054;

        public static final int content_text = 0x7f060055;

        public static final int countDownView = 0x7f060056;

        public static final int cpu_video_container = 0x7f060057;

        public static final int dash_line = 0x7f060058;

        public static final int download = 0x7f060059;

        public static final int download_btn = 0x7f06005a;

        public static final int download_container = 0x7f06005b;

        public static final int end = 0x7f06005c;

        public static final int end_padder = 0x7f06005d;

        public static final int forever = 0x7f060061;

        public static final int gdt_item_ad_single_image = 0x7f060062;

        /**
         * Generic names such as icon, title and text can appear in several layouts at once. Ids need not
         * be unique within a view tree. findViewById returns the first match in a depth-first search
         * from the view it is called on, so call it on the nearest container that holds the intended
         * view.
         */
        public static final int icon = 0x7f060064;

        public static final int icon_group = 0x7f060065;

        public static final int image_cc = 0x7f060066;

        public static final int image_left = 0x7f060067;

        public static final int image_mid = 0x7f060068;

        public static final int image_right = 0x7f060069;

        public static final int img = 0x7f06006a;

        public static final int imgSource = 0x7f06006b;

        public static final int img_poster = 0x7f06006c;

        public static final int img_shadow = 0x7f06006d;

        public static final int imgs_ll = 0x7f06006e;

        public static final int info = 0x7f06006f;

        public static final int italic = 0x7f060070;

        public static final int item_layout = 0x7f060071;

        public static final int item_touch_helper_previous_elevation = 0x7f060072;

        public static final int iv_app_icon = 0x7f060073;

        public static final int iv_detail_back = 0x7f060074;

        public static final int iv_privacy_back = 0x7f060075;

        public static final int label = 0x7f060076;

        public static final int labelBackground = 0x7f060077;

        public static final int left = 0x7f060078;

        public static final int leftBottom = 0x7f060079;

        public static final int leftTop = 0x7f06007a;

        public static final int left_icon = 0x7f06007b;

        public static final int left_view = 0x7f06007c;

        public static final int line = 0x7f06007d;

        public static final int line1 = 0x7f06007e;

        public static final int line3 = 0x7f06007f;

        public static final int ll = 0x7f060080;

        public static final int ll_download = 0x7f060081;

        public static final int media_actions = 0x7f060083;

        public static final int media_view_root = 0x7f060084;

        public static final int message_tv = 0x7f060085;

        public static final int mob_adIcon_2x = 0x7f060086;

        public static final int none = 0x7f060087;

        public static final int normal = 0x7f060088;

        public static final int notification_background = 0x7f060089;

        public static final int notification_container = 0x7f06008a;

        public static final int notification_main_column = 0x7f06008b;

        public static final int notification_main_column_container = 0x7f06008c;

        public static final int notification_title = 0x7f06008d;

        public static final int permission = 0x7f06008f;

        public static final int permission_list = 0x7f060090;

        public static final int privacy = 0x7f060091;

        /**
         * privacy_webview (0x7f060092) and tt_privacy_webview (0x7f06014c) are separate ids despite the
         * shared stem. A view declared with one cannot be found with the other. The same applies to
         * ad_logo and tt_ad_logo, and to the other tt_-prefixed twins in this class.
         */
        public static final int privacy_webview = 0x7f060092;

        public static final int progress_bar = 0x7f060093;

        public static final int publisher = 0x7f060094;

        public static final int right = 0x7f060095;

        public static final int rightBottom = 0x7f060096;

        public static final int rightTop = 0x7f060097;

        public static final int right_icon = 0x7f060098;

        public static final int right_side = 0x7f060099;

        public static final int right_view = 0x7f06009a;

        public static final int round_rect = 0x7f06009b;

        public static final int skip_view_br = 0x7f06009c;

        public static final int skip_view_tr = 0x7f06009d;

        public static final int start = 0x7f06009f;

        public static final int status_bar_latest_event_content = 0x7f0600a0;

        /**
         * If this value is used as a key for View.setTag(int, Object), it passes the platform check that
         * rejects keys whose top byte is below 2, since its top byte is 0x7f. Each distinct id gives a
         * separate tag slot on a view, and a second setTag with the same id overwrites the first.
         */
        public static final int tag_transition_group = 0x7f0600a1;

        public static final int tag_unhandled_key_event_manager = 0x7f0600a2;

        public static final int tag_unhandled_key_listeners = 0x7f0600a3;

        public static final int text = 0x7f0600a4;

        public static final int text2 = 0x7f0600a5;

        public static final int textView = 0x7f0600a6;

        public static final int time = 0x7f0600a7;

        public static final int title = 0x7f0600a8;

        public static final int title_bar = 0x7f0600a9;

        public static final int top = 0x7f0600aa;

        public static final int top_right_view = 0x7f0600ab;

        public static final int top_text_view = 0x7f0600ac;

        public static final int top_top_view = 0x7f0600ad;

        public static final int top_view = 0x7f0600ae;

        public static final int torch_item_ad_download = 0x7f0600af;

        public static final int torch_item_ad_image_one = 0x7f0600b0;

        public static final int torch_item_ad_image_three = 0x7f0600b1;

        public static final int torch_item_ad_image_two = 0x7f0600b2;

        public static final int torch_item_ad_single_image = 0x7f0600b3;

        public static final int torch_item_ad_source = 0x7f0600b4;

        public static final int torch_item_ad_title = 0x7f0600b5;

        public static final int torch_item_ad_video = 0x7f0600b6;

        public static final int torch_item_delete_btn = 0x7f0600b7;

        public static final int torch_new_flow_root = 0x7f0600b8;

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

        public static final int tt_loading = 0x7f06012c;

        /**
         * These tag-key ids each get their own slot per view, so the admob and gdt entries never collide
         * with each other. Reusing any one of them for an unrelated object on the same view replaces
         * whatever was stored under it before.
         */
        public static final int tt_mediation_admob_developer_view_root_tag_key = 0x7f06012d;

        public static final int tt_mediation_admob_developer_view_tag_key = 0x7f06012e;

        public static final int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f06012f;

        public static final int tt_mediation_gdt_developer_view_root_tag_key = 0x7f060130;

        public static final int tt_mediation_gdt_developer_view_tag_key = 0x7f060131;

        public static final int tt_mediation_mtg_ad_choice = 0x7f060132;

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
         * This is the highest value in the class: entry 0x01b5, which is 437. The type byte leaves room
         * for entries up to 0xffff. Ids are listed in ascending numeric order, which matches the
         * alphabetical order of their names.
         */
        public static final int webview = 0x7f0601b5;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f070000;

        public static final int status_bar_notification_info_maxnum = 0x7f070001;

        /**
         * This is an id, not the maximum; read it via Resources.getInteger.
         */
        public static final int tt_video_progress_max = 0x7f070002;
    }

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
        public static final int cpu_item_combox = 2131230745;
        public static final int cpu_item_download = 2131230746;
        public static final int cpu_item_onepic = 2131230747;
        public static final int cpu_item_threepics = 2131230748;
        public static final int cpu_item_video2 = 2131230749;
        public static final int cws_mc_layout = 2131230750;
        public static final int mobads_cutom_notification_layout = 2131230751;
        public static final int notification_action = 2131230752;
        public static final int notification_action_tombstone = 2131230753;
        public static final int notification_media_action = 2131230754;
        public static final int notification_media_cancel_action = 2131230755;
        public static final int notification_template_big_media = 2131230756;
        public static final int notification_template_big_media_custom = 2131230757;
        public static final int notification_template_big_media_narrow = 2131230758;
        public static final int notification_template_big_media_narrow_custom = 2131230759;
        public static final int notification_template_custom_big = 2131230760;
        public static final int notification_template_icon_group = 2131230761;
        public static final int notification_template_lines_media = 2131230762;
        public static final int notification_template_media = 2131230763;
        public static final int notification_template_media_custom = 2131230764;
        public static final int notification_template_part_chronometer = 2131230765;
        public static final int notification_template_part_time = 2131230766;
        public static final int torch_item_ad_big_image = 2131230768;
        public static final int torch_item_ad_bottom_layout = 2131230769;
        public static final int torch_item_ad_multiple_image = 2131230770;
        public static final int torch_item_ad_small_image = 2131230771;
        public static final int torch_item_ad_video = 2131230772;
        public static final int tt_activity_full_image_model_173_h = 2131230773;
        public static final int tt_activity_full_image_model_173_v = 2131230774;
        public static final int tt_activity_full_image_model_33_h = 2131230775;
        public static final int tt_activity_full_image_model_33_v = 2131230776;
        public static final int tt_activity_full_image_model_3_178_h = 2131230777;
        public static final int tt_activity_full_image_model_3_178_v = 2131230778;
        public static final int tt_activity_full_image_model_3_191_h = 2131230779;
        public static final int tt_activity_full_image_model_3_191_v = 2131230780;
        public static final int tt_activity_full_video_default_style = 2131230781;
        public static final int tt_activity_full_video_new_bar_style = 2131230782;
        public static final int tt_activity_full_video_no_bar_style = 2131230783;
        public static final int tt_activity_lite_web_layout = 2131230784;
        public static final int tt_activity_middle_page = 2131230785;
        public static final int tt_activity_reward_and_full_endcard = 2131230786;
        public static final int tt_activity_reward_and_full_video_bar = 2131230787;
        public static final int tt_activity_reward_and_full_video_new_bar = 2131230788;
        public static final int tt_activity_ttlandingpage = 2131230789;
        public static final int tt_activity_ttlandingpage_playable = 2131230790;
        public static final int tt_activity_video_scroll_landingpage = 2131230791;
        public static final int tt_activity_videolandingpage = 2131230792;
        public static final int tt_adinfo_dialog_layout = 2131230793;
        public static final int tt_app_detail_dialog = 2131230794;
        public static final int tt_app_detail_full_dialog = 2131230795;
        public static final int tt_app_detail_full_dialog_list_head = 2131230796;
        public static final int tt_app_detail_listview_item = 2131230797;
        public static final int tt_app_privacy_dialog = 2131230798;
        public static final int tt_appdownloader_notification_layout = 2131230799;
        public static final int tt_backup_ad2 = 2131230800;
        public static final int tt_backup_banner_layout1 = 2131230801;
        public static final int tt_backup_banner_layout2 = 2131230802;
        public static final int tt_backup_banner_layout3 = 2131230803;
        public static final int tt_backup_draw = 2131230804;
        public static final int tt_backup_feed_horizontal = 2131230805;
        public static final int tt_backup_feed_img_group = 2131230806;
        public static final int tt_backup_feed_img_small = 2131230807;
        public static final int tt_backup_feed_vertical = 2131230808;
        public static final int tt_backup_feed_video = 2131230809;
        public static final int tt_backup_full_reward = 2131230810;
        public static final int tt_backup_insert_layout1 = 2131230811;
        public static final int tt_backup_insert_layout2 = 2131230812;
        public static final int tt_backup_insert_layout3 = 2131230813;
        public static final int tt_backup_splash = 2131230814;
        public static final int tt_browser_download_layout = 2131230815;
        public static final int tt_browser_titlebar = 2131230816;
        public static final int tt_browser_titlebar_for_dark = 2131230817;
        public static final int tt_common_download_dialog = 2131230818;
        public static final int tt_custom_dialog_layout = 2131230819;
        public static final int tt_dialog_listview_item = 2131230820;
        public static final int tt_dislike_comment_layout = 2131230821;
        public static final int tt_dislike_dialog_layout = 2131230822;
        public static final int tt_insert_ad_layout = 2131230823;
        public static final int tt_install_dialog_layout = 2131230824;
        public static final int tt_interaction_style_16_9_h = 2131230825;
        public static final int tt_interaction_style_16_9_v = 2131230826;
        public static final int tt_interaction_style_1_1 = 2131230827;
        public static final int tt_interaction_style_2_3 = 2131230828;
        public static final int tt_interaction_style_2_3_h = 2131230829;
        public static final int tt_interaction_style_3_2 = 2131230830;
        public static final int tt_interaction_style_3_2_h = 2131230831;
        public static final int tt_interaction_style_9_16_h = 2131230832;
        public static final int tt_interaction_style_9_16_v = 2131230833;
        public static final int tt_native_video_ad_view = 2131230834;
        public static final int tt_native_video_img_cover_layout = 2131230835;
        public static final int tt_playable_loading_layout = 2131230836;
        public static final int tt_playable_view_layout = 2131230837;
        public static final int tt_reward_play_again_dialog_layout = 2131230838;
        public static final int tt_splash_icon_view = 2131230839;
        public static final int tt_splash_view = 2131230840;
        public static final int tt_top_reward_dislike_2 = 2131230841;
        public static final int tt_video_ad_cover_layout = 2131230842;
        public static final int tt_video_detail_layout = 2131230843;
        public static final int tt_video_draw_btn_layout = 2131230844;
        public static final int tt_video_play_layout_for_live = 2131230845;
        public static final int tt_video_traffic_tip = 2131230846;
        public static final int tt_video_traffic_tips_layout = 2131230847;
        public static final int ttdownloader_activity_app_detail_info = 2131230848;
        public static final int ttdownloader_activity_app_privacy_policy = 2131230849;
        public static final int ttdownloader_dialog_appinfo = 2131230850;
        public static final int ttdownloader_dialog_select_operation = 2131230851;
        public static final int ttdownloader_item_permission = 2131230852;
    }

    public static final class mipmap {

        public static final int dislike = 2131296256;
        public static final int ic_adlogo_fe = 2131296257;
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
        public static final int torch_ad_tag = 2131427348;
        public static final int torch_download = 2131427349;

        public static final int tt_00_00 = 2131427350;
        public static final int tt_ad = 2131427351;
        public static final int tt_ad_logo_txt = 2131427352;
        public static final int tt_app_name = 2131427353;
        public static final int tt_app_privacy_dialog_title = 2131427354;
        public static final int tt_appdownloader_button_cancel_download = 2131427355;
        public static final int tt_appdownloader_button_queue_for_wifi = 2131427356;
        public static final int tt_appdownloader_button_start_now = 2131427357;
        public static final int tt_appdownloader_download_percent = 2131427358;
        public static final int tt_appdownloader_download_remaining = 2131427359;
        public static final int tt_appdownloader_download_unknown_title = 2131427360;
        public static final int tt_appdownloader_duration_hours = 2131427361;
        public static final int tt_appdownloader_duration_minutes = 2131427362;
        public static final int tt_appdownloader_duration_seconds = 2131427363;
        public static final int tt_appdownloader_jump_unknown_source = 2131427364;
        public static final int tt_appdownloader_label_cancel = 2131427365;
        public static final int tt_appdownloader_label_cancel_directly = 2131427366;
        public static final int tt_appdownloader_label_ok = 2131427367;
        public static final int tt_appdownloader_label_reserve_wifi = 2131427368;
        public static final int tt_appdownloader_notification_download = 2131427369;
        public static final int tt_appdownloader_notification_download_complete_open = 2131427370;
        public static final int tt_appdownloader_notification_download_complete_with_install = 2131427371;
        public static final int tt_appdownloader_notification_download_complete_without_install = 2131427372;
        public static final int tt_appdownloader_notification_download_continue = 2131427373;
        public static final int tt_appdownloader_notification_download_delete = 2131427374;
        public static final int tt_appdownloader_notification_download_failed = 2131427375;
        public static final int tt_appdownloader_notification_download_install = 2131427376;
        public static final int tt_appdownloader_notification_download_open = 2131427377;
        public static final int tt_appdownloader_notification_download_pause = 2131427378;
        public static final int tt_appdownloader_notification_download_restart = 2131427379;
        public static final int tt_appdownloader_notification_download_resume = 2131427380;
        public static final int tt_appdownloader_notification_download_space_failed = 2131427381;
        public static final int tt_appdownloader_notification_download_waiting_net = 2131427382;
        public static final int tt_appdownloader_notification_download_waiting_wifi = 2131427383;
        public static final int tt_appdownloader_notification_downloading = 2131427384;
        public static final int tt_appdownloader_notification_install_finished_open = 2131427385;
        public static final int tt_appdownloader_notification_insufficient_space_error = 2131427386;
        public static final int tt_appdownloader_notification_need_wifi_for_size = 2131427387;
        public static final int tt_appdownloader_notification_no_internet_error = 2131427388;
        public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131427389;
        public static final int tt_appdownloader_notification_paused_in_background = 2131427390;
        public static final int tt_appdownloader_notification_pausing = 2131427391;
        public static final int tt_appdownloader_notification_prepare = 2131427392;
        public static final int tt_appdownloader_notification_request_btn_no = 2131427393;
        public static final int tt_appdownloader_notification_request_btn_yes = 2131427394;
        public static final int tt_appdownloader_notification_request_message = 2131427395;
        public static final int tt_appdownloader_notification_request_title = 2131427396;
        public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131427397;
        public static final int tt_appdownloader_resume_in_wifi = 2131427398;
        public static final int tt_appdownloader_tip = 2131427399;
        public static final int tt_appdownloader_wifi_recommended_body = 2131427400;
        public static final int tt_appdownloader_wifi_recommended_title = 2131427401;
        public static final int tt_appdownloader_wifi_required_body = 2131427402;
        public static final int tt_appdownloader_wifi_required_title = 2131427403;
        public static final int tt_auto_play_cancel_text = 2131427404;
        public static final int tt_cancel = 2131427405;
        public static final int tt_click_replay = 2131427406;
        public static final int tt_comment_num = 2131427407;
        public static final int tt_comment_num_backup = 2131427408;
        public static final int tt_comment_score = 2131427409;
        public static final int tt_common_download_app_detail = 2131427410;
        public static final int tt_common_download_app_privacy = 2131427411;
        public static final int tt_common_download_cancel = 2131427412;
        public static final int tt_confirm_download = 2131427413;
        public static final int tt_confirm_download_have_app_name = 2131427414;
        public static final int tt_dislike_comment_hint = 2131427415;
        public static final int tt_dislike_feedback_repeat = 2131427416;
        public static final int tt_dislike_feedback_success = 2131427417;
        public static final int tt_dislike_header_tv_back = 2131427418;
        public static final int tt_dislike_header_tv_title = 2131427419;
        public static final int tt_dislike_other_suggest = 2131427420;
        public static final int tt_dislike_other_suggest_out = 2131427421;
        public static final int tt_dislike_submit = 2131427422;
        public static final int tt_download = 2131427423;
        public static final int tt_download_finish = 2131427424;
        public static final int tt_feedback = 2131427425;
        public static final int tt_full_screen_skip_tx = 2131427426;
        public static final int tt_image_download_apk = 2131427427;
        public static final int tt_install = 2131427428;
        public static final int tt_label_cancel = 2131427429;
        public static final int tt_label_ok = 2131427430;
        public static final int tt_mediation_format_adapter_name = 2131427431;
        public static final int tt_mediation_format_error_msg = 2131427432;
        public static final int tt_mediation_format_no_ad_error_msg = 2131427433;
        public static final int tt_mediation_format_setting_error_msg = 2131427434;
        public static final int tt_mediation_format_show_success_msg = 2131427435;
        public static final int tt_mediation_format_success_msg = 2131427436;
        public static final int tt_mediation_label_cancel = 2131427437;
        public static final int tt_mediation_label_ok = 2131427438;
        public static final int tt_mediation_permission_denied = 2131427439;
        public static final int tt_mediation_request_permission_descript_external_storage = 2131427440;
        public static final int tt_mediation_request_permission_descript_location = 2131427441;
        public static final int tt_mediation_request_permission_descript_read_phone_state = 2131427442;
        public static final int tt_no_network = 2131427443;
        public static final int tt_open_app_detail_developer = 2131427444;
        public static final int tt_open_app_detail_privacy = 2131427445;
        public static final int tt_open_app_detail_privacy_list = 2131427446;
        public static final int tt_open_app_name = 2131427447;
        public static final int tt_open_app_version = 2131427448;
        public static final int tt_open_landing_page_app_name = 2131427449;
        public static final int tt_permission_denied = 2131427450;
        public static final int tt_playable_btn_play = 2131427451;
        public static final int tt_quit = 2131427452;
        public static final int tt_request_permission_descript_external_storage = 2131427453;
        public static final int tt_request_permission_descript_location = 2131427454;
        public static final int tt_request_permission_descript_read_phone_state = 2131427455;
        public static final int tt_reward_feedback = 2131427456;
        public static final int tt_reward_screen_skip_tx = 2131427457;
        public static final int tt_splash_backup_ad_btn = 2131427458;
        public static final int tt_splash_backup_ad_title = 2131427459;
        public static final int tt_splash_click_bar_text = 2131427460;
        public static final int tt_splash_skip_tv_text = 2131427461;
        public static final int tt_tip = 2131427462;
        public static final int tt_unlike = 2131427463;
        public static final int tt_video_bytesize = 2131427464;
        public static final int tt_video_bytesize_M = 2131427465;
        public static final int tt_video_bytesize_MB = 2131427466;
        public static final int tt_video_continue_play = 2131427467;
        public static final int tt_video_dial_phone = 2131427468;
        public static final int tt_video_dial_replay = 2131427469;
        public static final int tt_video_download_apk = 2131427470;
        public static final int tt_video_mobile_go_detail = 2131427471;
        public static final int tt_video_retry_des_txt = 2131427472;
        public static final int tt_video_without_wifi_tips = 2131427473;
        public static final int tt_web_title_default = 2131427474;
        public static final int tt_will_play = 2131427475;
    }

    public static final class style {
        public static final int Base_CardView = 2131492864;
        public static final int CardView = 2131492865;
        public static final int CardView_Dark = 2131492866;
        public static final int CardView_Light = 2131492867;
        public static final int DialogAnimationRight = 2131492868;
        public static final int DialogAnimationUp = 2131492869;
        public static final int DialogFullScreen = 2131492870;
        public static final int EditTextStyle = 2131492871;
        public static final int TextAppearance_Compat_Notification = 2131492872;
        public static final int TextAppearance_Compat_Notification_Info = 2131492873;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492874;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492875;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492876;
        public static final int TextAppearance_Compat_Notification_Media = 2131492877;
        public static final int TextAppearance_Compat_Notification_Time = 2131492878;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492879;
        public static final int TextAppearance_Compat_Notification_Title = 2131492880;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492881;
        public static final int Theme_Dialog_TTDownload = 2131492882;
        public static final int Theme_Dialog_TTDownloadOld = 2131492883;
        public static final int Widget_Compat_NotificationActionContainer = 2131492884;
        public static final int Widget_Compat_NotificationActionText = 2131492885;
        public static final int Widget_Support_CoordinatorLayout = 2131492886;
        public static final int bd_activity_dialog_theme = 2131492887;
        public static final int bd_custom_notification_text = 2131492888;
        public static final int bd_custom_notification_title = 2131492889;
        public static final int bd_custom_progress_bar = 2131492890;
        public static final int desc_style = 2131492891;
        public static final int quick_option_dialog = 2131492892;
        public static final int title_style = 2131492893;
        public static final int torch_news_bottom_text = 2131492894;
        public static final int torch_news_delete_btn = 2131492895;
        public static final int torch_news_desc = 2131492896;
        public static final int torch_news_item_content = 2131492897;
        public static final int torch_news_item_root = 2131492898;
        public static final int torch_news_title = 2131492899;
        public static final int tt_Widget_ProgressBar_Horizontal = 2131492900;
        public static final int tt_appdownloader_style_detail_download_progress_bar = 2131492901;
        public static final int tt_appdownloader_style_notification_text = 2131492902;
        public static final int tt_appdownloader_style_notification_title = 2131492903;
        public static final int tt_appdownloader_style_progress_bar = 2131492904;
        public static final int tt_appdownloader_style_progress_bar_new = 2131492905;
        public static final int tt_back_view = 2131492906;
        public static final int tt_custom_dialog = 2131492907;
        public static final int tt_dialog_full = 2131492908;
        public static final int tt_dislikeDialog = 2131492909;
        public static final int tt_dislikeDialogAnimation = 2131492910;
        public static final int tt_dislikeDialog_new = 2131492911;
        public static final int tt_full_screen = 2131492912;
        public static final int tt_full_screen_interaction = 2131492913;
        public static final int tt_landing_page = 2131492914;
        public static final int tt_ss_popup_toast_anim = 2131492915;
        public static final int tt_wg_insert_dialog = 2131492916;
        public static final int tt_widget_gifView = 2131492917;
        public static final int ttdownloader_translucent_dialog = 2131492918;
        public static final int white_title_style = 2131492919;
    }
}
