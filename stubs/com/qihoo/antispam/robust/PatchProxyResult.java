// Stand-in for Robust's PatchProxyResult: whether a patch took the call, and its result.
package com.qihoo.antispam.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
