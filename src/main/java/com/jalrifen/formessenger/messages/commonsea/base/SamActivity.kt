/*
 * Base activity for the app's screens. It draws behind transparent system bars and routes the
 * launch intent through onNewIntent. It sends the toolbar's up button through the back dispatcher,
 * so one back path serves both. It also restyles each created menu with the app font before
 * publishing it on menuSubject for subclasses.
 */
package com.jalrifen.formessenger.messages.commonsea.base

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import io.reactivex.subjects.BehaviorSubject
import app.helpers.CommonHelpers
import typeface.StyledTypefaceSpan
import util.ThemeResolver
import androidx.activity.SystemBarStyle

abstract class SamActivity : AppCompatActivity() {
    /**
     * A BehaviorSubject replays the latest menu, so a subscriber that attaches after the menu was
     * built still receives it.
     */
    val menuSubject: BehaviorSubject<Any?> = BehaviorSubject.create<Any?>()
    val backPressedCallback: BackNavigationCallback = BackNavigationCallback(this)

    open fun showsBackButton(): Boolean {
        return true
    }

    /**
     * Back is offered to the screen first: true lets back go on as usual (the screen closes), false
     * means the screen has handled it.
     */
    open fun hasBackNavigation(): Boolean {
        // Subclasses may override either method; by default both answer true.
        return isBackIntercepted()
    }

    /** The same question under the name some hosts override: back may leave the activity. */
    open fun isBackIntercepted(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val barStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        // Set before super.onCreate and any setContentView, so the window draws behind the bars
        // from the start.
        enableEdgeToEdge(barStyle, barStyle)

        super.onCreate(savedInstanceState)

        // The launch intent goes through onNewIntent, so subclasses handle the first intent and
        // later ones in one place.
        onNewIntent(getIntent())

        // Because the callback is tied to this lifecycle, it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val res = super.onCreateOptionsMenu(menu)

        val font_value: Typeface = CommonHelpers.getQuicksandFont(this, "quicksand_medium.ttf")
        val string = StyledTypefaceSpan(font_value)

        // Render every menu title with the app font.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val spanString = SpannableString(menu.getItem(i).title)
            spanString.setSpan(string, 0, spanString.length, 33)
            item.setTitle(spanString)
        }
        menuSubject.onNext(menu)
        return res
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        if (itemId == android.R.id.home) {
            // Up takes the same path as the system back gesture, including any registered
            // callbacks.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        super.setTitle(getTitle())
    }

    open fun showBackButton(value: Boolean) {
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(value)

        val tintColor: Int =
            ThemeResolver.resolveAttrColor(this, android.R.attr.textColorPrimary)

        val resLoader: Resources = this.getResources()

        // The up arrow is tinted with the theme's primary text colour. applyThemeColor in the
        // themed subclass re-tints the same drawable with another colour.
        val drawable: Drawable? = resLoader.getDrawable(2131231049, null)

        if (drawable != null) {
            DrawableCompat.setTint(drawable, tintColor)
        }
        getSupportActionBar()?.setHomeAsUpIndicator(drawable)
    }

    final override fun setTitle(titleId: Int) {
        super.setTitle(getString(titleId))
    }

    companion object {
        @JvmStatic
        fun logEvent(activity: SamActivity, event: String) {
            // Logs with an empty parameter bundle; an analytics failure is printed and does not
            // reach the caller.
            val b = Bundle()
            try {
                CommonHelpers.logAnalyticsEventWithParams(activity, event, b)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
