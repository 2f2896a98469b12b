package com.peltador.analytics.base

/**
 * A marker interface for page metadata.
 */
interface PageMeta
