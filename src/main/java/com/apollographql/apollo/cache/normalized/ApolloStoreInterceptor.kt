package com.apollographql.apollo.cache.normalized

import com.apollographql.apollo.interceptor.ApolloInterceptor

/**
 * A marker interface to describe interceptors of the store
 */
interface ApolloStoreInterceptor : ApolloInterceptor
