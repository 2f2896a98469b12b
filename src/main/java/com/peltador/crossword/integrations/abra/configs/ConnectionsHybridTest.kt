/*
 * Reports whether the connections hybrid test resolves to its Test variant. It returns false when
 * the test or its metadata is missing.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraManager

/**
 * A null abraVariant falls back to fallbackVariant. Any unrecognised name resolves to Control, so
 * the result is false.
 */
fun AbraManager.isConnectionsHybridTestVariant() =
    getTest(ConnectionsHybridTestSpec.testName)
        ?.let { test ->
            test.abraMetaData?.let { data ->
                data.abraVariant?.let { ConnectionsHybridTestSpec.getTestType(it) }
                    ?: ConnectionsHybridTestSpec.getTestType(data.fallbackVariant)
            }
        }?.let {
            it == ConnectionsHybridVariant.Test
        } ?: false
