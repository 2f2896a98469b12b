/*
 * Abstract base type for normalized cache factories, extended by MemoryCacheFactory.
 */
package com.apollographql.apollo.cache.normalized.api

abstract class NormalizedCacheFactory
