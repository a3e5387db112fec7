/*
 * Static helpers synchronized on the class. One passes the context and the config's b value to
 * m1.a and returns its boolean. The other wraps the m1.a result for a URL in a MetasecSigner.
 */
package SoltaRix;

import android.content.Context;

import com.bytedance.mobsec.metasec.ml.MSConfig;

import ms.bd.c.m1;

/**
 * metasec 模块工具类
 */
public final class MetasecHelper {
    /**
     * 根据给定参数创建签名对象，未找到时返回 null
     */
    public static synchronized MetasecSigner createSigner(String url) {
        m1.a inner = m1.a(url);
        // A null result gives the caller null rather than a signer.
        if (inner != null) {
            return new MetasecSigner(inner);
        } else {
            return null;
        }
    }

    /**
     * 用给定配置初始化 metasec 模块
     */
    public static synchronized boolean initialize(Context context, MSConfig config) {
        return m1.a(context, config.b(), "metasec_ml");
    }
}
