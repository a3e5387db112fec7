/*
 * Sends start-download requests to the IDownloadWrapper binder that RePlugin exposes from "main".
 * The interface is cached after the first successful lookup.
 */
package SoltaRix;

import android.os.Bundle;
import android.os.IBinder;

import com.qihoo360.replugin.RePlugin;

public class DownloadServiceBridge
{
	public static IDownloadWrapper service;

	public static void startDownload(Bundle params)
	{
		IDownloadWrapper downloadWrapper = getService();
		// With no service available the request is dropped. A failed send only prints a stack
		// trace.
		if (downloadWrapper != null)
			try
			{
				downloadWrapper.sendRequest("METHOD_START_DOWNLOAD", "com.qihoo.plugin.advertising", params);
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
	}

	/**
	 * While nothing is cached, each call repeats the binder lookup. A null binder or a failed
	 * conversion leaves service null.
	 */
	public static IDownloadWrapper getService()
	{
		if (service == null)
		{
			IBinder binder = RePlugin.fetchBinder("main", "IDownloadWrapper");
			if (binder != null)
				try
				{
					service = IDownloadWrapper.Stub.asInterface(binder);
				}
				catch (Throwable t)
				{
					t.printStackTrace();
				}
		}
		return service;
	}
}
