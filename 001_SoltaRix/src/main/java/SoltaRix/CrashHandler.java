/*
 * Installs itself as the process-wide default uncaught exception handler and keeps the handler it
 * displaced so it can chain to it. On a crash it drops repeats within 20 seconds and asks a filter
 * from AdDataStore whether to handle the crash. A handled crash goes to the registered crash
 * listeners and, if the dispatcher's own check agrees, to the dispatcher. The chained handlers run
 * in a finally block.
 */
package SoltaRix;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashSet;
import java.util.List;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
	/**
	 * Created lazily by getInstance. The constructor installs the handler, so creating an instance
	 * changes the global default handler.
	 */
	public static CrashHandler instance = null;
	/**
	 * Uptime in milliseconds recorded when a crash was last processed; it starts at -1.
	 */
	public long lastCrashTime = -1L;
	public Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Holds handlers found as the default on later installHandler calls. These run before
	 * defaultHandler.
	 */
	public HashSet<Thread.UncaughtExceptionHandler> extraHandlers = new HashSet<>();

    public CrashHandler2 dispatcher;

	public CrashHandler()
	{
		this.installHandler();
	}

	public static CrashHandler getInstance()
	{
		if (null == CrashHandler.instance){
			CrashHandler.instance = new CrashHandler();
		}

		return CrashHandler.instance;
	}

	/**
	 * Takes over only when it is not already the default, so repeated calls do nothing while it
	 * stays installed. The first handler it displaces becomes defaultHandler. A handler that
	 * replaced this one in between goes into extraHandlers, where the set keeps each handler once.
	 */
	public final void installHandler(){
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		if (handler != this){
			Thread.setDefaultUncaughtExceptionHandler(this);
			if (null == this.defaultHandler) {
				this.defaultHandler = handler;
			} else {
				this.extraHandlers.add(handler);
			}
		}
	}

	/**
	 * Each extra handler runs in its own try so that one failure does not stop the rest. Anything
	 * thrown while calling defaultHandler is swallowed by the outer try.
	 */
	public final void dispatchToHandlers(Thread t, Throwable error) {
		try {
			for (Thread.UncaughtExceptionHandler handler : this.extraHandlers){
				try {
					handler.uncaughtException(t, error);
				} catch (Throwable thr) {

				}
			}

			this.defaultHandler.uncaughtException(t, error);
		} catch (Throwable thr) {

		}
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		// Ignore crashes arriving within 20 seconds of the previous one
		if (SystemClock.uptimeMillis() - this.lastCrashTime < 20000) {
			// A throttled crash returns before the try block, so it is neither reported nor
			// forwarded to the chained handlers.
			return;
		}

		long t0 = System.currentTimeMillis();
		try {
			// The time is recorded before any handling, so a later crash within 20 seconds is
			// dropped at the check above. For example, a crash at uptime 100000 followed by one at
			// 115000 gives a gap of 15000, which is under 20000, so the second is dropped.
			this.lastCrashTime = SystemClock.uptimeMillis();

            // Despite its name, shouldIgnore returns true when the crash should be handled.
            boolean shouldHandle = this.shouldIgnore(t, e);
            if (shouldHandle) {
                RequestInfo ie = RequestInfo.JAVA;
                this.notifyListeners(t, e);

                if (shouldHandle && this.dispatcher != null) {
                    // The dispatcher's own check must also return true before it gets onCrash with
                    // the wall-clock time captured on entry.
                    if (this.dispatcher.shouldIgnore(e)) {

                        this.dispatcher.onCrash(t0, t, e);

                        {
                            StringBuilder sb = new StringBuilder();

                            sb.append("end dispose ").append(e);

                            Log.i("crash_dispatcher", sb.toString());
                        }
                    }
                }
            }
		} catch (Throwable error) {
			// Errors raised while handling are logged, and the finally block still forwards the
			// crash.
			ErrorLogger.error(error);
		} finally {
			this.dispatchToHandlers(t, e);
		}
	}

	public void setDispatcher(CrashHandler2 dispatcher) {
		this.dispatcher = dispatcher;
	}

	/**
	 * Asks the CrashFilter from AdDataStore. A missing filter, or a filter that throws, leaves the
	 * answer at true.
	 */
	public final boolean shouldIgnore(Thread t, Throwable e){
		CrashFilter checker = AdDataStore.getInstance().getCrashFilter();
		boolean ret = true;

		if (checker != null){
			try {
				ret = checker.accept(e, t);
			} catch (Throwable error){

			}
		}

		return ret;
	}

	/**
	 * Each listener gets RequestInfo.JAVA, the result of StackTraceUtils.getStackTrace, and the
	 * thread. A listener that throws is logged as a warning and the loop continues.
	 */
	public final void notifyListeners(Thread t, Throwable e){
		List<CrashListener> list = AdDataStore.getInstance().getCrashListeners();
		RequestInfo ie = RequestInfo.JAVA;

		for (CrashListener listener : list){
			try {
				listener.onCrash(ie, StackTraceUtils.getStackTrace(e), t);
			} catch (Throwable error){
				ErrorLogger.warn(error);
			}
		}
	}
}
