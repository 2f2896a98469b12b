package com.seldalio.iterate.model
