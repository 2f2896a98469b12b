/*
 * Marker type that StatsigLocalOverrides implements; it declares no members.
 */
package com.peltador.android.statsig.override

interface LocalOverrides {
}
