package app.ui.scheduled

import android.telephony.PhoneNumberUtils
import app.phone.PhoneNumberChecker
import app.theme.DateFormatter
import java.util.Locale

/** A phone number written the way the user's country writes it, or as given when it can't be. */
fun PhoneNumberChecker.formatNumber(number: String): String =
    PhoneNumberUtils.formatNumber(number, Locale.getDefault().country) ?: number

/** The send time of a scheduled message, with the date as far as it differs from today. */
fun DateFormatter.formatTimestamp(timestamp: Long): String = formatDateTime(timestamp)
