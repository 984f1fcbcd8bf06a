package com.beltebex.mangaapp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    /**
     * A null time gives an empty string.
     */
    fun getDateTimeFromMilliseconds(milliseconds: Double?): String {
        if (milliseconds == null) return ""
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(milliseconds.toLong()))
    }

    /**
     * Parses a UTC time such as 2020-05-20T10:15:30.000Z; text in another form gives null.
     */
    fun convertTimeStringToMilliseconds(time: String): Double? {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(time)?.time?.toDouble()
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The current day, e.g. 20200520.
     */
    fun getDateId(): String {
        return SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }
}
