package com.bravilin.sweetlovestory.module.home.calendar

import ui.listeners.ItemClickListener
import android.util.JsonReader
import android.util.JsonToken
import android.view.View
import app.entity.HomeEntity
import com.airbnb.lottie.value.ScaleXY
import o2.h

object CalendarAdapterDelegate : ItemClickListener<HomeEntity>, h {


    override fun onItemClick(itemView: View, view: View, item: HomeEntity, position: Int) {
        // 点击列表项时不做处理
    }

    /**
     * Reads two numbers, either inside an array or as two bare values, and scales each from
     * percent by scale. For example, [50, 20] with scale = 2 gives 1.0 and 0.4.
     */
    override fun b(reader: JsonReader, scale: Float): Any? {
        val isArray =
            reader.peek() == JsonToken.BEGIN_ARRAY

        if (isArray) { // 处理数组场景（两个元素）
            reader.beginArray()
        }

        // 读取两个值
        val left = reader.nextDouble().toFloat()
        val right = reader.nextDouble().toFloat()

        // 跳过可能存在的额外字段
        while (reader.hasNext()) {
            reader.skipValue()
        }

        if (isArray) {
            reader.endArray()
        }

        return ScaleXY(
            left / 100f * scale,
            right / 100f * scale
        )
    }
}
