/*
 * Installs one process-wide default uncaught-exception handler that logs each crash under the tag
 * "PelroTorSDK" and then passes it on to whatever handler was the default before. The crash
 * reaches the private logging method through UncaughtExceptionFunction, which re-enters it via the
 * static accessUncaughtExceptionHandler.
 */
package com.pelrotor.android;

import android.util.Log;

public final class PelroTorSDK {
    public static void init() {
        // The instanceof check keeps a second init from wrapping one CrashHandler inside another,
        // which would log every crash twice.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }
    }

    static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        /**
         * Read when the handler is constructed, so inside init it still holds the earlier default
         * handler, or null if there was none.
         */
        private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

        @Override
        public void uncaughtException(Thread thread, Throwable th) {
            new UncaughtExceptionFunction(this).invoke(thread, th);
        }

        private void uncaughtExceptionHandler(Thread thread, Throwable th) {
            Log.e("PelroTorSDK", "Uncaught exception in thread " + thread.getName(), th);
            if (previous != null) {
                previous.uncaughtException(thread, th);
            }
        }

        static void accessUncaughtExceptionHandler(CrashHandler crashHandler, Thread thread, Throwable th) {
            crashHandler.uncaughtExceptionHandler(thread, th);
        }
    }
}
