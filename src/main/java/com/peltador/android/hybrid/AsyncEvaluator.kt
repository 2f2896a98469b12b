/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package com.peltador.android.hybrid

interface AsyncEvaluator
