/*
 * Detects row taps without taking part in the gesture: onInterceptTouchEvent only watches events
 * and always returns false, so scrolling and the rows' own touch handling go on. A down arms a
 * pending tap, and passing the slop, a cancel, a scroll or a disallow-intercept request disarms
 * it. An up that finds the tap armed looks up the row under the point and runs the callbacks. The
 * down point and tapPending are shared by all these callbacks.
 */
package app.ui.card

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns taps on a list's rows into positions. It is added to the list three times: as a
 * decoration (it draws nothing), as a touch listener (it sees the taps) and through
 * [scrollListener] (a scroll cancels the tap in progress). A tap counts when it lands inside the
 * row's view with [itemViewId] (the whole row when the id is 0) and the finger moved less than
 * the touch slop. [onItemAction] runs before [onItemClick] for each tap.
 */
class SelectionTracker : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    var itemViewId: Int = 0
    var onItemClick: ((Int) -> Unit)? = null
    var onItemAction: (() -> Unit)? = null

    private var downX = 0f
    private var downY = 0f
    private var tapPending = false

    /** Cancels the tap in progress once the list scrolls. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // RecyclerView also reports onScrolled(0, 0) after a layout, and that call must leave
            // the tap armed.
            if (dx != 0 || dy != 0) {
                tapPending = false
            }
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                tapPending = true
            }
            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(rv.context).scaledTouchSlop
                // The slop is compared per axis in pixels. With a slop of 16, a move of 10 right
                // and 12 down keeps the tap, while a move of 17 right drops it.
                if (Math.abs(e.x - downX) > slop || Math.abs(e.y - downY) > slop) {
                    tapPending = false
                }
            }
            MotionEvent.ACTION_CANCEL -> tapPending = false
            MotionEvent.ACTION_UP -> {
                if (tapPending) {
                    tapPending = false
                    val position = positionAt(rv, e.x, e.y)
                    if (position != RecyclerView.NO_POSITION) {
                        onItemAction?.invoke()
                        onItemClick?.invoke(position)
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (disallowIntercept) {
            tapPending = false
        }
    }

    /** The adapter position of the row whose target view holds the point, or NO_POSITION. */
    private fun positionAt(rv: RecyclerView, x: Float, y: Float): Int {
        val child = rv.findChildViewUnder(x, y) ?: return RecyclerView.NO_POSITION
        if (itemViewId != 0) {
            val target: View = child.findViewById(itemViewId) ?: return RecyclerView.NO_POSITION
            val bounds = Rect()
            // The rect starts in the target's own coordinates. The offset moves it into the row's
            // coordinates, and the row's left and top move it into the list's, where x and y lie.
            // A target at 10,20 in a row whose corner is at 0,300 ends at 10,320.
            target.getDrawingRect(bounds)
            if (target !== child) (child as android.view.ViewGroup).offsetDescendantRectToMyCoords(target, bounds)
            bounds.offset(child.left, child.top)
            if (!bounds.contains(x.toInt(), y.toInt())) {
                return RecyclerView.NO_POSITION
            }
        }
        return rv.getChildAdapterPosition(child)
    }
}
