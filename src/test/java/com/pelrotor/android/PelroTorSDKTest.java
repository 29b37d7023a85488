/*
 * Tests the crash handler that starting ResultActivity installs. The first test checks that the
 * handler logs a crash once and passes it on to the earlier handler. The second test checks how
 * UncaughtExceptionFunction rejects bad arguments.
 */
package com.pelrotor.android;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.nordalia.spellprotection.ResultActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PelroTorSDKTest {
    @Test
    public void uncaughtExceptionIsLoggedOnceAndHandedOn() throws InterruptedException {
        List<Object> earlier = new ArrayList<>();
        // This handler is set before the activity starts, so CrashHandler captures it as the
        // previous handler and must pass on both the thread and the throwable.
        Thread.setDefaultUncaughtExceptionHandler((thread, th) -> earlier.addAll(List.of(thread, th)));
        ResultActivityTest.start();
        // A second start must not add another CrashHandler; the single log entry checked below
        // proves this.
        ResultActivityTest.start();
        RuntimeException crash = new RuntimeException("crash");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        // The handler runs on the dying thread, so joining makes sure it has finished before the
        // asserts run.
        thread.join();
        assertEquals(List.of(thread, crash), earlier);
        assertEquals(List.of(crash), ShadowLog.getLogsForTag("PelroTorSDK").stream().map(item -> item.throwable).collect(toList()));
    }

    @Test
    public void functionRefusesArgumentsOfOtherTypesAndNull() {
        ResultActivityTest.start();
        // The cast fails if starting the activity did not make a CrashHandler the default handler.
        var function = new UncaughtExceptionFunction((PelroTorSDK.CrashHandler) Thread.getDefaultUncaughtExceptionHandler());
        // A String passed as the thread gives ClassCastException, while a null throwable gives
        // IllegalArgumentException.
        assertThrows(ClassCastException.class, () -> function.invoke("thread", new Throwable()));
        assertThrows(IllegalArgumentException.class, () -> function.invoke(Thread.currentThread(), null));
    }
}
