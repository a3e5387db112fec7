/*
 * Serves a proxy of the plugin's file-provider interface. Only a call named getUriForFile is
 * answered, by passing its first argument as a File to the host provider; any other method returns
 * null.
 */
package SoltaRix;

import com.qihoo.plugin.advertising.host.AdSdkImplementWrapper;
import com.sdk.ad.base.interfaces.IFileProviderImpl;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers a plugin's file-provider calls with the host's IFileProviderImpl.
 */
public class FileProviderProxyHandler implements InvocationHandler {
    public final IFileProviderImpl fileProvider;

    public FileProviderProxyHandler(AdSdkImplementWrapper wrapper, IFileProviderImpl fileProvider) {
        this.fileProvider = fileProvider;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ("getUriForFile".equals(method.getName())) {
            return fileProvider.getUriForFile((File) args[0]);
        }
        return null;
    }
}
