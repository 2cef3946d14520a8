package app.flow.state

import android.app.Activity
import app.viewhost.BaseFragment
import com.bluelinelabs.conductor.Router

// The names under which DispatchTask's back step reaches the Conductor controller's members.

/** The activity the screen controller is attached to; null while detached. */
internal fun BaseFragment.hostActivity(): Activity? = activity

/** The router that holds the screen controller. */
internal val BaseFragment.navigator: Router get() = router

/** Goes back one screen on the router (pops its top controller). */
internal fun Router.goBack(): Boolean = handleBack()
