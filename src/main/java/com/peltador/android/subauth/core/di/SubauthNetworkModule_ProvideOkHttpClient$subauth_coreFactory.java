package com.peltador.android.subauth.core.di;

import android.app.Application;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.peltador.android.subauth.core.network.ForceIxbeNiaCaptchaInterceptor;

import dagger.internal.Provider;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class SubauthNetworkModule_ProvideOkHttpClient$subauth_coreFactory implements Provider {
    public static OkHttpClient provideOkHttpClient$subauth_core(final SubauthNetworkModule instance, final SubauthDependencyProvider subauthDependencyProvider,
        final ForceIxbeNiaCaptchaInterceptor forceIxbeNiaCaptchaInterceptor) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Assumes the only provider implementation is the Impl class; any other implementation
            // fails this cast with a ClassCastException.
            SubauthDependencyProviderImpl dependencies = (SubauthDependencyProviderImpl) subauthDependencyProvider;
            List<Interceptor> interceptors = builder.interceptors();
            // Caller-supplied interceptors run first, ahead of the captcha and IxbeNia
            // interceptors added below.
            interceptors.addAll(dependencies.interceptors);
            interceptors.add(forceIxbeNiaCaptchaInterceptor);
            Application application = dependencies.application;
            String ixbeNiaKey = dependencies.ixbeNiaKey;
            // IxbeNia protection is added only when a key is configured; with a null key the
            // client has no IxbeNia interceptor.
            if (ixbeNiaKey != null) {
                IxbeNiaSDK.Builder ixbeNiaBuilder = IxbeNiaSDK.with(application, ixbeNiaKey,
                        application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName);
                interceptors.add(new IxbeNiaInterceptor(application, ixbeNiaBuilder));
            }
            return builder.build();
        } catch (Throwable thrown) {
            // Rethrows the original exception type without wrapping, so callers see the real
            // cause.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
