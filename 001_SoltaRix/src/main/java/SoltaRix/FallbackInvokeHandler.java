/*
 * Handler whose a method ignores its arguments, calls ms.bd.c.a.b().a(), and returns null.
 */
package SoltaRix;

public final class FallbackInvokeHandler
  extends ms.bd.c.b.a
{
  @Override
  public Object a(int paramInt, long paramLong, String paramString, Object paramObject)
    throws Throwable
  {
    ms.bd.c.a.b().a();
    return null;
  }
}
