/*
 * Wraps a CrashHandler as a two-argument Kotlin function reference, so it can be passed wherever a
 * (Thread, Throwable) function is expected; the generic invoke casts its arguments, the typed
 * invoke null-checks them and hands both to the handler's uncaught-exception accessor.
 */
package com.pelrotor.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class UncaughtExceptionFunction extends FunctionReference implements Function2 {
    UncaughtExceptionFunction(PelroTorSDK.CrashHandler crashHandler) {
        // Arity 2 matches invoke's two arguments; the handler becomes the bound receiver.
        super(2, crashHandler);
    }

    @Override
    @NotNull
    public final String getName() {
        return "uncaughtExceptionHandler";
    }

    @Override
    @NotNull
    public final String getSignature() {
        // JVM descriptor: takes Thread and Throwable, returns void.
        return "uncaughtExceptionHandler(Ljava/lang/Thread;Ljava/lang/Throwable;)V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PelroTorSDK.CrashHandler.class);
    }

	@Override
	public Object invoke(Object p1, Object p2) {
		// Non-Thread or non-Throwable arguments throw ClassCastException here.
		invoke((Thread)p1, (Throwable)p2);
		return Unit.INSTANCE;
	}
	
    public final void invoke(@NotNull Thread thread, @NotNull Throwable th) {
        // A null argument throws before the handler is reached.
        Intrinsics.checkParameterIsNotNull(thread, "p1");
        Intrinsics.checkParameterIsNotNull(th, "p2");
        // The cast fails with ClassCastException unless this.receiver holds a PelroTorSDK.CrashHandler.
        PelroTorSDK.CrashHandler.accessUncaughtExceptionHandler((PelroTorSDK.CrashHandler) this.receiver, thread, th);
    }
}
