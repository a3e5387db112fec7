/*
 * Holds string resource ids as int constants. All but one are fixed literals; ad_request_error is
 * declared without a value and filled from the app's generated R class in the static initializer,
 * so it follows whatever id the build assigns instead of a number written here.
 */
package com.qihoo360.crazyidiom.ad;

/**
 * 相关资源ID
 *
 */

public final class AdResourceIds {


    /**
     * String resource ids as ints. ad_request_error is read by AdRequests.RewardVideoDataListener for its error toast.
     * Each value must equal the id in the built resources; otherwise a different string is shown
     * or the lookup fails.
     */
    public static final class StringIds {
        /**
         * These literals are compile-time constants, so javac copies their values into each class
         * that reads them; a changed value takes effect there only after that class is recompiled.
         */
        public static final int abc_action_bar_home_description = 2131558401;
        public static final int abc_action_bar_up_description = 2131558402;
        public static final int abc_action_menu_overflow_description = 2131558403;
        public static final int abc_action_mode_done = 2131558404;
        public static final int abc_activity_chooser_view_see_all = 2131558405;
        public static final int abc_activitychooserview_choose_application = 2131558406;
        public static final int abc_capital_off = 2131558407;
        public static final int abc_capital_on = 2131558408;
        public static final int abc_font_family_body_1_material = 2131558409;
        public static final int abc_font_family_body_2_material = 2131558410;
        public static final int abc_font_family_button_material = 2131558411;
        public static final int abc_font_family_caption_material = 2131558412;
        public static final int abc_font_family_display_1_material = 2131558413;
        public static final int abc_font_family_display_2_material = 2131558414;
        public static final int abc_font_family_display_3_material = 2131558415;
        public static final int abc_font_family_display_4_material = 2131558416;
        public static final int abc_font_family_headline_material = 2131558417;
        public static final int abc_font_family_menu_material = 2131558418;
        public static final int abc_font_family_subhead_material = 2131558419;
        public static final int abc_font_family_title_material = 2131558420;
        public static final int abc_menu_alt_shortcut_label = 2131558421;
        public static final int abc_menu_ctrl_shortcut_label = 2131558422;
        public static final int abc_menu_delete_shortcut_label = 2131558423;
        public static final int abc_menu_enter_shortcut_label = 2131558424;
        public static final int abc_menu_function_shortcut_label = 2131558425;
        public static final int abc_menu_meta_shortcut_label = 2131558426;
        public static final int abc_menu_shift_shortcut_label = 2131558427;
        public static final int abc_menu_space_shortcut_label = 2131558428;
        public static final int abc_menu_sym_shortcut_label = 2131558429;
        public static final int abc_prepend_shortcut_label = 2131558430;
        public static final int abc_search_hint = 2131558431;
        public static final int abc_searchview_description_clear = 2131558432;
        public static final int abc_searchview_description_query = 2131558433;
        public static final int abc_searchview_description_search = 2131558434;
        public static final int abc_searchview_description_submit = 2131558435;
        public static final int abc_searchview_description_voice = 2131558436;
        public static final int abc_shareactionprovider_share_with = 2131558437;
        public static final int abc_shareactionprovider_share_with_application = 2131558438;
        public static final int abc_toolbar_collapse_description = 2131558439;
        /**
         * A blank final: Java requires exactly one assignment in the static block below, and it is
         * not a constant expression, so callers read it at run time after StringIds has been
         * initialized.
         */
        public static final int ad_request_error;
        public static final int app_name = 2131558442;
        public static final int btn_text_browse = 2131558443;
        public static final int btn_text_complete = 2131558444;
        public static final int btn_text_continue = 2131558445;
        public static final int btn_text_download = 2131558446;
        public static final int btn_text_error = 2131558447;
        public static final int btn_text_open = 2131558448;
        public static final int btn_text_pause = 2131558449;
        public static final int btn_text_update = 2131558450;
        public static final int global_date_one_years_ago = 2131558459;
        public static final int search_menu_title = 2131558468;
        public static final int send_share_intent_error = 2131558469;
        public static final int status_bar_notification_info_overflow = 2131558471;

        static {
            // Runs once, at first use of StringIds. A failure here, such as a missing R field,
            // stops the class from initializing, and every later access to StringIds then throws.
            ad_request_error = com.elvotro.playidiom.R.string.ad_request_error;
        }
    }

}
