// Library code that the minifier merged into Wrapper.kt, moved here verbatim; kept out of the build.
package app.helpers

import android.content.Context
import android.drm.DrmConvertedStatus
import android.drm.DrmManagerClient
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Parcel
import android.util.Base64
import android.util.Base64OutputStream
import android.util.JsonWriter
import android.view.View
import com.google.android.gms.internal.ads.C_2
import com.google.android.gms.internal.ads.Co
import com.google.android.gms.internal.ads.F2_2
import com.google.android.gms.internal.ads.F9_2
import com.google.android.gms.internal.ads.Ft
import com.google.android.gms.internal.ads.Gq
import com.google.android.gms.internal.ads.J2_2
import com.google.android.gms.internal.ads.ec_2
import com.google.android.gms.internal.ads.fc_2
import com.google.android.gms.internal.ads.jp
import com.google.android.gms.internal.ads.o4_2
import com.google.android.gms.internal.ads.p4_2
import com.google.android.gms.internal.ads.rD
import com.google.android.gms.internal.ads.s_2
import com.google.android.gms.internal.play_billing.W1_2
import com.google.android.gms.internal.play_billing.h_2
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import accessibility.ViewCommand
import adscore.AdsRuntime
import common.Handle
import events.AdsEventHandler
import extractor.ByteInput
import app.factory.LambdaDispatcher
import parsing.ParsableBytes
import payload.PayloadTask
import tasks.RequestHandler
import tasks.TaskResult
import app.theme.PlaybackCompletionListener
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.ArrayList
import java.util.Locale
import java.util.PriorityQueue

