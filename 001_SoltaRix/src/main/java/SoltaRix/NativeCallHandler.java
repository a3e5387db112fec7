/*
 * Call handler whose a() ignores all four arguments and returns o1.c().
 */
package SoltaRix;

import ms.bd.c.o1;

public final class NativeCallHandler extends ms.bd.c.b.a {

    @Override
    public Object a(int sdkId, long nativeHandle, String methodName, Object arg) throws Throwable {
        return o1.c();
    }
}
