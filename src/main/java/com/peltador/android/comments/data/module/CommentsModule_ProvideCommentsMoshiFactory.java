/*
 * Builds a new Moshi on each call from a builder given the BaseResponseFactory singleton and an
 * adapter for java.util.Date.
 */
package com.peltador.android.comments.data.module;

import com.peltador.android.comments.data.remote.BaseResponseFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import dagger.internal.Provider;

import java.util.Date;

public abstract class CommentsModule_ProvideCommentsMoshiFactory implements Provider {
    public static Moshi provideCommentsMoshi() {
        Moshi.Builder builder = new Moshi.Builder();
        BaseResponseFactory baseResponseFactory = BaseResponseFactory.INSTANCE;
        builder.a(baseResponseFactory);
        // nullSafe lets a JSON null become a null Date without reaching the RFC 3339 parser.
        builder.b(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
        return new Moshi(builder);
    }
}
