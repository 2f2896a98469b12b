package com.peltador.android.growthui.common.models.preview
