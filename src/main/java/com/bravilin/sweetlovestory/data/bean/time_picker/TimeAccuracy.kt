package com.bravilin.sweetlovestory.data.bean.time_picker

/** The finest field a date picker shows. */
enum class TimeAccuracy { DAY, MIN, SECOND }
