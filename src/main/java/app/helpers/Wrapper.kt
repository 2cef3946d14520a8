package app.helpers

import android.graphics.Bitmap


import bytes.ByteArrayResource
import engine.ResourceHandle
import options.ConvertOptions
import transcode.ResourceConverter
import java.io.ByteArrayOutputStream

/**
 * Holds one object and one int that several small helpers share: an object pool,
 * a DRM conversion session, media playback, a bitmap-to-bytes converter,
 * EBML variable-length integer readers, and billing and ads callbacks.
 */
class Wrapper :
ResourceConverter{

    @JvmField
    var value: Any? = null
    @JvmField
    var count: Int = 0

    override fun convert(resource: ResourceHandle, options: ConvertOptions): ResourceHandle {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(this.value as Bitmap.CompressFormat, this.count, stream)
        // The bitmap is recycled after compress has copied its pixels into the stream, so the
        // returned bytes do not depend on it.
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

}
