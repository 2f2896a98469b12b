/*
 * An IOException whose message places the operation name, If-Modified-Since value and
 * Last-Modified value into fixed text, unchanged.
 */
package com.peltador.android.internal.graphql.interceptor

import java.io.IOException

class OldResponseException(
    operationName: String,
    ifModifiedSince: String,
    lastModified: String
) : IOException(
    "Response Last-Modified=$lastModified is older than the If-Modified-Since=$ifModifiedSince of the most recent request for operation=$operationName."
)
