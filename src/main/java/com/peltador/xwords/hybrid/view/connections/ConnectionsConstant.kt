package com.peltador.xwords.hybrid.view.connections
