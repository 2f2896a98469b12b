/*
 * Immutables value for a pack verification reply. The generated code runs check after
 * construction.
 */
package com.peltador.crossword.rest.models;

import org.immutables.value.Value;

import com.google.common.base.Preconditions;

@Value.Immutable
public abstract class PackVerifyResponse {

    public abstract String getStatus();

    public abstract PackVerifyResults getResults();

    @Value.Check
    protected void check() {
        final PackVerifyResults results = getResults();
        Preconditions.checkArgument(results != null, "Pack verify missing results");

        String status = getStatus();
        // Any status but "OK", null included, throws IllegalArgumentException that names the
        // status.
        Preconditions.checkArgument("OK".equals(status), "Invalid status of pack verify " + getStatus());
    }
}
