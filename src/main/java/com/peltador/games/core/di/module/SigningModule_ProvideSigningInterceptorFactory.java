/*
 * Builds the request-signing interceptor. A SamizdatSigning$Builder collects the app type and
 * version from DeviceConfig, the raw keystore resource and three secret parts, and the parts are
 * checked and assembled into a passphrase. The passphrase and the keystore configuration are each
 * wrapped in a provider that holds a default plus a map with a single PRODUCTION entry. Both
 * providers feed a SamizdatKeyProvider that reads keys through the application's Resources. That
 * key provider and the builder initialise an RSASigner, which forms the SigningInterceptor
 * together with a new TimeSkewAdjuster and the app type and version.
 */
package com.peltador.games.core.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.peltador.android.deviceconfig.DeviceConfig;
import com.peltador.android.internal.auth.SamizdatSigning$Builder;
import com.peltador.android.internal.auth.SigningInterceptor;
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.internal.auth.key.KeyConfigurationProvider;
import com.peltador.android.internal.auth.key.KeyPassphraseProvider;
import com.peltador.android.internal.auth.key.SamizdatKeyProvider;
import com.peltador.android.internal.auth.key.data.KeyAlias;
import com.peltador.android.internal.auth.key.data.KeyConfiguration;
import com.peltador.android.internal.auth.key.data.KeystoreType;
import com.peltador.android.internal.auth.signing.util.RSASigner;
import com.peltador.android.internal.auth.timeskew.TimeSkewAdjuster;
import com.peltador.crossword.R;
import com.peltador.crossword.Secrets;

import dagger.internal.Provider;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.ComposeHelpers;
import unnamed.PassphraseAssembler;
import unnamed.SamizdatSigningInitializer;

public abstract class SigningModule_ProvideSigningInterceptorFactory implements Provider {
    /**
     * application is not null-checked directly, but the later getClass() on the builder's context
     * throws if it was null.
     */
    public static SigningInterceptor provideSigningInterceptor(SigningModule signingModule, Application application, DeviceConfig deviceConfig) {
        signingModule.getClass();
        deviceConfig.getClass();
        SamizdatSigning$Builder samizdatSigningBuilder = new SamizdatSigning$Builder();
        samizdatSigningBuilder.appType = null;
        samizdatSigningBuilder.appVersion = null;
        samizdatSigningBuilder.keystoreResId = null;
        samizdatSigningBuilder.alphaPart = null;
        samizdatSigningBuilder.betaPart = null;
        samizdatSigningBuilder.gammaPart = null;
        samizdatSigningBuilder.context = application;
        // A missing app type or version in DeviceConfig throws NullPointerException here, before
        // any secret is read.
        String appType = deviceConfig.appType;
        appType.getClass();
        samizdatSigningBuilder.appType = appType;
        String appVersion = deviceConfig.appVersion;
        appVersion.getClass();
        samizdatSigningBuilder.appVersion = appVersion;
        // The keystore is referenced by raw resource id; the boxed Integer is unboxed below after
        // a null check.
        samizdatSigningBuilder.keystoreResId = R.raw.keystore;
        samizdatSigningBuilder.alphaPart = Secrets.ALPHA_PART.value();
        samizdatSigningBuilder.betaPart = Secrets.BETA_PART.value();
        samizdatSigningBuilder.gammaPart = Secrets.GAMMA_PART.value();
        Integer keystoreResId = samizdatSigningBuilder.keystoreResId;
        keystoreResId.getClass();
        int keystoreRes = keystoreResId.intValue();
        String alphaPart = samizdatSigningBuilder.alphaPart;
        alphaPart.getClass();
        String betaPart = samizdatSigningBuilder.betaPart;
        betaPart.getClass();
        String gammaPart = samizdatSigningBuilder.gammaPart;
        gammaPart.getClass();
        // The three parts go to ComposeHelpers.verify before any assembly, in the same alpha,
        // beta, gamma order used below.
        ComposeHelpers.verify(alphaPart, betaPart, gammaPart);
        String passphrase = PassphraseAssembler.assemble(alphaPart, betaPart, gammaPart);
        GraphQlEnvironment environment = GraphQlEnvironment.PRODUCTION;
        // The PRODUCTION entry is assembled again from the same three parts in the same order.
        String productionPassphrase = PassphraseAssembler.assemble(alphaPart, betaPart, gammaPart);
        Map passphrases = MapsKt.mapOf(new Pair<>(environment, productionPassphrase));
        KeyPassphraseProvider passphraseProvider = new KeyPassphraseProvider(passphrase, passphrases);
        KeystoreType keystoreType = KeystoreType.BKS;
        KeyAlias keyAlias = KeyAlias.DEFAULT;
        KeyConfiguration keyConfiguration = new KeyConfiguration(keystoreRes, keyAlias);
        // The default and production configurations both use the raw keystore resource and
        // KeyAlias.DEFAULT.
        KeyConfiguration productionConfiguration = new KeyConfiguration(keystoreRes, keyAlias);
        Map configurations = MapsKt.mapOf(new Pair<>(environment, productionConfiguration));
        KeyConfigurationProvider configurationProvider = new KeyConfigurationProvider(keyConfiguration, configurations);
        Context context = samizdatSigningBuilder.context;
        context.getClass();
        Resources resources = context.getResources();
        // The Resources come from the builder's context, which is the application passed in.
        SamizdatKeyProvider samizdatKeyProvider = new SamizdatKeyProvider(Objects.requireNonNull(resources), configurationProvider, passphraseProvider);
        // The initializer receives the whole builder, not just the values extracted from it.
        SamizdatSigningInitializer samizdatSigningInitializer = new SamizdatSigningInitializer(samizdatKeyProvider, samizdatSigningBuilder);
        RSASigner signer = new RSASigner(samizdatSigningInitializer);
        TimeSkewAdjuster adjuster = new TimeSkewAdjuster();
        String signingAppType = samizdatSigningBuilder.appType;
        signingAppType.getClass();
        String signingAppVersion = samizdatSigningBuilder.appVersion;
        signingAppVersion.getClass();
        // The type and version are read back from the builder; these are the same strings copied
        // from DeviceConfig earlier.
        return new SigningInterceptor(adjuster, signer, signingAppType, signingAppVersion);
    }
}
