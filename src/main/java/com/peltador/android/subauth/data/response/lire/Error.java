/*
 * Error detail with a numeric code, an HTTP code, a key, a category, text and an error URI; only
 * the URI comes back wrapped in Optional.
 */
package com.peltador.android.subauth.data.response.lire;

import com.google.common.base.Optional;

public class Error {

    private Integer code;
    private String errorUri;
    private String key;
    private Integer httpCode;
    private String category;
    private String text;

    public String getCategory() {
        return category;
    }

    /**
     * Boxed, so it is null when the field was absent, and unboxing it then throws.
     */
    public Integer getCode() {
        return code;
    }

    public Optional<String> getErrorUri() {
        return Optional.fromNullable(errorUri);
    }

    public Integer getHttpCode() {
        return httpCode;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }


}
