package com.pelrotor.android;

import a.a.b.b.g;
import a.a.b.b.h;
import a.a.b.b.n;
import a.a.j;

import org.jetbrains.annotations.NotNull;

final class UncaughtExceptionFunction extends g implements a.a.b.a.b {
    UncaughtExceptionFunction(PelroTorSDK.CrashHandler crashHandler) {
        super(2, crashHandler);
    }

    @Override
    @NotNull
    public final String b() {
        return "uncaughtExceptionHandler";
    }

    @Override
    @NotNull
    public final String c() {
        // Descriptor: Thread and Throwable in, void out.
        return "uncaughtExceptionHandler(Ljava/lang/Thread;Ljava/lang/Throwable;)V";
    }

    @Override
    public final a.a.d.c a() {
        return n.a(PelroTorSDK.CrashHandler.class);
    }

	@Override
	public Object a(Object arg0, Object arg1) {
		// Arguments that are not a Thread and a Throwable throw ClassCastException here.
		a((Thread)arg0, (Throwable)arg1);
		return j.a;
	}
	
    public final void a(@NotNull Thread thread, @NotNull Throwable th) {
        h.b(thread, "p1");
        h.b(th, "p2");
        // The cast fails with ClassCastException unless this.c holds a PelroTorSDK.CrashHandler.
        PelroTorSDK.CrashHandler.accessUncaughtExceptionHandler((PelroTorSDK.CrashHandler) this.c, thread, th);
    }
}
