/*
 * Formats and parses dates for display with SimpleDateFormat patterns in the device's default
 * locale and time zone, and every formatting or parsing method builds its own formatter on each
 * call. The duration fields are fixed millisecond spans: a month counts as 31 days and a year as
 * 12 such months. getTimeFormatText measures the elapsed time against these spans to choose
 * between a full date, a month-day date, hours ago, minutes ago or "刚刚". getTimeMD and getTimeYMD
 * shift today's date by a number of days before formatting it.
 */
package com.talrolia.social.games.config

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * 毫秒
     */
    private var minute: Long = 60 * 1000//1分钟
    private var hour: Long = 60 * 60 * 1000// 1小时
    private var day: Long = 24 * hour// 1天
    /**
     * This is a fixed span and not a calendar month: a day is 86,400,000 ms, a month is
     * 2,678,400,000 ms, and the year below is 372 days, or 32,140,800,000 ms.
     */
    private var month: Long = 31 * day// 月
    private var year: Long = 12 * month// 年

    /**
     * 年
     */
    private var dateFormatYear = "yyyy"

    /**
     * 月
     */
    private var dateFormatMonth = "MM"

    /**
     * 天
     */
    private var dateFormatDay = "dd"

    /**
     * 年月日
     */
    private var dateFormatYMD = "yyyy-MM-dd"

    /**
     * 年月日
     */
    private var dateFormatYMDCompany = "yyyy年MM月dd日"
    private var dateFormatYMCompany = "MM月dd日"
    private var dateFormatHM = "HH:mm"

    /**
     * 年月日
     */
    private var dateFormatYMDHM = "yyyy年MM月dd日HH:mm"
    private var dateFormatYMHCompany = "MM月dd日HH:mm"

    /**
     * @Description 获取当前时间
     */
    val currentYear: String
        get() {
            val sdf = SimpleDateFormat(dateFormatYear)
            return sdf.format(Date())
        }

    val currentMonth: String
        get() {
            val sdf = SimpleDateFormat(dateFormatMonth)
            return sdf.format(Date())
        }

    val currentDay: String
        get() {
            val sdf = SimpleDateFormat(dateFormatDay)
            return sdf.format(Date())
        }


    /**
     * The nullable date is passed straight to SimpleDateFormat.format, which throws on null, so
     * callers must pass a real date.
     */
    fun getDateYear(date: Date?): String {
        val sdf = SimpleDateFormat(dateFormatYear)
        return sdf.format(date)
    }

    fun getDateMonth(date: Date?): String {
        val sdf = SimpleDateFormat(dateFormatMonth)
        return sdf.format(date)
    }

    fun getDateDay(date: Date?): String {
        val sdf = SimpleDateFormat(dateFormatDay)
        return sdf.format(date)
    }

    fun getDateFormatYMD(date: Date?): String {
        val sdf = SimpleDateFormat(dateFormatYMD)
        return sdf.format(date)
    }

    fun getDateFormatHM(date: Date?): String {
        val sdf = SimpleDateFormat(dateFormatHM)
        return sdf.format(date)
    }


    /**
     * A null time fails at time!! with a NullPointerException before any formatting takes place.
     */
    fun getTimeFormatYMD(time: Long?): String {
        val sdf = SimpleDateFormat(dateFormatYMD)
        val d1 = Date(time!!)
        return sdf.format(d1)
    }

    fun getTimeYear(time: Long?): String {
        val sdf = SimpleDateFormat(dateFormatYear)
        val d1 = Date(time!!)
        return sdf.format(d1)
    }

    fun getTimeMonth(time: Long?): String {
        val sdf = SimpleDateFormat(dateFormatMonth)
        val d1 = Date(time!!)
        return sdf.format(d1)
    }

    fun getTimeDay(time: Long?): String {
        val sdf = SimpleDateFormat(dateFormatDay)
        val d1 = Date(time!!)
        return sdf.format(d1)
    }

    fun getTimeYMHCompany(time: Long?): String {
        val sdf = SimpleDateFormat(dateFormatYMHCompany)
        val d1 = Date(time!!)
        return sdf.format(d1)
    }

    fun getTimeYMCompany(time: Long?): String {
        val sdf = SimpleDateFormat(dateFormatYMCompany)
        val d1 = Date(time!!)
        return sdf.format(d1)
    }

    /**
     * diff is target minus now, so it is positive only for future times. For 90 minutes ahead,
     * diff is 5,400,000, h is 1 and mi is (5,400,000 - 3,600,000) / 60,000 = 30, which gives
     * "1个小时30分钟". For a time 30 minutes in the past, h is 0 and mi is -30.
     */
    fun getTimeDifference(time: Long): String {
        val d1 = Date(time)
        val d2 = Date()
        // 毫秒ms
        val diff = d1.time - d2.time
        val h = diff / (60 * 60 * 1000)
        val mi = (diff - 60 * 60 * 1000 * h) / (60 * 1000)
        return if (h > 0) {
            h.toString() + "个小时" + mi + "分钟"
        } else {
            mi.toString() + "分钟"
        }
    }


    /**
     * 按照date格式，从日期字符串得到时间戳
     *
     * @throws ParseException
     */
    @Throws(ParseException::class)
    fun getTimeStampHM(time: String?): Long {
        // A pattern with only HH:mm parses to that clock time on the epoch day in the default time
        // zone, not to a time today. Text that does not match the pattern throws ParseException.
        val date = SimpleDateFormat(dateFormatHM).parse(time)
        return date.time
    }

    @Throws(ParseException::class)
    fun getTimeStampYMDHM(time: String?): Long {
        val date = SimpleDateFormat(dateFormatYMDHM).parse(time)
        return date.time
    }

    fun getMinute(): Long {
        return minute
    }

    fun getHour(): Long {
        return hour
    }

    fun getDay(): Long {
        return day
    }

    fun getMonth(): Long {
        return month
    }

    fun getYear(): Long {
        return year
    }

    /**
     * 将时间戳转换为相对当前时间的文本
     */
    fun getTimeFormatText(time: Long): String? {
        val d1 = Date(time)
        val d2 = Date()
        // 毫秒ms
        val diff = d2.time - d1.time
        // The comparisons are strict, so a diff exactly equal to a year, a day, an hour or a
        // minute matches no branch and falls through to "刚刚", as does any negative diff for a
        // future time. Example: diff 12,000,000 is over an hour and under a day, so 12,000,000 /
        // 3,600,000 = 3 gives "3小时前".
        if (diff > getYear()) {
            val sdf = SimpleDateFormat(dateFormatYMDCompany)
            return sdf.format(d1)
        } else if (diff > getDay() && diff < getYear()) {
            val month = diff / getDay()
            val sdf = SimpleDateFormat(dateFormatYMCompany)
            return sdf.format(d1)
        } else if (diff > getHour() && diff < getDay()) {
            val mi = diff / getHour()
            return mi.toString() + "小时前"
        } else if (diff > getMinute() && diff < getHour()) {
            val mi = diff / getMinute()
            return mi.toString() + "分钟前"
        }
        return "刚刚"
    }

    /**
     * 获取距今 distanceDay 天的日期（MM月dd日）
     */
    fun getTimeMD(distanceDay: Int): String? {
        var dd: Date? = null
        val dft: SimpleDateFormat = SimpleDateFormat(dateFormatYMCompany)
        val beginDate = Date()
        val date: Calendar = Calendar.getInstance()
        date.setTime(beginDate)
        // Calendar is lenient by default, so a day number past the month's end or below 1 rolls
        // into the next or previous month; a negative distanceDay moves back in time.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay)
        try {
            dd = dft.parse(dft.format(date.getTime()))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dft.format(dd)
    }

    /**
     * 获取距今 distanceDay 天的日期（yyyy年MM月dd日）
     */
    fun getTimeYMD(distanceDay: Int): String {
        var dd: Date? = null
        val dft: SimpleDateFormat = SimpleDateFormat(dateFormatYMDCompany)
        val beginDate = Date()
        val date: Calendar = Calendar.getInstance()
        date.setTime(beginDate)
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay)
        try {
            dd = dft.parse(dft.format(date.getTime()))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dft.format(dd)
    }

    /**
     * 根据日期获得是星期几
     *
     * @param pTime 时间格式为:yyyy年MM月dd日
     */
    fun getWeek(pTime: String): String? {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), mapped here to 周天 through 周六. If pTime
        // does not match yyyy年MM月dd日, the exception is only printed, c keeps the current time, and
        // today's weekday is returned.
        var Week = "周"
        val format = SimpleDateFormat(dateFormatYMDCompany)
        val c: Calendar = Calendar.getInstance()
        try {
            c.setTime(format.parse(pTime))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "天"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六"
        }
        return Week
    }
}
