package com.jalrifen.formessenger.messages.featuresea.emojisea.widget

import android.content.Context
import android.widget.FrameLayout

/** The frame that the conversation screen's bottom panels (the emoji keyboard) are built on. */
open class HVBottomLayoutSeaSea(context: Context) : FrameLayout(context)
