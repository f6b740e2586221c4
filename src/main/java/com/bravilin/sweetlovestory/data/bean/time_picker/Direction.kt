package com.bravilin.sweetlovestory.data.bean.time_picker

/** The range a date picker offers: up to now, any date, or from now on. */
enum class Direction { BEFORE, ALL, AFTER }
