// Stand-in for the CSJ ad SDK's privacy controller (com.bytedance.sdk.openadsdk.TTCustomController): the app
// subclasses it; the stand-in asks it nothing.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
