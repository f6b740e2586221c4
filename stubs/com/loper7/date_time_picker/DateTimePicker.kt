/** Stand-in for loper7's DateTimePicker: NumberPickers of the layout it is given, one per date field. */
package com.loper7.date_time_picker

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * The layout's pickers np_datetime_year, _month, _day, _hour, _minute and _second show the chosen
 * moment; display types 0 to 5 name the fields shown, in that order.
 */
class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var pickers = arrayOfNulls<NumberPicker>(FIELDS.size)
    private var displayTypes = IntArray(FIELDS.size) { it }
    private var millisecond = System.currentTimeMillis()
    private var minMillisecond = 0L
    private var maxMillisecond = Long.MAX_VALUE
    private var wrapSelectorWheel = true
    private var selectedTextBold = true
    private var showLabel = true
    private var themeColor = 0
    private var listener: ((Long) -> Unit)? = null

    fun setLayout(layoutId: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this, true)
        pickers = Array(FIELDS.size) { i ->
            val id = resources.getIdentifier("np_datetime_${NAMES[i]}", "id", context.packageName)
            (if (id == 0) null else findViewById<NumberPicker>(id))?.apply {
                setOnValueChangedListener { _, _, _ -> onPicked() }
            }
        }
        refresh()
    }

    fun setDisplayType(types: IntArray) {
        displayTypes = types
        refresh()
    }

    fun setDefaultMillisecond(millisecond: Long) {
        this.millisecond = millisecond
        refresh()
    }

    fun setMinMillisecond(millisecond: Long) {
        minMillisecond = millisecond
        refresh()
    }

    fun setMaxMillisecond(millisecond: Long) {
        maxMillisecond = millisecond
        refresh()
    }

    fun setWrapSelectorWheel(wrap: Boolean) {
        wrapSelectorWheel = wrap
        refresh()
    }

    fun setSelectedTextBold(bold: Boolean) {
        selectedTextBold = bold
        refresh()
    }

    /** The colour of the pickers' text (API 29 and later). */
    fun setThemeColor(color: Int) {
        themeColor = color
        refresh()
    }

    /** Shows each value with its unit (年, 月, 日, 时, 分, 秒). */
    fun showLabel(show: Boolean) {
        showLabel = show
        refresh()
    }

    fun setOnDateTimeChangedListener(listener: ((Long) -> Unit)?) {
        this.listener = listener
    }

    fun getMillisecond(): Long = millisecond

    private fun calendarOf(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    private fun onPicked() {
        val calendar = calendarOf(millisecond)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        for (i in FIELDS.indices) {
            val picker = pickers[i] ?: continue
            val value = picker.value - OFFSETS[i]
            val field = FIELDS[i]
            calendar.set(field, if (field == Calendar.DAY_OF_MONTH) minOf(value, calendar.getActualMaximum(field)) else value)
        }
        millisecond = calendar.timeInMillis
        refresh()
        listener?.invoke(millisecond)
    }

    /** Keeps the moment within its bounds and shows it, each field limited by the bounds. */
    private fun refresh() {
        millisecond = millisecond.coerceIn(minMillisecond, maxOf(minMillisecond, maxMillisecond))
        val calendar = calendarOf(millisecond)
        val min = calendarOf(minMillisecond)
        val max = calendarOf(maxMillisecond)
        var atMin = true
        var atMax = true
        for (i in FIELDS.indices) {
            val field = FIELDS[i]
            val value = calendar.get(field)
            val from = if (atMin) min.get(field) else calendar.getActualMinimum(field)
            val to = if (atMax) max.get(field) else calendar.getActualMaximum(field)
            atMin = atMin && value == min.get(field)
            atMax = atMax && value == max.get(field)
            val picker = pickers[i] ?: continue
            picker.visibility = if (i in displayTypes) VISIBLE else GONE
            picker.minValue = 0
            picker.maxValue = to + OFFSETS[i]
            picker.minValue = from + OFFSETS[i]
            picker.value = value + OFFSETS[i]
            picker.wrapSelectorWheel = wrapSelectorWheel
            picker.setFormatter { if (showLabel) "$it${LABELS[i]}" else "$it" }
            // Below API 29 the theme colour is dropped here, since android.widget.NumberPicker has
            // setTextColor only from then; the library's layouts use its own NumberPicker class.
            if (themeColor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.textColor = themeColor
            for (c in 0 until picker.childCount) {
                (picker.getChildAt(c) as? EditText)?.typeface = if (selectedTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    private companion object {
        val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
        val NAMES = arrayOf("year", "month", "day", "hour", "minute", "second")
        val LABELS = arrayOf("年", "月", "日", "时", "分", "秒")

        /** Calendar counts months from 0, the picker from 1. */
        val OFFSETS = intArrayOf(0, 1, 0, 0, 0, 0)
    }
}
