/*
 * Tries to build Handlers whose messages are asynchronous, so they are not held back by sync
 * barriers on the looper, choosing by API level between the public static factory and the hidden
 * three-argument constructor. The companion's initializer wraps a main-looper handler as a
 * coroutine dispatcher, and runCatching turns any failure there into null.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The main-thread dispatcher of kotlinx-coroutines-android over [handler] (its internal HandlerContext). */
private fun HandlerWrapper(handler: Handler) = handler.asCoroutineDispatcher()

abstract class MainThreadHandler {
    companion object {
        // API 28+ offers createAsync; older versions fall back to the hidden async constructor, or a plain handler
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                // createAsync is static, so invoke gets a null receiver, and its Any result is
                // cast back to Handler.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                ).newInstance(looper, null, true)
            } catch (ignore: NoSuchMethodException) {
                Handler(looper)
            }
        }

        const val DEFAULT_FLAGS = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val mainHandler = kotlin.runCatching { HandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()
        }
    }
}
