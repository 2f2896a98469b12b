/*
 * Declares a class taking an ApolloClient parameter that, lacking val or var, is not kept as a
 * property.
 */
package com.peltador.android.onsitemessaging.graphql

import com.apollographql.apollo.ApolloClient

class MessageCapIncrementor (client: ApolloClient)
