package com.peltador.android.comments.data.remote

import com.squareup.moshi.JsonQualifier

/** This annotation marks the JsonAdapter to unwrap the object from a base response field "results" */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class WrappedBaseResponse
