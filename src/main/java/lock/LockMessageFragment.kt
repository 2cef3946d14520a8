package lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.jalrifen.formessenger.messages.R

/**
 * The page of the lock messages screen (LockMessageActivity): the private messages layout
 * (fragment_private_messages).
 */
class LockMessageFragment : Controller() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_private_messages, container, false)
    }
}
