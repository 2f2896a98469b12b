/*
 * Empty interface that declares no members and serves only as a type.
 */
package com.peltador.crosswordlib

interface SchedulerInitializer
