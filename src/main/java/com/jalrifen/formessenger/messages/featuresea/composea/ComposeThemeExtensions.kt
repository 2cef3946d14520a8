package com.jalrifen.formessenger.messages.featuresea.composea

import app.theme.DateFormatter
import app.theme.ThemeColors
import app.theme.ThemeCompose
import model.Recipient
import subscription.SimSubscription

// Reads of the conversation screen (theme, dates, SIM), under the names it calls them by.

/** The theme of [recipient]'s conversation; the global theme for null. */
fun ThemeColors.themeFor(recipient: Recipient?): ThemeCompose = ThemeCompose(this, recipient)

/** The primary colour of [recipient]'s theme; the global one for null. */
fun ThemeColors.primaryColor(recipient: Recipient?): Int = getPrimaryColor(recipient)

/** The theme's primary colour. */
fun ThemeCompose.primaryColor(): Int = getPrimaryColor()

/** The colour the screen tints its progress bar with: the theme's primary colour. */
fun ThemeCompose.themeColor(): Int = getPrimaryColor()

/** A scheduled time as the screen shows it: the date (when not today) and the time. */
fun DateFormatter.format(time: Long): String = formatDateTime(time)

/** The name of the SIM, as the system shows it. */
val SimSubscription.displayName: CharSequence? get() = info.displayName

/** The slot of the SIM, from 0. */
val SimSubscription.simSlotIndex: Int get() = info.simSlotIndex

/** The colour of icons on the bars of this theme (its contrast colour). */
fun ThemeCompose.iconColor(): Int = colors.getColorHolder(recipient).iconColor()
