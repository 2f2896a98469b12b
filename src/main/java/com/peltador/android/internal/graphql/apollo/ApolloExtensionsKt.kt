package com.peltador.android.internal.graphql.apollo