class WrapperMerged :
ec_2,
Ft,
RequestHandler,
ViewCommand
{
    // value holds whichever helper the chosen constructor or setter stored, such as a MediaPlayer,
    // a DrmManagerClient, a billing client, a hasher, a pool array or a byte buffer. Each method
    // casts it to the one type it expects, so calling a method that doesn't match the stored
    // object throws ClassCastException.
    private var value: Any? = null
    // count takes a different role in each use: playback state, DRM session id, billing request
    // type, queue capacity, pool fill level or a running byte total. Methods that change it, such
    // as readVarNumber, release and acquire, assume no other role shares the instance.
    private var count: Int = 0

    // The throwable goes to the runtime's exception reporter under a fixed tag. Nothing is
    // rethrown and no field changes.
    override fun B(req: Throwable?) {
        AdsRuntime.instance.exceptionReporter.report("BufferingUrlPinger.attributionReportingManager", req)
    }

    // Leaves value null and count 0. A first startPlayback still plays, because releasePlayer sees
    // state 0, handles the null value with safe calls and sets count to -1.
    constructor()

    constructor(count: Int, value: Any?) {
        this.count = count
        this.value = value
    }

    constructor(value: Any?, count: Int) {
        this.value = value
        this.count = count
    }

    // The handle is stored as value with no cast, so it must match whatever type the later method
    // called on this instance expects.
    constructor(source: Handle, count: Int) {
        this.value = source
        this.count = count
    }

    /**
     * With [kind] 9 this holds a hasher and [count] as the queue size;
     * any other [kind] makes an object pool that holds up to [count] entries.
     */
    constructor(count: Int, kind: Int) {
        // The kind 9 branch is what computeHash relies on: value becomes the hasher it casts to
        // o4_2, and count becomes the queue capacity, which must be at least 1.
        when (kind) {
            9 -> {
                this.value = o4_2(2)
                this.count = count
            }
            else -> {
                // Throws IllegalArgumentException when count is 0 or less. count stays 0, so the
                // pool starts empty.
                require(count > 0) { "The max pool size must be > 0" }
                // The array length fixes the capacity that release checks against. A pool of 3
                // accepts three releases, and the fourth returns false.
                this.value = arrayOfNulls<Any>(count)
            }
        }
    }

    /**
     * Picks the stored helper by [count]; [flag] only tells this constructor apart.
     */
    constructor(count: Int, flag: Byte) {
        when (count) {
            // 18 sets up readVarLong, 20 sets up convert with JPEG at quality 100, and any other
            // value sets up readVarNumber. count stays 0 except for 20.
            18 -> { this.value = ParsableBytes(8) }
            20 -> {
                this.value = Bitmap.CompressFormat.JPEG
                this.count = 100
            }
            else -> { this.value = jp(8) }
        }
    }

    // setUri, getCount and setState lock on this instance. startPlayback and releasePlayer take no
    // lock, so they can run alongside these.
    @Synchronized
    fun setUri(uri: Uri) {
        this.value = uri
    }

    @Synchronized
    fun getCount(): Int {
        return this.count
    }

    /**
     * Sets the playback state.
     */
    @Synchronized
    fun setState(state: Int) {
        // -1 can't be set here; only releasePlayer sets it. After setState(2), releasePlayer does
        // nothing and startPlayback prepares a new player without starting it, because count isn't
        // -1.
        if(state < 0 || state > 2) throw IllegalArgumentException("Bad state: $state")
        this.count = state
    }

    /**
     * Creates a player for [uri] and starts it when no playback is active.
     */
    fun startPlayback(context: Context, uri: Uri, dispatcher: LambdaDispatcher) {

        try {
            // For states 0 and 1, this stops and releases the old player and sets count to -1, so
            // the new player below is started. In other states the next line releases any leftover
            // player without stopping it.
            releasePlayer()
            (this.value as? MediaPlayer)?.release()
            // prepare runs synchronously and blocks until the player is ready. An IOException from
            // setDataSource or prepare goes to the catch, which releases the half-built player.
            this.value = MediaPlayer()
            (this.value as MediaPlayer).setDataSource(context, uri)
            (this.value as MediaPlayer?)?.prepare()
            // A count of -1 means no playback is active. Only then is the player started and count
            // set to 0.
            if(this.count == -1) {
                (this.value as MediaPlayer?)?.start()
                (this.value as MediaPlayer?)?.setOnCompletionListener(
                    PlaybackCompletionListener(dispatcher)
                )
                // State 0 marks a running player, which is one of the two states releasePlayer
                // will stop.
                this.count = 0
            }
        } catch (e: IOException) {
            (this.value as? MediaPlayer)?.release()
            // count keeps its value after a failure, so if it was -1 the next startPlayback can
            // still start a player.
            this.value = null
            e.printStackTrace()
        }

    }

    // startPlayback calls this before every new player. With count -1 or 2 it does nothing and
    // leaves value as it is.
    fun releasePlayer() {
        // Only states 0 and 1 release the player. The reset to -1 lets startPlayback start again.
        if(this.count == 0 || this.count == 1) {
            (this.value as MediaPlayer?)?.stop()
            (this.value as MediaPlayer?)?.release()
            this.value = null
            this.count = -1
        }
    }

    // value must be a BottomSheetBehavior. count is passed to its C method, and true comes back
    // whatever C does.
    override fun onBottomSheetAction(bottomView: View): Boolean {
        (this.value as BottomSheetBehavior<*>).C(this.count)
        return true
    }

    @Throws(IOException::class)
    override fun g(writer: JsonWriter) {
        // Writes a name, so the caller must have an object open. Result shape: "params":
        // {"firstline": {"code": count}, plus the map entries}.
        writer.name("params")
        writer.beginObject()
        writer.name("firstline")
        writer.beginObject()
        writer.name("code")
        writer.value(this.count.toLong())
        writer.endObject()
        // value must be a Map. fc_2.e runs after firstline is closed and before the outer
        // endObject, so whatever it writes lands inside params next to firstline.
        fc_2.e(writer, (this.value as Map<*, *>))
        writer.endObject()
    }

    override fun handleRequest(task: TaskResult): Any {
        // Dispatches only on success. count is passed along as the payload code.
        if(task.isSuccessful()) {
            val gq = task.getResult() as Gq
            val bytes = (((this.value as F2_2).b()) as J2_2).e()
            // code is set before dispatch so the dispatched task already carries it. The bytes
            // come from value, which must be an F2_2 whose b() returns a J2_2.
            val payload = PayloadTask(gq, bytes)
            payload.code = this.count
            payload.dispatch()
            return true
        }
        return false
    }

    companion object {

        /**
         * Opens a conversion session with the DRM framework.
         * @return the wrapped session, or null if it could not be opened
         */
        @JvmStatic
        fun openConvertSession(context: Context?, filePath: String?): Wrapper? {
            // The id starts at -1, so any path that doesn't reach a successful openConvertSession
            // fails the >= 0 check below.
            var mSessionId = -1
            var drmManagerClient: DrmManagerClient? = null
            // filePath!! throws NullPointerException for a null path when context is non-null.
            if (context != null && filePath!! != "") {
                try {
                    // The outer catches cover the client constructor and the inner ones cover
                    // openConvertSession. A failed open is reported but leaves a non-null client
                    // with id -1. Only the inner IllegalStateException is reported as a warning;
                    // the other cases are reported as errors.
                    drmManagerClient = DrmManagerClient(context)
                    try {
                        mSessionId = drmManagerClient.openConvertSession(filePath)
                    } catch (iae: IllegalArgumentException) {
                        AdsEventHandler.reportError()
                    } catch (ise: IllegalStateException) {
                        AdsEventHandler.reportWarning()
                    }
                } catch (iae: IllegalArgumentException) {
                    AdsEventHandler.reportError()
                } catch (ise: IllegalStateException) {
                    AdsEventHandler.reportError()
                }
            }
            // A negative session id means opening failed, so null is returned.
            return if (drmManagerClient != null && mSessionId >= 0) {
                // The returned object holds the client in value and the session id in count.
                // writeConvertedData and convertBytes read the same layout.
                val wrapper = Wrapper()
                wrapper.value = drmManagerClient
                wrapper.count = mSessionId
                wrapper
            } else null
        }
    }

    /**
     * Closes the conversion session and writes the remaining converted data
     * into the file at [url].
     */
    fun writeConvertedData(url: String?) {
        // value must hold the DrmManagerClient and count the session id. A negative id skips
        // everything, so no file is touched.
        var drmClient = (this.value as DrmManagerClient)
        var mSessionId = this.count
        if (mSessionId >= 0) {
            try {
                // The file is written only for an OK status with non-null data. Any other status
                // is dropped without a report.
                val convertedStatus: DrmConvertedStatus? = drmClient.closeConvertSession(mSessionId)

                // Status code 1 equals DrmConvertedStatus.STATUS_OK.
                if (convertedStatus != null && convertedStatus.statusCode == 1 && convertedStatus.convertedData != null) {
                    var rndOutputFile: RandomAccessFile? = null

                    try {
                        // "rw" creates the file if it is missing.
                        rndOutputFile = RandomAccessFile(url, "rw")
                        // The final data goes at the reported offset and overwrites bytes already
                        // there rather than appending.
                        rndOutputFile.seek(convertedStatus.offset.toLong())
                        rndOutputFile.write(convertedStatus.convertedData)
                    } catch (fnfe: FileNotFoundException) {
                        AdsEventHandler.reportWarning()
                    } catch (ioe: IOException) {
                        AdsEventHandler.reportWarning()
                    } catch (iae: IllegalArgumentException) {
                        AdsEventHandler.reportWarning()
                    } catch (se: SecurityException) {
                        AdsEventHandler.reportError()
                    } finally {
                        // rndOutputFile stays null when its constructor threw, so close is
                        // attempted only on a file that actually opened.
                        if (rndOutputFile != null) {
                            try {
                                rndOutputFile.close()
                            } catch (ioe: IOException) {
                                AdsEventHandler.reportError()
                            }
                        }
                    }
                }
            } catch (ise: IllegalStateException) {
                // An IllegalStateException from closeConvertSession is reported as an error, and
                // the method then returns normally.
                AdsEventHandler.reportError()
            }
        }
    }

    /**
     *  Converts the first [size] bytes of [fillBuf] in the open session.
     *  @return the converted data, or null if the conversion failed or produced nothing
     */
    fun convertBytes(size: Int, fillBuf: ByteArray): ByteArray?{
        val mSessionId = this.count
        val length = fillBuf.size
        val drmClient = this.value as DrmManagerClient

        try {
            val convertedStatus: DrmConvertedStatus?
            if (size != length) {
                val result = ByteArray(size)
                System.arraycopy(fillBuf, 0, result, 0, size)
                convertedStatus = drmClient.convertData(mSessionId, result)
            } else {
                convertedStatus = drmClient.convertData(mSessionId, fillBuf)
            }

            if (convertedStatus != null && convertedStatus.statusCode == DrmConvertedStatus.STATUS_OK) {
                val retBuf0 = convertedStatus.convertedData
                if (null != retBuf0) {
                    return retBuf0
                }
            }
            return null
        } catch (e: IllegalArgumentException) {
            // After a report, the caller gets null, just as for a non-OK status, so the two
            // outcomes look the same.
            AdsEventHandler.reportError()
        } catch (e: IllegalStateException) {
            AdsEventHandler.reportError()
        }
        return null
    }

    fun getBillingOverride(callback: W1_2): String{
        // value must be the billing client, and count picks the request name below. A null service
        // is turned into an exception so that it takes the same failure path as any other error.
        val client = (this.value as BillingClientCore)
        val requestType = this.count
        try {
            if (client.service == null) {
                throw NullPointerException()
            } else {
                val service: Any = client.service!!
                val packageName: String = client.context.getPackageName()
                var requestName: String
                // Any request type other than 2 to 6 maps to QUERY_PRODUCT_DETAILS_ASYNC.
                requestName = when(requestType) {
                    2 -> "LAUNCH_BILLING_FLOW"
                    3 -> "ACKNOWLEDGE_PURCHASE"
                    4 -> "CONSUME_ASYNC"
                    5 -> "IS_FEATURE_SUPPORTED"
                    6 -> "START_CONNECTION"
                    else -> "QUERY_PRODUCT_DETAILS_ASYNC"
                }
                val overrideBinder =
                    BillingOverrideBinder(
                        callback,

                        )
                // The package name, request name and binder are written in a fixed order. Whatever
                // reads this parcel must read them in that same order.
                val stub = service as h_2
                val parcel: Parcel = stub.Q()
                parcel.writeString(packageName)
                parcel.writeString(requestName)
                parcel.writeStrongBinder(overrideBinder)
                stub.h0(parcel, 1)
                // On success this method never calls the callback itself; it only hands the
                // callback to BillingOverrideBinder.
                return "billingOverrideService.getBillingOverride"
            }
        }
        catch (e: Exception) {
            // Any failure, including a missing service, is logged and answered with callback.a(0).
            // Both paths return the same string.
            client.logFailure(
                95, 28,
                BillingResults.overrideError
            )
            u_2.l(
                "BillingClientTesting",
                "An error occurred while retrieving billing override.",
                e
            )
            callback.a(0)
        }
        return "billingOverrideService.getBillingOverride"
    }
    // value must be the hasher from the (count, 9) constructor, and count the queue capacity.
    // Locale.US makes the lowercasing independent of the device locale.
    fun computeHash(data: ArrayList<String>): String {
        // Lowercase each line before hashing
        val stringBuilder = StringBuilder()
        var i = 0
        while (i < data.size) {
            stringBuilder.append(data.get(i).lowercase(Locale.US))
            stringBuilder.append('\n')
            ++i
        }
        // Removes only the empty strings left by the trailing newlines. If every entry is empty,
        // nothing remains and the result is "".
        val strings = stringBuilder.toString().split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (strings.size == 0) {
            return ""
        }

        // Rolling hash over six-word windows, written out as URL-safe Base64
        val byteStream = ByteArrayOutputStream(4096)
        val base64Stream = Base64OutputStream(
            byteStream,
            Base64.NO_WRAP or Base64.URL_SAFE
        )

        // The initial capacity is this.count, which must be at least 1 or PriorityQueue throws
        // IllegalArgumentException.
        val hashes: PriorityQueue<p4_2> = PriorityQueue<p4_2>(
            this.count,
            rD(11))

        var x: Long
        for (i2 in strings.indices) {
            // If the split yields no words for a line, that line adds nothing to the queue.
            val words = C_2.F(strings[i2], false)
            if (words.isNotEmpty()) {
                val len = words.size
                val queueSize = this.count
                if (len >= 6) {
                    // first six-word window
                    x = C_2.X(words, 6)
                    C_2.T(
                        queueSize,
                        x,
                        C_2.A(words, 0, 6),
                        6,
                        hashes)

                    // slide the window over the remaining words
                    for (j in 1 until words.size - 5) {

                        //Compute hash for new rolling window
                        val prevWord = C_2.d(words[j - 1])
                        // words[j + 5] is the last word of the window that starts at j. With 8
                        // words, j takes 1 and 2, so there are three windows in all, the last
                        // ending at index 7.
                        val finalWord = C_2.d(words[j + 5])
                        val sixgram = C_2.A(words, j, 6)
                        // factor doesn't depend on j, so it is the same in every pass.
                        val factor = C_2.e(16785407L, 5)

                        // Removes the leaving word's term from the running hash, then multiplies
                        // by 16785407 to shift the remaining terms one place. Adding 1073807359
                        // before the subtraction keeps the value non-negative under %. The
                        // 2147483647 offset is applied the same way to the leaving word here and
                        // the entering word below, so the removed term matches the one once added.
                        val withoutFirst = (x + 1073807359L - (prevWord + 2147483647L) % 1073807359L * factor % 1073807359L) % 1073807359L *
                                16785407L % 1073807359L
                        // Adds the entering word, so x again covers exactly the six words starting
                        // at j.
                        x = ((finalWord + 2147483647L) % 1073807359L + withoutFirst) % 1073807359L
                        // Each sliding window passes len, the line's full word count, while the
                        // first window passes 6.
                        C_2.T(queueSize, x, sixgram, len, hashes)
                    }
                } else {
                    // A line with one to five words is hashed once as a single window of all its
                    // words.
                    val gram = C_2.A(words, 0, len)
                    C_2.T(queueSize, C_2.X(words, len), gram, len, hashes)
                }
            }
        }
        //convert hashes to bytes
        val iterator = hashes.iterator()
        while (iterator.hasNext()) {
            val hash = iterator.next()
            try {
                // Each entry's b field goes through the hasher and the result into the Base64
                // stream. PriorityQueue's iterator gives no sorted order, so the output follows
                // the heap's internal order.
                base64Stream.write((value as o4_2).b1(hash.b))
            } catch (e: IOException) {
                F9_2.f(
                    "Error while writing hash to byteStream", e
                )
                // After the first failed write, no further hashes are written.
                break
            }
        }
        try {
            // Closing the Base64 stream flushes the last partial group. It must happen before
            // byteStream is read.
            base64Stream.close()
        } catch (e: IOException) {
            F9_2.f(
                "HashManager: Unable to convert to Base64.",
                e)
        }
        try {
            byteStream.close()
            // The Base64 output is ASCII, so toString gives the same text in any default charset.
            return byteStream.toString()
        } catch (e: IOException) {
            F9_2.f(
                "HashManager: Unable to convert to Base64.",
                e)
        }
        // Reached only when byteStream.close throws, and returns the same empty string as an input
        // with no lines.
        return ""
    }

    // value must be a Co. The string and count are passed to its b method.
    override fun n(o: Any) {
        (this.value as Co).b(o as String, this.count)
    }

    /**
     * Reads an EBML variable-length integer whose leading byte is next in [input].
     * @return the value, or [Long.MIN_VALUE] if the leading byte is zero
     */
    @Throws(IOException::class)
    fun readVarNumber(input: s_2): Long {
        // value must be the jp buffer from the (count, flag) constructor with any count other than
        // 18 or 20.
        val v = this.value as jp
        input.E(v.a, 0, 1, false)
        // A zero leading byte would need more than the eight bytes the buffer holds, so it is
        // reported as Long.MIN_VALUE.
        val k = v.a[0].toInt() and 0xFF
        if (k == 0)
                return Long.MIN_VALUE
        var markExclusiveBits = 0x80
        var vintLength = 0
        // vintLength counts the zeros before the first set bit, which is the number of bytes after
        // the leading one. For example, 0x40 0x01 gives vintLength 1 and the value 1.
        while ((k and markExclusiveBits) == 0) {
            markExclusiveBits = markExclusiveBits shr 1
            vintLength++
        }
        // The marker bit is not part of the value.
        var y = (k and markExclusiveBits.inv()).toLong()
        input.E(v.a, 1, vintLength, false)
        for (j in 1..vintLength) {
            // Bytes are shifted in big-endian order. For 0x41 0x02, the marker bit is cleared to
            // give 1, then (1 shl 8) + 2 = 258.
            y = (v.a[j].toLong() and 0xFF) + (y shl 8)
        }
        // this.count keeps the total bytes consumed across calls, leading bytes included.
        this.count += vintLength + 1
        return y.toLong()
    }

    /**
     * Reads an EBML variable-length integer whose leading byte is next in [input].
     * @return the value, or [Long.MIN_VALUE] if the leading byte is zero
     */
    fun readVarLong(input: ByteInput): Long {
        // value must be the ParsableBytes from the (18, flag) constructor.
        var v = this.value as ParsableBytes
        input.readFully(v.data, 0, 1, false)
        // Same layout as readVarNumber: the leading byte plus at most seven more fit in the
        // eight-byte buffer from the (18, flag) constructor.
        val k = v.data[0].toInt() and 0xFF
        if (k == 0)
            return Long.MIN_VALUE
        var markExclusiveBits = 0x80
        var vintLength = 0
        while ((k and markExclusiveBits) == 0) {
            markExclusiveBits = markExclusiveBits shr 1
            vintLength++
        }
        var y = (k and markExclusiveBits.inv()).toLong()
        input.readFully(v.data, 1, vintLength, false)
        for (j in 1..vintLength) {
            y = (v.data[j].toLong() and 0xFF) + (y shl 8)
        }
        // Adds the bytes this call read; a two-byte number, for example, adds 2.
        this.count += vintLength + 1
        return y.toLong()
    }

    // value must be the pool array from the (count, kind) constructor with a kind other than 9.
    // count is the number of pooled objects.
    fun release(instance: Any): Boolean {
        @Suppress("UNCHECKED_CAST")
        val vc = this.value as Array<Any?>
            var y = false
            // Only the first count slots hold pooled objects, so only they are searched. A repeat
            // release throws IllegalStateException.
            for(i in 0 until this.count) {
                if (vc[i] === instance) {
                    y = true
                    break
                }
            }
            check(!y) { "Already in the pool!" }
            // When the pool is full, the instance is not stored and false is returned.
            if (this.count < vc.size) {
                // The slot at index count is the first free one, so slots 0 until count stay
                // filled with no gaps, and acquire can take from the top.
                vc[this.count] = instance
                this.count++
                return true
            }
            return false

    }
    fun acquire(): Any? {
        // Returns null when empty. Otherwise it hands out the most recently released object.
        if (this.count <= 0 ) return null
        // Decrementing first makes count the index of the top slot. With count 3, the object at
        // index 2 is returned and count ends at 2.
        this.count--
        @Suppress("UNCHECKED_CAST")
        val mutablePath = (this.value as Array<Any?>)
        val v = mutablePath[this.count]
        // Clearing the slot keeps the pool from holding a reference to an object that was handed
        // out.
        mutablePath[this.count] = null
        return v
    }
}
