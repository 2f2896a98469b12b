package com.apollographql.apollo.cache.normalized.api

/**
 * Factory for creating memory-based normalized caches.
 */
class MemoryCacheFactory : NormalizedCacheFactory()
