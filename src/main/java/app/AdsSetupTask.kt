/*
 * Sets up ads in two steps that must stay in order. invoke first initialises the ad manager with
 * the config and the test device ids on the dispatcher it was launched on. Only after that call
 * returns does it switch to the main thread and run the init work, which gets the same config.
 */
package app

import app.ui.ApplicationInitCoroutine
import com.control.libads.AdConfig
import com.control.libads.AdsManager
import com.jalrifen.formessenger.messages.commonsea.SEApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets up the ad library with the application's ad settings (SEApplication launches it on the IO
 * dispatcher), then, on the main thread, marks the ads ready and runs the work that waited for
 * them (ApplicationInitCoroutine).
 */
class AdsSetupTask(
    private val application: SEApplication,
    private val testDeviceIds: ArrayList<String>,
    private val adConfig: AdConfig
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AdsManager.getInstance().initialize(adConfig, testDeviceIds)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ApplicationInitCoroutine(application, adConfig, null) as suspend CoroutineScope.() -> Unit)
    }
}
