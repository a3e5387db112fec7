package com.qihoo.appstore.csjlib;

/**
 * These fields are ids of integer resources, not the integers themselves. Read the actual number
 * with Resources.getInteger(id). This type uses the 0x7f07 prefix.
 */
public final class R$integer {
  public static final int cancel_button_image_alpha = 0x7f070000;
  
  public static final int status_bar_notification_info_maxnum = 0x7f070001;
  
  /**
   * Worked example: 0x7f070002 is package 0x7f, type 0x07, entry 0x0002. Passing this id where a
   * progress maximum is expected would use a value near 2.1 billion instead of the configured
   * number.
   */
  public static final int tt_video_progress_max = 0x7f070002;
}
