/*
 * A marker interface with no members, implemented by GraphQLHeadersHolderImpl.
 */
package com.peltador.android.internal.graphql

interface GraphQLHeadersHolder
