/*
 * Declares an interface with no members, so it serves only as a type.
 */
package com.peltador.android.growthui.common.adapters

interface GrowthUIRemoteConfig
