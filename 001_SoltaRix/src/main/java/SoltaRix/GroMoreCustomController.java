package SoltaRix;

import com.bytedance.msdk.api.TTCustomController;

/**
 * GroMore 隐私项控制：沿用 SDK 的默认设置。
 */
public class GroMoreCustomController extends TTCustomController {
}
