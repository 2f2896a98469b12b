/*
 * Snapshot of an OkHttp response. The constructor records the status code, URL, content type,
 * headers and success flag, and reads the whole body into a string through the overridable
 * populateBody. Headers are copied into an immutable multimap so cookie parsing can run later and
 * more than once. Cookies are parsed from Set-Cookie headers on the first getCookies call and
 * cached in an AtomicReference. A placeholder value there marks that parsing is in progress.
 */
package com.peltador.android.io.network;

import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Response {
    private static final Logger logger = LoggerFactory.getLogger(Response.class);
    /**
     * Marks that extraction has been claimed, so only one thread stores the parsed cookies.
     */
    private static final ImmutableMap<String, String> placeholderCookieMap = ImmutableMap.of();

    private final int statusCode;
    private final ImmutableMultimap<String, String> headers;
    /**
     * null means not yet parsed, the placeholder means parsing is in progress, and any other map
     * is the cached result.
     */
    private final AtomicReference<ImmutableMap<String, String>> cookies = new AtomicReference<ImmutableMap<String, String>>();
    private final String type;
    private final String subType;
    private final boolean success;

    /**
     * Not final because an overriding populateBody may leave it unset; LazyResponse never assigns
     * it, so getBodyAsString would return null for it.
     */
    private String bodyString;
    protected final String url;

    Response(com.squareup.okhttp.Response response) throws IOException {
        this.statusCode = response.code();
        this.url = response.request().urlString();

        // The content type may be missing, in which case type and subType stay null. For
        // "text/html; charset=utf-8" they become "text" and "html".
        MediaType contentType = response.body() != null ? response.body().contentType() : null;
        this.type = contentType != null ? contentType.type() : null;
        this.subType = contentType != null ? contentType.subtype() : null;
        // Called from the constructor before headers and success are set, so an override must not
        // read them. It also runs before the subclass's own constructor body.
        populateBody(response);
        this.headers = extractHeaders(response.headers());
        this.success = response.isSuccessful();
    }

    void populateBody(com.squareup.okhttp.Response response) throws IOException {
        try {
            // string() reads and closes the whole body. An Error thrown while reading is rethrown
            // as IOException, which RequestTask turns into an error signal.
            this.bodyString = response.body().string();
        } catch (Error superbad) {
            throw new IOException("unable to read response body from " + this.url, superbad);
        }
    }

    public String getBodyAsString() {
        return this.bodyString;
    }

    public boolean isSuccess() {
        // Reflects OkHttp's isSuccessful, which is true for status codes 200 through 299.
        return success;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public Map<String, String> getCookies() {
        // The first caller swaps in the placeholder and then the parsed map; another thread
        // calling at the same time that sees the placeholder parses the cookies itself.
        if (cookies.compareAndSet(null, placeholderCookieMap)) {
            cookies.compareAndSet(placeholderCookieMap, extractCookies(headers.get("Set-Cookie")));
        }
        ImmutableMap<String, String> result = cookies.get();
        return result == placeholderCookieMap ? extractCookies(headers.get("Set-Cookie")) : result;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("url", url)
                .toString();
    }

    private static ImmutableMultimap<String, String> extractHeaders(Headers headers) {
        ImmutableMultimap.Builder<String, String> builder = new ImmutableMultimap.Builder<String, String>();
        // Each header name appears once, with all its values kept in order, so repeated headers
        // such as Set-Cookie keep every value.
        for (String name : headers.names()) {
            Iterable<String> values = headers.values(name);
            builder.putAll(name, values);
        }
        return builder.build();
    }

    private ImmutableMap<String, String> extractCookies(ImmutableCollection<String> cookies) {
        // Groups parsed cookies by name; HttpCookie.parse can return several cookies from one
        // header string.
        Multimap<String, HttpCookie> grouped = HashMultimap.create();
        for (String s : cookies) {
            for (HttpCookie c : HttpCookie.parse(s)) {
                grouped.put(c.getName(), c);
            }
        }

        ImmutableMap.Builder<String,String> builder = ImmutableMap.builder();
        for (Map.Entry<String, Collection<HttpCookie>> e : grouped.asMap().entrySet()) {
            String name = e.getKey();
            Collection<HttpCookie> cookie = e.getValue();

            if (cookie.size()> 1) {
                // Duplicates are only logged, and the message lists every raw Set-Cookie string.
                logger.error("multiple cookies named '{}' returned from {}: {}", name, url, Joiner.on("\n").join(cookies));
            }

            // just pick the one with the longest path
            String value = Collections.max(e.getValue(), new Comparator<HttpCookie>() {
                @Override
                public int compare(HttpCookie lhs, HttpCookie rhs) {
                    // Paths are compared by length only, and a null path counts as length 0. Paths
                    // "/" and "/news" give 1 and 5, so the /news cookie's value wins. Ties go to
                    // whichever cookie comes first in the set's unspecified order.
                    int llen = lhs.getPath() == null ? 0 : lhs.getPath().length();
                    int rlen = rhs.getPath() == null ? 0 : rhs.getPath().length();
                    return llen < rlen ? -1 : (llen == rlen ? 0 : 1);
                }
            }).getValue();

            try {
                // Values are URL-decoded as UTF-8, so "a+b%21" becomes "a b!". A broken escape
                // such as "%zz" throws IllegalArgumentException, and that cookie is logged and
                // left out of the map.
                builder.put(name, URLDecoder.decode(value, Charsets.UTF_8.name()));
            } catch (UnsupportedEncodingException ignore) {
                logger.error("unable to decode response cookie string '{}'", value);
            } catch (IllegalArgumentException ignore) {
                logger.error("unable to decode response cookie string '{}'", value);
            }
        }
        return builder.build();
    }
}
