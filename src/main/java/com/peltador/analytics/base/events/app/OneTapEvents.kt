package com.peltador.analytics.base.events.app
