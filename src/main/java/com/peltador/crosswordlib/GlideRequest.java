/*
 * Glide RequestBuilder subclass that keeps the GlideRequest type through a chain of builder calls:
 * each override forwards to RequestBuilder and casts the result back. GlideRequests.f creates
 * instances, passing itself as the request manager along with the requested resource class.
 * GlideRequests' g, h, asDrawable and loadString cast their superclass results to this type. The
 * overrides return a raw GlideRequest, so chained calls lose the TranscodeType argument.
 */
package com.peltador.crosswordlib;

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

/**
 * The raw GlideRequest casts in the overrides produce unchecked warnings, which this annotation
 * silences.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Package-private, so only code in this package, such as GlideRequests.f, can construct a
  // GlideRequest.
  GlideRequest(Glide glide, RequestManager requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest S() {
    return (GlideRequest) super.S();
  }

  // Not an override: exposes super.i() under a readable name with the GlideRequest return type.
  public GlideRequest dontTransition() {
    return (GlideRequest) super.i();
  }

  @Override
  public GlideRequest E0(Object o) {
    return (GlideRequest) super.E0(o);
  }

  @Override
  public GlideRequest F0(String s) {
    return (GlideRequest) super.F0(s);
  }

  @Override
  public GlideRequest T() {
    return (GlideRequest) super.T();
  }

  @Override
  public GlideRequest U() {
    return (GlideRequest) super.U();
  }

  @Override
  public GlideRequest V() {
    return (GlideRequest) super.V();
  }

  @Override
  public GlideRequest Z(int width, int height) {
    return (GlideRequest) super.Z(width, height);
  }

  @Override
  public GlideRequest a0(Drawable drawable) {
    return (GlideRequest) super.a0(drawable);
  }

  @Override
  public GlideRequest b0(Priority priority) {
    return (GlideRequest) super.b0(priority);
  }

  @Override
  public GlideRequest g0(Option option, Object y) {
    return (GlideRequest) super.g0(option, y);
  }

  @Override
  public GlideRequest h0(Key key) {
    return (GlideRequest) super.h0(key);
  }

  @Override
  public GlideRequest i0(float sizeMultiplier) {
    return (GlideRequest) super.i0(sizeMultiplier);
  }

  @Override
  public GlideRequest j0(boolean isCacheable) {
    return (GlideRequest) super.j0(isCacheable);
  }

  @Override
  public GlideRequest l0(Transformation transformation) {
    return (GlideRequest) super.l0(transformation);
  }

  @Override
  public GlideRequest p0(boolean isCacheable) {
    return (GlideRequest) super.p0(isCacheable);
  }

  @Override
  public GlideRequest q0(RequestListener requestListener) {
    return (GlideRequest) super.q0(requestListener);
  }

  @Override
  public GlideRequest a(BaseRequestOptions o) {
    return (GlideRequest) super.a(o);
  }

  // The cast relies on the superclass clone keeping the runtime class, as Object.clone does.
  @Override
  public GlideRequest clone() {
    return (GlideRequest) super.clone();
  }

  @Override
  public GlideRequest f(Class p0) {
    return (GlideRequest) super.f(p0);
  }

  @Override
  public GlideRequest g(DiskCacheStrategy p0) {
    return (GlideRequest) super.g(p0);
  }

  @Override
  public GlideRequest h(DownsampleStrategy p0) {
    return (GlideRequest) super.h(p0);
  }
}
