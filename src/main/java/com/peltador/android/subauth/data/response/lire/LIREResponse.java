/*
 * Read-only holder for a response's data payload and its error metadata. Each of the three error
 * accessors reports only the first entry of the error list, and each is absent when that list is
 * null or empty.
 */
package com.peltador.android.subauth.data.response.lire;

import com.google.common.base.Optional;

public class LIREResponse {

    private DataResponse data;
    private Meta meta;

    public DataResponse getData() {
        return data;
    }

    public Optional<Integer> getErrorCode() {
        if (meta.getErrors() != null && !meta.getErrors().isEmpty()) {
            return Optional.of(meta.getErrors().get(0).getCode());
        }
        return Optional.absent();
    }

    public Optional<String> getErrorText() {
        if (meta.getErrors() != null && !meta.getErrors().isEmpty()) {
            return Optional.of(meta.getErrors().get(0).getText());
        }
        return Optional.absent();
    }

    public Meta getMeta() {
        return meta;
    }


    public Optional<String> getErrorUri() {
        if (meta.getErrors() != null && !meta.getErrors().isEmpty()) {
            // The first error's own Optional is returned unchanged, so the result can be absent
            // even when an error exists.
            return meta.getErrors().get(0).getErrorUri();
        }

        return Optional.absent();
    }
}
