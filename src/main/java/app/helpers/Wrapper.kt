package app.helpers

import android.graphics.Bitmap


import com.bumptech.glide.load.resource.bytes.BytesResource as ByteArrayResource
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.io.ByteArrayOutputStream

/**
 * Holds one object and one int that several small helpers share: an object pool,
 * a DRM conversion session, media playback, a bitmap-to-bytes converter,
 * EBML variable-length integer readers, and billing and ads callbacks.
 */
class Wrapper :
ResourceTranscoder<Bitmap, ByteArray>{

    @JvmField
    var value: Any? = null
    @JvmField
    var count: Int = 0

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(this.value as Bitmap.CompressFormat, this.count, stream)
        // The bitmap is recycled after compress has copied its pixels into the stream, so the
        // returned bytes do not depend on it.
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

}
