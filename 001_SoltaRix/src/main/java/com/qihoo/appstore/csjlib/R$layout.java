package com.qihoo.appstore.csjlib;

/**
 * Layout resource ids, all carrying the 0x7f08 prefix. They are what LayoutInflater.inflate and
 * Activity.setContentView take. Ids are assigned when resources are built and can shift if
 * resources are added or removed. Do not store these numbers in files or preferences and expect
 * them to match after a rebuild.
 */
public final class R$layout {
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
