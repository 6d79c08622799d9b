/*
 * Checks that birthdayToAge counts completed years. Exactly 20 years ago or one day earlier gives
 * 20, one day later gives 19, and a birthday now or in the future gives 0.
 */
package com.talrolia.social.games.config

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class BirthdayToAgeUtilTest {

    /**
     * Builds a birth time of now minus whole years plus dayShift days. For example, (20, 1) is one
     * day short of the 20th birthday.
     */
    private fun yearsAgo(years: Int, dayShift: Int = 0): Long = Calendar.getInstance().apply {
        add(Calendar.YEAR, -years)
        add(Calendar.DATE, dayShift)
    }.timeInMillis

    @Test
    fun ageCountsWholeYearsToTheDay() {
        assertEquals(20, BirthdayToAgeUtil.birthdayToAge(yearsAgo(20)))
        assertEquals(20, BirthdayToAgeUtil.birthdayToAge(yearsAgo(20, -1)))
        assertEquals(19, BirthdayToAgeUtil.birthdayToAge(yearsAgo(20, 1)))
    }

    @Test
    fun birthdayInThisYearOrLaterIsZero() {
        assertEquals(0, BirthdayToAgeUtil.birthdayToAge(yearsAgo(0)))
        assertEquals(0, BirthdayToAgeUtil.birthdayToAge(yearsAgo(-3)))
    }
}
