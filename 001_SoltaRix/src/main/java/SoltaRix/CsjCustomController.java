package SoltaRix;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * 穿山甲隐私项控制：沿用 SDK 的默认设置。
 */
public class CsjCustomController extends TTCustomController {
}
