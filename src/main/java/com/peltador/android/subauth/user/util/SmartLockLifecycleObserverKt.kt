package com.peltador.android.subauth.user.util
