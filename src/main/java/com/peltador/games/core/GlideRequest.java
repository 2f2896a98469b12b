/*
 * Typed Glide request builder whose overrides forward to RequestBuilder and cast the result back
 * to GlideRequest, so a chain like load(url).override(w, h).priority(p) keeps the subtype and its
 * TranscodeType. GlideRequests creates instances through its as method, passing its own Glide,
 * itself as manager and its Context. Besides the plain forwards, it adds dontTransition as a named
 * entry to the parent's i().
 */
package com.peltador.games.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so outside this package new builders come from GlideRequests.as rather than
     * from this constructor.
     */
    GlideRequest(Glide glide, RequestManager manager, Class<TranscodeType> cls, Context context) {
        super(glide, manager, cls, context);
    }

    /**
     * The listener must take the same TranscodeType as the request; the returned builder is cast
     * without any check of its generic parameter, which Java erases.
     */
    @Override
    public GlideRequest<TranscodeType> p0(RequestListener<TranscodeType> listener) {
        return (GlideRequest) super.p0(listener);
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (GlideRequest) super.apply(options);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> cls) {
        return (GlideRequest) super.decode(cls);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Takes the same DiskCacheStrategy type as GlideOptions.diskCacheStrategy, so caching can
        // be chosen on the request directly instead of through an options object.
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    public GlideRequest<TranscodeType> dontTransition() {
        return (GlideRequest) super.i();
    }

    @Override
    public GlideRequest<TranscodeType> C0(Object obj) {
        return (GlideRequest) super.C0(obj);
    }

    @Override
    public GlideRequest<TranscodeType> load(String str) {
        return (GlideRequest) super.load(str);
    }

    @Override
    public GlideRequest<TranscodeType> R() {
        return (GlideRequest) super.R();
    }

    @Override
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest) super.S();
    }

    @Override
    public GlideRequest<TranscodeType> T() {
        return (GlideRequest) super.T();
    }

    @Override
    public GlideRequest<TranscodeType> U() {
        return (GlideRequest) super.U();
    }

    @Override
    public GlideRequest<TranscodeType> override(int i, int i2) {
        return (GlideRequest) super.override(i, i2);
    }

    @Override
    public GlideRequest<TranscodeType> Y(Drawable drawable) {
        return (GlideRequest) super.Y(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
        return (GlideRequest) super.set(option, y);
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float f) {
        return (GlideRequest) super.sizeMultiplier(f);
    }

    @Override
    public GlideRequest<TranscodeType> i0(boolean z) {
        return (GlideRequest) super.i0(z);
    }

    @Override
    public GlideRequest<TranscodeType> j0(Transformation transformation) {
        return (GlideRequest) super.j0(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> o0(boolean z) {
        return (GlideRequest) super.o0(z);
    }
}
