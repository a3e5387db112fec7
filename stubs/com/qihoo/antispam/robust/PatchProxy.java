// Stand-in for Robust's PatchProxy (hot patching is not rebuilt): it answers "not supported" to every call, so each
// instrumented method runs its own body.
package com.qihoo.antispam.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object target, ChangeQuickRedirect redirect, boolean isStatic,
                                         int methodNumber, Class[] paramTypes, Class returnType) {
        return new PatchProxyResult();
    }
}
