/*
 * Request manager subclass that hands out GlideRequest builders and makes sure any default options
 * it receives are held as GlideOptions.
 */
package com.peltador.games.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        super(glide, lifecycle, node, context);
    }

    @Override
    public <T> GlideRequest<T> as(Class<T> cls) {
        return new GlideRequest<>(this.glide, this, cls, this.context);
    }

    @Override
    public GlideRequest f() {
        return (GlideRequest) super.f();
    }

    @Override
    public GlideRequest g() {
        return (GlideRequest) super.g();
    }

    public GlideRequest asDrawableRequest() {
        return (GlideRequest) super.n();
    }

    public GlideRequest loadString(String str) {
        return (GlideRequest) super.load(str);
    }

    @Override
    protected void x(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.x(requestOptions);
        } else {
            super.x(new GlideOptions().apply(requestOptions));
        }
    }
}
