/*
 * Two screen bodies share one layout: a full-size column with a title row on top and Android views
 * below it, hosted through AndroidView. The private messages screen hosts a view the caller
 * already inflated, after taking it out of any old parent. The about screen has its rows built by
 * ThemeViewInflater inside the factory, and row clicks reach the caller as view ids.
 */
package app.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ThemeColors
import app.theme3.ThemeViewInflater
import com.jalrifen.formessenger.messages.R
import databinding.ScreenBinding

/*
 * The content of the private messages page (the lock messages screen) and of the about
 * screen, which the decompiled code calls by the names c3.b and ThemeSettingsContent but does not hold.
 */

/** Private messages: a back button and the page's title, then the binding's views (its empty text). */
@Composable
fun PrivateMessagesContent(binding: ScreenBinding, onBack: () -> Unit, modifier: Modifier?, colors: ThemeColors?) {
    // A null modifier falls back to the empty Modifier, and fillMaxSize is added in both cases.
    Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
        TitleRow(R.string.private_messages_title, onBack)
        // The factory runs once per view host, so the binding's root is attached only then. An
        // inflated view that still has a parent cannot be added to another one, which is why it
        // goes through detached.
        AndroidView(factory = { detached(binding.root) }, modifier = Modifier.fillMaxSize())
    }
}

/**
 * About: a back button and the title, then the rows that ThemeViewInflater builds (the version and
 * the rows that open what they name); a row's click sends its view id to onItemClick.
 */
@Composable
fun AboutContent(onItemClick: (Int) -> Unit, onBack: () -> Unit, modifier: Modifier?, colors: ThemeColors?) {
    Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
        TitleRow(R.string.about_title, onBack)
        // With a theme, its primary text colour is packed as a Color's raw value. Without one, the
        // raw value of the unspecified colour goes to the inflater instead.
        val textColor = if (colors != null) Color(colors.primaryTextColor(null)).value.toLong() else Color.Unspecified.value.toLong()
        AndroidView(
            factory = { context -> ThemeViewInflater(textColor, Color.Unspecified.value.toLong(), onItemClick).invoke(context) as View },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Shared top bar: a back arrow button and then the title string, vertically centred in a
 * full-width row.
 */
@Composable
private fun TitleRow(title: Int, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
        }
        Text(text = stringResource(title), style = MaterialTheme.typography.titleLarge)
    }
}

/** The view, taken out of any parent it still has, so that Compose can host it. */
private fun detached(root: View): View {
    (root.parent as? ViewGroup)?.removeView(root)
    // The same view instance comes back, now without a parent.
    return root
}
