package app.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTextBindings {
    @JvmStatic
    @BindingAdapter(value = ["bindTextTime", "bindTextType"], requireAll = true)
    fun bindDateText(view: TextView, time: String?, type: Int?) {
        // Null or empty input clears the text instead of parsing.
        if (time.isNullOrEmpty()) {
            view.text = ""
            return
        }
        // 定义日期格式
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        try {
            // 将传进来的 String 变成日期类型
            val date = dateFormat.parse(time)
            val calendar = Calendar.getInstance() // 调用实例，比如生日这几号
            calendar.time = date!!

            val today = Calendar.getInstance() //调用实例，今天这几号
            today.time = dateFormat.parse(dateFormat.format(today.time))!! // 今天的 00:00
            // 时间戳是从1970 年 1 月 1 日 的 00:00:00 GMT 开始计时
            val diffMillis = today.time.time - calendar.time.time //今天毫秒值减去原始时间毫秒值
            // Both dates sit at 00:00, so the difference is whole days; rounding absorbs the hour
            // a daylight-saving change adds or takes.
            val diffDays = Math.round(diffMillis / (1000.0 * 60 * 60 * 24))//转天 = 毫秒数 / 每天多少毫秒(1000 * 60 * 60 * 24)

            view.text = if (type == 3) {
                // The year is set on the parsed date, which sits at 00:00 like today, so a birthday
                // today counts as 0.
                calendar.get(Calendar.YEAR) // 先读一次年份，让日历先算好各字段
                calendar[Calendar.YEAR] = today[Calendar.YEAR] // 强制对齐年份
                val targetDate = calendar.time // 把对齐年份后的今年生日日期取出来
                val diffMillisSame = today.time.time - targetDate.time
                val targetDays = Math.round(diffMillisSame / (1000.0 * 60 * 60 * 24))
                when {
                    targetDays == 0L -> "今天"
                    targetDays > 0L -> "生日已过 ${targetDays}天"
                    else -> "生日还有 ${-targetDays}天"
                }
            } else {
                // Any type other than 3, including null, shows a plain days-before or days-after
                // count.
                when {
                    diffDays == 0L -> "今天"
                    diffDays > 0L -> "${diffDays}天前"
                    else -> "${-diffDays}天后"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On a parse failure the raw string is shown unchanged.
            view.text = time
        }
    }
}
