/*
 * Implements the empty GraphQLHeadersHolder and keeps the given SharedPreferences as a public
 * property.
 */
package com.peltador.android.internal.graphql

import android.content.SharedPreferences

class GraphQLHeadersHolderImpl(val prefs: SharedPreferences) : GraphQLHeadersHolder
