package com.peltador.crosswordlib;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates {@link GlideRequest} builders and keeps its default
 * request options as {@link GlideOptions}.
 */
@SuppressWarnings("deprecation")
public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
                          RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @SuppressWarnings("unchecked")
  public GlideRequest f(
      Class resourceClass) {
    return new GlideRequest<>(c, this, resourceClass, d);
  }

  @Override
  public GlideRequest g() {
    return (GlideRequest) super.g();
  }

  @Override
  public GlideRequest h() {
    return (GlideRequest) super.h();
  }

  /**
   * Exposes superclass k under a readable name.
   */
  public GlideRequest asDrawable() {
    return (GlideRequest) super.k();
  }

  /**
   * Exposes superclass t for string sources under a readable name.
   */
  public GlideRequest loadString(String s) {
    return (GlideRequest) super.t(s);
  }

  /**
   * Stores the given options, wrapping them in {@link GlideOptions} when they are not already.
   *
   * @param requestOptions The request options.
   */
  @Override
  protected void y(RequestOptions requestOptions) {
    // Plain RequestOptions are merged into a fresh GlideOptions so the stored defaults are always
    // GlideOptions.
    if (requestOptions instanceof GlideOptions) {
      super.y(requestOptions);
    } else {
      super.y(new GlideOptions().a(requestOptions));
    }
  }
}
