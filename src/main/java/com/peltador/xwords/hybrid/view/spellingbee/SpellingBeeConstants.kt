package com.peltador.xwords.hybrid.view.spellingbee
