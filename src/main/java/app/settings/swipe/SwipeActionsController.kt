/*
 * Builds a vertical list in code with two rows, each tied to one Int preference: primaryAction for
 * the right swipe, secondaryAction for the left. A row's summary follows its preference through a
 * subscription, and a tap opens a single-choice dialog whose choice is written back. That write
 * then updates the summary through the same subscription. All subscriptions sit in one
 * CompositeDisposable that is cleared with the view.
 */
package app.settings.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.inject.AppComponent
import com.f2prateek.rx.preferences2.Preference
import com.bluelinelabs.conductor.Controller
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import pa.AnalyticsTracker

/**
 * The page of the swipe actions screen (SwipeActionActivitySea): one row for the right swipe
 * (the primary action) and one for the left swipe (the secondary action) of a conversation, each
 * showing its action's name from the swipe_actions list. A tap on a row offers the list, and the
 * chosen action is stored at once.
 */
class SwipeActionsController : Controller() {
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val context = container.context
        val prefs = AppComponent.instance().analyticsTrackerProvider.get() as AnalyticsTracker
        val actions = context.resources.getStringArray(R.array.swipe_actions)
        val rows = LinearLayout(context)
        rows.orientation = LinearLayout.VERTICAL
        rows.addView(actionRow(rows, context.getString(R.string.swipe_right), prefs.primaryAction, actions))
        rows.addView(actionRow(rows, context.getString(R.string.swipe_left), prefs.secondaryAction, actions))
        return rows
    }

    private fun actionRow(parent: ViewGroup, title: String, action: Preference<Int>, actions: Array<String>): PreferenceViewSea {
        val row = PreferenceViewSea(parent.context)
        row.title = title
        disposables.add(action.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { row.summary = actions.getOrNull(it) })
        row.setOnClickListener {
            AlertDialog.Builder(row.context)
                .setTitle(title)
                .setSingleChoiceItems(actions, action.get()) { dialog, which ->
                    action.set(which)
                    dialog.dismiss()
                }
                .show()
        }
        return row
    }

    override fun onDestroyView(view: View) {
        // clear disposes the current subscriptions but leaves the container usable, so a recreated
        // view can add new ones.
        disposables.clear()
        super.onDestroyView(view)
    }
}
