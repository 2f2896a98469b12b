/*
 * Immutable wrapper over an OkHttp request, built through a fluent Builder that delegates to
 * OkHttp's builder and converts URL errors to NetworkingException. The method overloads attach a
 * body whose media type comes from the type and subtype enums, defaulting to text/plain. The
 * cookie helpers join a map into one Cookie header. Only this package can read the built OkHttp
 * request.
 */
package com.peltador.android.io.network;

import com.google.common.base.Charsets;
import com.peltador.android.io.network.ex.NetworkingException;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class Request {
    private final com.squareup.okhttp.Request request;

    private Request(Builder builder) {
        // Builds the OkHttp request right away; OkHttp's builder throws if url() was never called.
        this.request = builder.builder.build();
    }

    com.squareup.okhttp.Request getOkHttpRequest() {
        return this.request;
    }

    public static class Builder {
        String urlString;
        /**
         * Each Builder owns one OkHttp builder. build() can be called repeatedly, and each call
         * produces a new request from the current state.
         */
        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();

        public Builder url(String url) {
            try {
                builder.url(url);
            } catch (IllegalArgumentException boo) {
                // OkHttp rejects unparseable URLs with IllegalArgumentException. That is rethrown
                // as NetworkingException, and urlString is left unchanged.
                throw new NetworkingException("garbage url", boo);
            }
            this.urlString = url;
            return this;
        }

        public Builder addHeader(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public Builder method(Method method, String body, RequestType type, RequestSubType subType) {
            // Example: APPLICATION and XML give the media type application/xml. The body string is
            // encoded as UTF-8 because the media type names no charset.
            RequestBody requestBody = RequestBody.create(MediaType.parse(type.toString() + "/" + subType.toString()), body);
            builder.method(httpMethodName(method), requestBody);
            return this;
        }

        public Builder method(Method method, String body) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(RequestType.TEXT.toString() + "/" + RequestSubType.PLAIN.toString()), body);
            builder.method(httpMethodName(method), requestBody);
            return this;
        }

        public Builder method(Method method) {
            // A null body suits GET and HEAD. OkHttp throws for methods that require a body, such
            // as POST or PUT.
            builder.method(httpMethodName(method), null);
            return this;
        }

        private static String httpMethodName(Method method) {
            // The enum spells OPTION, but the HTTP verb is OPTIONS, so that one constant is
            // mapped. The other constant names already match their HTTP verbs.
            return method == Method.OPTION ? "OPTIONS" : method.name();
        }

        public Builder setCookie(String rawCookie) {
            // addHeader appends, so calling this twice sends two Cookie headers rather than
            // replacing the first.
            builder.addHeader("Cookie", rawCookie);
            return this;
        }

        /**
         * Prefer setCookies(Map<String, String> cookies, boolean encode)
         * @deprecated
         */
        @Deprecated
        public Builder setCookies(Map<String, String> cookies) {
            return setCookies(cookies, true);
        }

        public Builder setCookies(Map<String, String> cookies, final boolean encodeFlag) {
            StringBuilder buf = new StringBuilder(64);
            boolean isFirst = true;
            // Pairs are joined with ';' and no space, in the map's iteration order. With encoding,
            // {a=1, b=x y} gives "a=1;b=x+y". An empty map produces an empty Cookie header.
            for (Map.Entry<String, String> e : cookies.entrySet()) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    buf.append(';');
                }
                String cookieValue = e.getValue();
                if (encodeFlag) {
                    try {
                        // URLEncoder applies form encoding to values only: spaces become '+', and
                        // '=' and ';' become %3D and %3B. Keys are appended as given.
                        cookieValue = URLEncoder.encode(e.getValue(), Charsets.UTF_8.name());
                    } catch (UnsupportedEncodingException ignore) {
                        // should never happen for utf-8
                    }
                }
                buf.append(e.getKey())
                        .append('=')
                        .append(cookieValue);
            }
            this.setCookie(buf.toString());
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }

    public enum RequestType {
        TEXT("text"),
        IMAGE("image"),
        AUDIO("audio"),
        VIDEO("video"),
        APPLICATION("application");

        private String name;

        RequestType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum RequestSubType {
        PLAIN("plain"),
        PNG("png"),
        MPEG("mpeg"),
        MP4("mp4"),
        XML("xml"),
        X_WWW_FORM_URLENCODED("x-www-form-urlencoded");

        private String name;

        RequestSubType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum Method {
        POST, DELETE, HEAD, PUT, OPTION, GET
    }
}
