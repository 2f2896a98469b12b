/*
 * Keeps written raw values in an in-memory Guava cache keyed by the persister key, and entries
 * expire a fixed number of hours after they are written. write wraps the value in a Maybe, stores
 * it and always reports TRUE. read hands back the stored Maybe, or an empty Maybe when the key is
 * missing or expired. The static factories build a persister from a default MemoryPolicy.
 */
package com.peltador.android.external.store3.util;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.peltador.android.external.store3.base.Persister;
import com.peltador.android.external.store3.base.impl.MemoryPolicy;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.concurrent.TimeUnit;

public class NoopPersister<Raw, Key> implements Persister<Raw, Key> {
    public final Cache cache;
    /**
     * Each call creates a new persister with its own empty cache, so two calls never share
     * entries.
     */
    public static NoopPersister d() {
        MemoryPolicy policy = new MemoryPolicy(24L);
        return new NoopPersister(policy);
    }

    /**
     * Delegates to d(), so both factories produce identically configured persisters.
     */
    public static NoopPersister c() {
        return d();
    }

    public NoopPersister(MemoryPolicy policy) {
        // A null policy throws NullPointerException here, before any cache is built.
        policy.getClass();
        long duration = policy.getExpireAfterWrite();
        // -1 means no expiry was set; that is rejected so entries cannot live forever.
        if (duration == -1) {
            throw new IllegalArgumentException("No expiry policy set on memory-policy.");
        }
        CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();
        // The policy's value is always read as hours. For example, a duration of 24 makes an entry
        // vanish 24 hours after its last put.
        builder.expireAfterWrite(duration, TimeUnit.HOURS);
        this.cache = builder.build();
    }

    @Override // com.peltador.android.external.store3.base.Persister
    public final Single write(Object key, Object raw) {
        // A null value throws before anything is cached, so the cache never holds a Maybe of null.
        ObjectHelper.requireNonNull(raw, "item is null");
        MaybeJust just = new MaybeJust(raw);
        // Writing an existing key replaces its Maybe and restarts that entry's expiry clock.
        this.cache.put(key, just);
        Boolean result = Boolean.TRUE;
        return new SingleJust(result);
    }

    @Override // com.peltador.android.external.store3.base.Persister
    public final Maybe read(Object key) {
        Maybe maybe = (Maybe) this.cache.getIfPresent(key);
        // getIfPresent returns null for absent or expired keys, and that null becomes an empty
        // Maybe so callers never receive null.
        return maybe == null ? MaybeEmpty.INSTANCE : maybe;
    }
}
