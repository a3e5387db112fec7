/*
 * Call handler whose a() ignores all four arguments and returns q1.a(ms.bd.c.a.b().a()).
 */
package SoltaRix;

import ms.bd.c.q1;

public final class CertificateInvoker extends ms.bd.c.b.a {

    @Override
    public Object a(int sdkId, long nativeHandle, String methodName, Object arg) throws Throwable {
        return q1.a(ms.bd.c.a.b().a());
    }
}
