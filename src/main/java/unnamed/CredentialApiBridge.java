/*
 * Gathers one-line static helpers around Android's credential manager types and
 * ApplicationExitInfo, plus helpers that throw exceptions whose messages are built by string
 * concatenation. Each wrapper forwards to exactly one platform call and returns that call's result
 * unchanged, so builders, requests and receivers stay with the caller. The class also implements
 * an RxJava consumer whose accept only casts its argument, and a Coil event-listener factory
 * interface.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.credentials.CreateCredentialRequest;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import coil3.EventListener;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class CredentialApiBridge implements Consumer, EventListener.Factory {
    /**
     * Only steers accept; the no-argument constructor fixes it at 28, which reaches the default
     * branch.
     */
    public final int mode;

    public CredentialApiBridge(Function1 function1, int mode) {
        this.mode = mode;
    }

    public CredentialApiBridge() {
        this.mode = 28;
    }

    public static CreateCredentialRequest.Builder withSystemProviderRequired(
            CreateCredentialRequest.Builder builder, boolean enabled) {
        return builder.setIsSystemProviderRequired(enabled);
    }

    public static CreateCredentialRequest buildCreateRequest(CreateCredentialRequest.Builder builder) {
        return builder.build();
    }

    public static Credential extractCredential(GetCredentialResponse response) {
        return response.getCredential();
    }

    /**
     * Throws ClassCastException when the result is any other type; null passes through as null.
     */
    public static GetCredentialResponse asGetCredentialResponse(Object result) {
        return (GetCredentialResponse) result;
    }

    public static Bundle credentialData(Credential credential) {
        return credential.getData();
    }

    public static InputStream traceStream(ApplicationExitInfo appExitInfo) throws IOException {
        return appExitInfo.getTraceInputStream();
    }

    public static String credentialType(Credential credential) {
        return credential.getType();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException(0);
    }

    /**
     * The platform call returns at once; the outcome reaches the callback later on the given
     * executor, and the signal lets the caller cancel the request.
     */
    public static void createCredential(CredentialManager manager, Context context,
            CreateCredentialRequest request, CancellationSignal signal,
            Executor executor, OutcomeReceiver callback) {
        manager.createCredential(context, request, signal, executor, callback);
    }

    /**
     * Builds prefix, value, suffix1, suffix2 and a closing ")"; for example "f(", 1, ", ", 2 gives
     * "f(1, 2)". A null part is appended as the text "null".
     */
    public static void throwReflectionError(String prefix, Object value, Object suffix1, Object suffix2) {
        throw new KotlinReflectionInternalError(
                new StringBuilder(prefix).append(value).append(suffix1).append(suffix2).append(')').toString(), 0);
    }

    public static void throwIllegalArgument(String prefix, Object p1, Object p2, Object p3, Object p4) {
        throw new IllegalArgumentException(
                new StringBuilder(prefix).append(p1).append(p2).append(p3).append(p4).toString());
    }

    public static CreateCredentialRequest.Builder withAlwaysSendAppInfo(
            CreateCredentialRequest.Builder builder, boolean enabled) {
        return builder.setAlwaysSendAppInfoToProvider(enabled);
    }

    /**
     * Same concatenation as throwReflectionError but with no closing ")", so "f(", 1, ", ", 2
     * gives "f(1, 2".
     */
    public static void throwInternalReflectionError(String prefix, Object value, Object suffix1, Object suffix2) {
        throw new KotlinReflectionInternalError(
                new StringBuilder(prefix).append(value).append(suffix1).append(suffix2).toString(), 0);
    }

    /**
     * Ends the message with a single quote: "k='", "v", "", "" gives "k='v'". The trailing
     * toString on a String yields the same text.
     */
    public static void throwIllegalState(String prefix, Object value, Object suffix1, Object suffix2) {
        throw new IllegalStateException(
                new StringBuilder(prefix).append(value).append(suffix1).append(suffix2).append('\'').toString()
                        .toString());
    }

    // Errors passed here are deliberately ignored
    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 22: {
                // The cast runs in both branches, so a non-Throwable argument fails with
                // ClassCastException rather than being ignored; null passes.
                Throwable error = (Throwable) object;
                return;
            }
            default: {
                Throwable error = (Throwable) object;
                return;
            }
        }
    }
}
