/*
 * Glide RequestOptions subclass used as this app's option type. Each override calls the
 * RequestOptions method of the same name and casts its return value to GlideOptions, so a chain of
 * option calls keeps the GlideOptions type. GlideRequests.y converts any plain RequestOptions it
 * receives by calling a() on a new GlideOptions.
 */
package com.peltador.crosswordlib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Each cast assumes the superclass returned a GlideOptions; any other runtime type would throw
   * ClassCastException at the cast.
   */
  @Override
  public GlideOptions S() {
    return (GlideOptions) super.S();
  }

  @Override
  public GlideOptions T() {
    return (GlideOptions) super.T();
  }

  @Override
  public GlideOptions U() {
    return (GlideOptions) super.U();
  }

  @Override
  public GlideOptions V() {
    return (GlideOptions) super.V();
  }

  @Override
  public GlideOptions Z(int width, int height) {
    return (GlideOptions) super.Z(width, height);
  }

  @Override
  public GlideOptions a0(Drawable drawable) {
    return (GlideOptions) super.a0(drawable);
  }

  @Override
  public GlideOptions b0(Priority priority) {
    return (GlideOptions) super.b0(priority);
  }

  @Override
  public GlideOptions g0(Option option, Object value) {
    return (GlideOptions) super.g0(option, value);
  }

  @Override
  public GlideOptions h0(Key key) {
    return (GlideOptions) super.h0(key);
  }

  @Override
  public GlideOptions i0(float sizeMultiplier) {
    return (GlideOptions) super.i0(sizeMultiplier);
  }

  @Override
  public GlideOptions j0(boolean isCacheable) {
    return (GlideOptions) super.j0(isCacheable);
  }

  @Override
  public GlideOptions l0(Transformation transformation) {
    return (GlideOptions) super.l0(transformation);
  }

  @Override
  public GlideOptions p0(boolean isCacheable) {
    return (GlideOptions) super.p0(isCacheable);
  }

  /**
   * This is the method GlideRequests.y calls on a fresh instance to wrap options that are not
   * already GlideOptions.
   */
  @Override
  public GlideOptions a(BaseRequestOptions o) {
    return (GlideOptions) super.a(o);
  }

  @Override
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  /**
   * The cast relies on the superclass clone keeping the runtime class, as Object.clone does.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions f(Class p0) {
    return (GlideOptions) super.f(p0);
  }

  @Override
  public GlideOptions g(DiskCacheStrategy p0) {
    return (GlideOptions) super.g(p0);
  }

  @Override
  public GlideOptions h(DownsampleStrategy p0) {
    return (GlideOptions) super.h(p0);
  }
}
