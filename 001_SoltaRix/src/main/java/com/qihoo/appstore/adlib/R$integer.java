package com.qihoo.appstore.adlib;

public final class R$integer {
  public static final int cancel_button_image_alpha = 0x7f070000;

  public static final int status_bar_notification_info_maxnum = 0x7f070001;

  /**
   * This is an id, not the maximum; read it via Resources.getInteger.
   */
  public static final int tt_video_progress_max = 0x7f070002;
}
