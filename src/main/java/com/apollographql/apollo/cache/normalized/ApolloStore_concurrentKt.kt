package com.apollographql.apollo.cache.normalized
