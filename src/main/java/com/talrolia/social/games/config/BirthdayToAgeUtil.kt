/*
 * Turns a birth timestamp in milliseconds into a whole age in years, counted to the day.
 * birthdayToAge first has stringToInt split the timestamp into the object-level year, month and
 * day fields, then compares them with today's calendar date. These fields live on the object, so
 * each call overwrites the values left by the previous one.
 */
package com.talrolia.social.games.config

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar

object BirthdayToAgeUtil{
    private var birthday :Long? = null
    private var day = 0
    private var month = 0
    private var age = 0
    private var year = 0
    private var ageStr = 0

    fun birthdayToAge(birthdayString: Long):Int{

        birthday = birthdayString
        stringToInt(birthday!!)

        //以下计算方式只精确到天
        val cal = Calendar.getInstance()
        val yearNow = cal[Calendar.YEAR]
        val monthNow = cal[Calendar.MONTH] + 1
        val dayNow = cal[Calendar.DATE]

        val yearMinus = yearNow - year
        val monthMinus = monthNow - month
        val dayMinus = dayNow - day

        age = yearMinus

        // Example: 24 years apart, birth month 6 day 15, today month 6 day 10: monthMinus is 0 and
        // dayMinus is -5, so age is 23.
        if(yearMinus <= 0){//出生年份不早于今年
            age = 0
            ageStr = 0
        }else {
            if(monthMinus < 0){
                //当前月小于生日月，还不到时间
                age  = yearMinus-1
            }else if(monthMinus == 0){
                if(dayMinus < 0){
                    age  = yearMinus-1
                }
            }
            ageStr = age
        }
        return age
    }


    /**
     * 将毫秒时间戳拆分成3个整数：年、月、日
     */
    private fun stringToInt(strTime: Long) {
        try {
            val cal = Calendar.getInstance()
            cal.time = TimeUtils.millis2Date(strTime)
            year = cal.get(Calendar.YEAR)
            month = cal.get(Calendar.MONTH) + 1
            day = cal.get(Calendar.DAY_OF_MONTH)
        }catch (e: Exception){
            LogUtils.d("Exception："+ e)
        }
    }

}
