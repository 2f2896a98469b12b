/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.peltador.android.poisonpill

interface PoisonPillInjector
