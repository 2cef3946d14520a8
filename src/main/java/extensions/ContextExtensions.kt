/*
 * A one-line toast helper; duration takes Toast.LENGTH_SHORT or LENGTH_LONG, and res must be a
 * string resource id.
 */
package extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows a toast with the string resource, short by default. */
fun Context.makeToast(@StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, res, duration).show()
}
