package com.peltador.xwords.hybrid.view
