/*
 * Configures a Retrofit.Builder with an OkHttp-backed call factory, three converter factories and
 * call adapters for both RxJava 2 and RxJava 1, returning it unbuilt so a caller such as
 * providesPublicRestAdapter sets the base URL. The RxJava 1 adapter needs that library's shared
 * Schedulers singleton, which the method reads or installs with a lock-free compare-and-set loop
 * before taking its I/O scheduler.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.util.BufferedSourceConverterFactory;
import com.peltador.games.core.util.ToStringConverterFactory;

import dagger.Lazy;
import dagger.internal.Provider;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.internal.schedulers.CachedThreadScheduler;
import rx.internal.schedulers.NewThreadScheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.schedulers.Schedulers;

import unnamed.OkHttpCallFactory;
import unnamed.ThrowHelpers;

public abstract class RestModule_ProvidesRetrofitFactory implements Provider {
    /**
     * rxJava2CallAdapterFactory is the one argument not dereferenced before use, so a null one is
     * added to the adapter list unchecked.
     */
    public static Retrofit.Builder providesRetrofit(RestModule restModule, final GsonConverterFactory gsonConverterFactory, final Converter.Factory protobufConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory, ToStringConverterFactory toStringConverterFactory, BufferedSourceConverterFactory bufferedSourceConverterFactory, Lazy lazy) {
        restModule.getClass();
        gsonConverterFactory.getClass();
        protobufConverterFactory.getClass();
        toStringConverterFactory.getClass();
        bufferedSourceConverterFactory.getClass();
        lazy.getClass();
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        // The Lazy is handed over unresolved, so whatever it supplies is not obtained while the
        // builder is configured.
        builder.callFactory = new OkHttpCallFactory(2, lazy);
        // Retrofit asks converter factories in the order they were added, so the string and
        // buffered-source converters win over the RestModule$providesRetrofit$2 wrapper of the
        // protobuf and Gson factories for any type they accept.
        builder.addConverterFactory(toStringConverterFactory);
        builder.addConverterFactory(bufferedSourceConverterFactory);
        builder.addConverterFactory(new RestModule$providesRetrofit$2(protobufConverterFactory, gsonConverterFactory));
        builder.callAdapterFactories.add(rxJava2CallAdapterFactory);
        // Obtains the shared RxJava 1 Schedulers instance; a redundant one created in a race is shut down.
        Schedulers schedulers;
        // Read the singleton and use it if set; otherwise create one and try to install it, and if
        // another thread wins the race, shut down this spare instance's schedulers and loop back
        // to read the winner.
        instanceLoop: while (true) {
            AtomicReference instance = Schedulers.INSTANCE;
            schedulers = (Schedulers) instance.get();
            if (schedulers != null) {
                break;
            }
            schedulers = new Schedulers();
            do {
                // The inner loop retries the compare-and-set only while the reference still reads
                // null; once another thread has stored an instance it stops and falls through to
                // cleanup.
                if (instance.compareAndSet(null, schedulers)) {
                    break instanceLoop;
                }
            } while (instance.get() == null);
            // Shuts down the losing instance's computation and I/O schedulers, plus its new-thread
            // scheduler when that implements SchedulerLifecycle, so the discarded instance does
            // not keep them alive.
            synchronized (schedulers) {
                SchedulerLifecycle computation = schedulers.computationScheduler;
                if (computation != null) {
                    computation.shutdown();
                }
                SchedulerLifecycle io = schedulers.ioScheduler;
                if (io != null) {
                    io.shutdown();
                }
                NewThreadScheduler newThread = schedulers.newThreadScheduler;
                if ((Object) newThread instanceof SchedulerLifecycle) {
                    ((SchedulerLifecycle) (Object) newThread).shutdown();
                }
            }
        }
        // The RxJava 1 adapter is bound to the I/O scheduler; when that field is null,
        // ThrowHelpers.throwNullPointer is called instead and the path ends by returning null.
        CachedThreadScheduler ioScheduler = schedulers.ioScheduler;
        if (ioScheduler != null) {
            RxJavaCallAdapterFactory rxJavaCallAdapterFactory = new RxJavaCallAdapterFactory(ioScheduler);
            builder.callAdapterFactories.add(rxJavaCallAdapterFactory);
            return builder;
        }
        ThrowHelpers.throwNullPointer("scheduler == null");
        return null;
    }
}
