package com.peltador.android.subauth.common.type

import com.apollographql.apollo.api.ScalarType

/**
 * An enum of scalar types for this schema.
 */
enum class CustomType : ScalarType {
    /**
     * Declares the ID scalar; c() returns its schema name, "ID".
     */
    ID {
        override fun c(): String = "ID"
    }
}
