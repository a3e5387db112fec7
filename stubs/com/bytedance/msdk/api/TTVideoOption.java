// Stand-in for the GroMore mediation SDK's video settings (com.bytedance.msdk.api.TTVideoOption): the stand-in plays
// no video, so it holds nothing.
package com.bytedance.msdk.api;

public final class TTVideoOption {
}
