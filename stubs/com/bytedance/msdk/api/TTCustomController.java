// Stand-in for the GroMore mediation SDK's privacy controller (com.bytedance.msdk.api.TTCustomController): the app
// subclasses it; the stand-in asks it nothing.
package com.bytedance.msdk.api;

public abstract class TTCustomController {
}
