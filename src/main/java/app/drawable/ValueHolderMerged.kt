// Library code that the minifier merged into ValueHolder.kt, moved here verbatim; kept out of the build.
package app.drawable

import U0.M0_2
import android.app.PendingIntent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.SparseArray
import android.util.Xml
import androidx.core.graphics.drawable.IconCompat
import com.google.android.gms.internal.ads.c8_2
import com.google.android.gms.internal.ads.ds
import java.io.IOException
import java.net.ProtocolException
import java.util.Collections
import k8.U_2
import org.xmlpull.v1.XmlPullParserException
import y.L_2

/**
 * One type with many unrelated uses, told apart by kind. Each constructor sets kind and gives the
 * shared value, extra and count slots its own meaning. Most methods cast those slots to the types
 * their kind put there, so calling one on a holder built for another kind throws
 * ClassCastException. For example, kind 14 keeps flat key/value pairs in value, kind 6 keeps a
 * SparseArray with count as a cursor, and kind 12 keeps a status line.
 */
class ValueHolderMerged : V2.h_2 {

    /**
     * Kind 12 keeps a status line: value holds the protocol, count the status code and extra the
     * message, which toString joins back into text.
     */
    constructor(protocol: de.C_2?, code: Int, message: String?) {
        kind = 12
        value = protocol
        count = code
        extra = message
    }

    /**
     * Kind 5 copies a window of items out of interval content. Each element is stored in two
     * places: the collection kept in value, and the extra array at the index minus count.
     */
    constructor(nearestRange: Dc.d_2, content: N.B_2) {
        kind = 5
        val intervals = content.k()
        val from = nearestRange.y
        if (from < 0) I.a_2.c("negative nearestRange.first")
        // The end is clipped to the last item, and an empty or inverted range leaves empty
        // holders. For example, range 5..9 over 7 items gives to = 6, extra of length 2 and count
        // = 5.
        val to = minOf(nearestRange.z, intervals.count - 1)
        // An empty content with from 0 or more always lands here, since to becomes -1.
        if (to < from) {
            value = L_2.a
            extra = arrayOfNulls<Any>(0)
            count = 0
        } else {
            extra = arrayOfNulls<Any>(to - from + 1)
            count = from
            val elements = y.B_2(to - from + 1)
            if (from < 0 || from >= intervals.count) I.a_2.e("Index $from, size ${intervals.count}")
            if (to < 0 || to >= intervals.count) I.a_2.e("Index $to, size ${intervals.count}")
            if (to < from) I.a_2.a("toIndex ($to) should be not smaller than fromIndex ($from)")
            val intervalVector = intervals.value as l0.e_2
            var intervalIndex = N.B_2.e(from, intervalVector)
            // Starts at the interval that contains from. Each pass advances by that interval's
            // length, b.
            var itemIndex = (intervalVector.y[intervalIndex] as N.i_2).a
            while (itemIndex <= to) {
                val interval = intervalVector.y[intervalIndex] as N.i_2
                val spanFactory = interval.c.getKey()
                val spanStart = interval.a
                // The interval is clipped to [from, to], so only indices in the requested range
                // are filled.
                val start = maxOf(from, spanStart)
                // For from 5 and to 9, with an interval starting at 4 of length 3, start is 5 and
                // end is 6, so indices 5 and 6 are filled from that interval's offsets 1 and 2.
                val end = minOf(to, spanStart + interval.b - 1)
                if (start <= end) {
                    for (j in start..end) {
                        var span: Any? = spanFactory?.b(j - spanStart)
                        if (span == null) {
                            // When the interval has no factory or it returns null, N.g_2(j) stands
                            // in for the element.
                            span = N.g_2(j)
                        }
                        // Each element goes at j in elements and at j minus count in extra, so
                        // extra[0] always holds the item at from.
                        elements.h(j, span)
                        (extra as Array<Any?>)[j - count] = span
                    }
                }
                // Each pass assumes the next interval begins where this one ends, as reserve lays
                // them out.
                itemIndex += interval.b
                intervalIndex++
            }
            value = elements
        }
    }

    /**
     * Kind 9 starts with an empty eight-slot array and count 0. Every other kind passed here gets
     * a 16-slot interval vector in value, which reserve and findSegment later use.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            9 -> {
                value = arrayOfNulls<Any>(8)
                count = 0
            }
            else -> {
                val arr = arrayOfNulls<N.i_2>(16)
                value = l0.e_2(arr)
            }
        }
    }

    /**
     * Kind 6 starts with an empty SparseArray and count -1, which getFloorValue reads as no
     * position yet and resets to 0.
     */
    constructor(metadata: I2.d_2?) {
        kind = 6
        value = SparseArray<Any>()
        extra = metadata
        count = -1
    }

    /**
     * Kind 0 feeds the packet search in j and k: count is passed along with each packet, value
     * maps each packet's timestamp before it is compared, and extra is the byte buffer that j and
     * k fill.
     */
    constructor(num: Int, mp_2Size: D2.w_2?) {
        kind = 0
        count = num
        value = mp_2Size
        extra = D2.q_2()
    }

    /**
     * Kind 2 holds bubble settings, with the pending intent in value and the icon in extra;
     * toBubbleMetadata turns them into a builder.
     */
    constructor(intent: PendingIntent?, icon: IconCompat?) {
        kind = 2
        // A null intent is rejected here. toBubbleMetadata checks again because value is a public
        // field that can be cleared later.
        if (intent == null) {
            throw NullPointerException("Bubble requires non-null pending intent")
        }
        value = intent
        extra = icon
    }

    /**
     * Kind 13 keeps the splitting strategy in extra for split, and starts count at Int.MAX_VALUE.
     */
    constructor(strategy: V6.b?) {
        kind = 13
        extra = strategy
        count = Int.MAX_VALUE
        value = j8.c_2.y
    }

    /**
     * Kind 1 stores a read-only view of mag in value, or an empty list when mag is null, so later
     * changes to mag still show through the view.
     */
    constructor(num: Int, type: String?, size: Int, mag: ArrayList<*>?, mapData: ByteArray?) {
        kind = 1
        count = size
        value = if (mag == null) Collections.emptyList<String>() else Collections.unmodifiableList(mag)
        extra = mapData
    }

    constructor(metadata: M0_2?) {
        kind = 7
        value = metadata
    }

    /**
     * Holds size key/value pairs laid out flat, hence size * 2 slots.
     */
    constructor(size: Int) {
        kind = 14
        // With size 3 this gives six slots, enough for three putPair calls before putPair grows
        // the array.
        value = arrayOfNulls<Any>(size * 2)
        count = 0
    }

    constructor(store: c8_2?) {
        kind = 11
        extra = A5.d_2.a(150, R5.a_2(this, 23))
        value = store
    }

    /**
     * Kind 3 holds a complex colour, either a shader or a ColorStateList, with count as the
     * default colour; hasStatefulColor reads this form.
     */
    constructor(shader: Shader?, colors: ColorStateList?, defaultColor: Int) {
        value = shader
        extra = colors
        count = defaultColor
        kind = 3
    }

    fun reserve(i: Int, content: N.p_2) {
        if (i < 0) I.a_2.a("size should be >=0")
        if (i == 0) return
        // Segments are appended with their start set to the running count, so they stay contiguous
        // and in order. Size 0 adds nothing.
        val elem = N.i_2(count, i, content)
        // After reserve(3) and then reserve(2) on an empty holder, the segments start at 0 and 3
        // and count is 5.
        count += i
        (value as l0.e_2).b(elem)
    }

    /**
     * Fails when value, the pending intent, has been cleared; extra may be null, which gives a
     * builder with no icon.
     */
    fun toBubbleMetadata(): I1.y_2 {
        if (value == null) {
            throw NullPointerException("Must supply pending intent or shortcut to bubble")
        }
        val builder = I1.y_2()
        builder.a = value as PendingIntent
        builder.b = (extra as IconCompat?)
        // count is passed through as the bubble metadata's c value.
        builder.c = count
        return builder
    }

    fun result(): U_2 = buildResult()

    fun buildResult(): U_2 {
        // extra holds a pending error. It is checked again after U_2.c because that call receives
        // this and can set it.
        val resource = extra as k8.z_2?
        if (resource != null) throw resource.a()
        val result = U_2.c(count, value as Array<Any?>?, this)
        val res = extra as k8.z_2?
        if (res != null) throw res.a()
        return result
    }

    fun findSegment(i: Int): N.i_2 {
        // extra caches the last segment found, so repeated lookups in the same segment skip the
        // search. A hit means i lies in [a, a + b).
        if (i < 0 || i >= count) I.a_2.e("Index $i, size ${count}")
        var mostRecentSegment = extra as N.i_2?
        if (mostRecentSegment != null) {
            val s = mostRecentSegment.a
            if (i in s until s + mostRecentSegment.b) return mostRecentSegment
        }
        val segmentList = value as l0.e_2
        // After a miss, the segment found for i is stored in extra and replaces the earlier one.
        // With a cached segment starting at 3 of length 2, lookups of 3 and 4 return it at once, 2
        // triggers a new search, and 5 fails the range check when count is 5.
        val segmentIndex = N.B_2.e(i, segmentList)
        mostRecentSegment = segmentList.y[segmentIndex] as N.i_2
        extra = mostRecentSegment
        return mostRecentSegment
    }

    // Walks from the last position to the entry whose key is the greatest one not above i.
    fun getFloorValue(i: Int): Any? {
        if (count == -1) count = 0  //start from beginning
        // count is a cursor into the SparseArray that persists between calls, so lookups with
        // nearby or increasing i move only a few steps. If i is below the first key, the first
        // value is returned. The array must not be empty.
        while (count > 0 && i < (value as SparseArray<Any>).keyAt(count)) {
            count--
        }
        // With keys 0, 10 and 20 and the cursor at 0, i = 15 moves the cursor to 1 and returns the
        // value for key 10; a later i = 5 moves it back to 0.
        while (count < (value as SparseArray<Any>).size() - 1 && i >= (value as SparseArray<Any>).keyAt(count + 1)) {
            count++
        }
        return (value as SparseArray<Any>).valueAt(count)
    }

    /**
     * A negative index from d means the key is absent and yields -1; otherwise the entry at that
     * index in c is returned.
     */
    fun indexOfKey(key: Any?): Int {
        val index = (value as y.B_2).d(key)
        return if (index >= 0) {
            (value as y.B_2).c[index]
        } else {
            -1
        }
    }

    /**
     * count 3 maps to 512, count 2 maps to 2048, and any other count maps to no flags.
     */
    fun getFlags(): Int {
        return when (count) {
            3 -> 512
            2 -> 2048
            else -> 0
        }
    }

    /**
     * Reads at most 112800 bytes (600 × 188) from the current position, or fewer near the end of
     * input. It then scans whole packets for the first timestamp at or past timeUs.
     */
    override fun j(input: V2.k_2, timeUs: Long): V2.g_2 {
        val startPosition = input.B
        // If input.A minus the start is 50000, bytesToSearch is 50000; anything above 112800 is
        // capped at 112800.
        val bytesToSearch = minOf(112800L, input.A - startPosition).toInt()

        val buffer = extra as D2.q_2
        buffer.C(bytesToSearch)
        input.q(buffer.a, 0, bytesToSearch, false)
        val limit = buffer.c

        var lastSyncBytePosition: Long = -1
        var lastTimestampPosition: Long = -1
        // -9223372036854775807 serves as the "no timestamp" sentinel, both here and for the value
        // returned when a packet has none.
        var timeSeekable = -9223372036854775807L

        // Reads the timestamp of each complete 188-byte packet in the buffer.
        while (buffer.a() >= 188) {
            val data = buffer.a
            var currentPosition = buffer.b
            // Find the next sync byte.
            while (currentPosition < limit && data[currentPosition].toInt() != 71) {
                currentPosition++
            }
            // The packet starts at the sync byte, so a whole packet runs 188 bytes from it.
            val packetEndOffset = currentPosition + 188
            if (packetEndOffset > limit) {
                // This packet is truncated so we can't access/read its header.
                break
            }
            // count is passed with every packet, so the value set at construction applies to the
            // whole search.
            val pts = Ac.a_2.O(buffer, currentPosition, count)
            if (pts != -9223372036854775807L) {
                val presentationTimeUs = (value as D2.w_2).b(pts)
                if (presentationTimeUs > timeUs) {
                    return if (timeSeekable == -9223372036854775807L) {
                        // We haven't seen a stream location below the target seek position.
                        V2.g_2(-1, presentationTimeUs, startPosition)
                    } else {
                        // We've seen a stream location below the target seek position. Seek to this location.
                        V2.g_2(0, -9223372036854775807L, startPosition + lastTimestampPosition)
                    }
                }
                // With a target of 1000000 µs, a time of 950000 is recorded here and then returned
                // as the seek point, because it is within 100000; a time of 850000 is recorded and
                // the scan goes on.
                timeSeekable = presentationTimeUs
                // A timestamp less than 100000 µs (100 ms) before the target is close enough to
                // seek to directly.
                if (100000L + timeSeekable > timeUs) {
                    // This candidate seek position is the right position.
                    return V2.g_2(0, -9223372036854775807L, startPosition + currentPosition)
                }
                // Reached only for times at least 100000 µs below the target, so this marks the
                // newest such packet seen.
                lastTimestampPosition = currentPosition.toLong()
            }
            // This packet finished parsing.
            buffer.F(packetEndOffset)
            // Ends as the offset just past the last whole packet read, which the final return adds
            // to startPosition.
            lastSyncBytePosition = packetEndOffset.toLong()
        }

        return if (timeSeekable != -9223372036854775807L) {
            // Didn't find a stream location after the target seek position, but did see one before it.
            // Seek to it.
            V2.g_2(-2, timeSeekable, startPosition + lastSyncBytePosition)
        } else {
            // No timestamps or no position greater than or equal to the target seek position.
            V2.g_2.d
        }
    }

    /**
     * Works on the buffer kept in extra, so it applies only to kind 0 holders.
     */
    override fun k() {
        val bytes = D2.z_2.f
        val buffer = extra as D2.q_2
        buffer.D(bytes.size, bytes)
    }

    // Stores the four values in two longs and the flags, parent id and id in a third one.
    fun addEntry(id: Int, left: Int, top: Int, right: Int, bottom: Int, parentId: Int, lowFlag: Boolean, highFlag: Boolean) {
        // value must be a LongArray and extra a second LongArray of the same length, since both
        // grow together. Each entry takes three longs, and count is the next free slot.
        val toModify = value as LongArray
        val start = count
        val newCount = start + 3
        count = newCount
        val length = toModify.size
        // Growth happens when length equals newCount too, so one spare slot always remains. The
        // new size at least doubles, e.g. 6 grows to 12 when the third entry arrives.
        if (length <= newCount) {
            val newSize = maxOf(length * 2, newCount)
            value = toModify.copyOf(newSize)
            extra = (extra as LongArray).copyOf(newSize)
        }
        val entries = value as LongArray
        // Top is masked to 32 bits so a negative top does not sign-extend over left. For example,
        // left = 1 and top = -1 gives 0x00000001FFFFFFFF.
        entries[start] = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
        entries[start + 1] = (right.toLong() shl 32) or (bottom.toLong() and 0xffffffffL)
        // Bit 63 holds highFlag, bit 62 lowFlag and bit 61 is always set. Bits 52 to 60 form a
        // 9-bit distance field that starts at 0 and is filled in later by a newer entry.
        val flags = ((if (highFlag) 1L else 0L) shl 63) or ((if (lowFlag) 1L else 0L) shl 62) or (1L shl 61) or
            (minOf(0, 511).toLong() shl 52)
        // Parent and id keep only 26 bits each: the parent goes in bits 26 to 51 and the id in
        // bits 0 to 25.
        val parentBits = parentId and 0x3FFFFFF
        entries[start + 2] = flags or (parentBits.toLong() shl 26) or (id and 0x3FFFFFF).toLong()

        // A negative parentId skips the back-link search, so no earlier entry is linked to this
        // one.
        if (parentId >= 0) {
            // Store the distance to the new entry in the last entry of the same parent.
            var i = start - 3
            // The search walks back three slots at a time from the entry before the new one: with
            // entries at 0, 3 and 6 and the new one at 9, it checks 6, then 3, then 0.
            while (i >= 0) {
                val infoIndex = i + 2
                val previousInfo = entries[infoIndex]
                // This compares the id bits of the earlier record with the new entry's parent, so
                // the match is the nearest earlier entry whose id equals parentId.
                if ((previousInfo.toInt() and 0x3FFFFFF) == parentBits) {
                    // The 9-bit field is cleared and then rewritten with the slot distance to the
                    // new entry, capped at 511. A record two entries back gets 6. Only the first
                    // match is updated.
                    entries[infoIndex] = previousInfo and (511L shl 52).inv() or (minOf(start - i, 511).toLong() shl 52)
                    return
                }
                i -= 3
            }
        }
    }

    /**
     * True only for the colour-state form of kind 3: no shader, and a ColorStateList that changes
     * with view state.
     */
    fun hasStatefulColor(): Boolean {
        return value == null && extra != null && (extra as ColorStateList).isStateful
    }

    fun putPair(key: Any?, entryValue: Any?) {
        // Keys go at even indexes and values at the following odd ones, so n pairs need 2n slots.
        val requiredCount = (count + 1) * 2
        val pairs = this.value as Array<Any?>
        if (requiredCount > pairs.size) {
            // When the pairs no longer fit, value is replaced by a copy of the length returned for
            // the current and required sizes.
            this.value = pairs.copyOf(ds.d(pairs.size, requiredCount))
        }
        k8.n_2.b(key, entryValue)
        (this.value as Array<Any?>)[count * 2] = key
        (this.value as Array<Any?>)[count * 2 + 1] = entryValue
        // count is raised last, so with two pairs already stored, the third key went to index 4
        // and its value to index 5.
        count++
    }

    /**
     * Uses the strategy in extra, so only kind 13 holders can split; the list returned is
     * read-only and keeps the splitter's order.
     */
    fun split(subSequence: CharSequence): List<String> {
        val splitter = j8.h_2(extra as V6.b, this, subSequence)
        val list = ArrayList<String>()
        while (splitter.hasNext()) {
            list.add(splitter.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * Puts count back to 600, whatever it held.
     */
    fun setDefaults() {
        count = maxOf(600, 0)
    }

    /**
     * Looks up by the same 26 id bits that addEntry stored, so ids that agree in their low 26 bits
     * match the same record.
     */
    fun lookupEntry(id: Int, block: xc.p_2) {
        val idBits = id and 0x3FFFFFF
        val toModify = value as LongArray
        // count bounds the scan, so slots past the last addEntry are never read, even when the
        // array is longer.
        val size = count

        var i = 0
        // The bound i < size - 2 keeps i + 2 inside the array. The first record with matching id
        // bits wins, and the four values are unpacked in the order they were packed.
        while (i < toModify.size - 2 && i < size) {
            val currentInfo = toModify[i + 2].toInt() and 0x3FFFFFF
            if (currentInfo == idBits) {
                val first = toModify[i]
                val second = toModify[i + 1]
                // first.toInt() keeps the low 32 bits, which gives back top with its sign: with
                // left 1 and top -1 stored, this passes 1 and -1.
                block.k((first shr 32).toInt(), first.toInt(), (second shr 32).toInt(), second.toInt())
                return
            }
            i += 3
        }
    }

    /**
     * Stores pairs in the same flat layout as putPair, growing value to the length M4.a_2.O
     * returns when the next pair would not fit.
     */
    fun putEntry(key: Int?, entryValue: com.google.android.gms.internal.play_billing.j_2?) {
        val requiredCapacity = (count + 1) * 2
        val keyValuePairs = this.value as Array<Any?>

        if (requiredCapacity > keyValuePairs.size) {
            this.value = keyValuePairs.copyOf(M4.a_2.O(keyValuePairs.size, requiredCapacity))
        }
        (this.value as Array<Any?>)[count * 2] = key
        (this.value as Array<Any?>)[count * 2 + 1] = entryValue

        count++
    }

    fun build(): com.google.android.gms.internal.play_billing.E_2 {
        // Same check-before-and-after pattern as buildResult. U_2.c is given this and may set the
        // error in extra during the call.
        val duplicate = extra as com.google.android.gms.internal.play_billing.w_2?
        if (duplicate != null) throw duplicate.a()
        val entries = com.google.android.gms.internal.play_billing.E_2.a(count, value as Array<Any?>?, this)
        val duplicateAfter = extra as com.google.android.gms.internal.play_billing.w_2?
        if (duplicateAfter != null) throw duplicateAfter.a()
        return entries
    }

    /**
     * Only kind 12 has its own text form. Protocol HTTP/1.1, count 404 and message Not Found give
     * "HTTP/1.1 404 Not Found", and a null message drops the trailing space and text.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> buildString {
                // An ICY line is rendered as HTTP/1.0 because parsing stored it that way.
                append(if (value as de.C_2? == de.C_2.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1").append(' ')
                    .append(count)
                if (extra != null) {
                    append(' ').append(extra as String)
                }
            }
            else -> {
                super.toString()
            }
        }
    }

    companion object {

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateColor(r: Resources, resId: Int, t: Resources.Theme?): ValueHolder {

            val xml = r.getXml(resId)
            val attrs = Xml.asAttributeSet(xml)

            var type: Int
            // Skips everything up to the first start tag (2) or end of document (1).
            while (xml.next().also { type = it } != 2 && type != 1) {
            }
            if (type != 2) {
                throw XmlPullParserException("No start tag found")
            }

            val name = xml.name
            if (name == "selector") {
                val colorStateList = M1.c_2.b(r, xml, attrs, t)
                return ValueHolder(null, colorStateList, colorStateList.defaultColor)
            } else if (name != "gradient") {
                val valueHolder = xml.positionDescription + ": unsupported complex color tag " + name
                throw XmlPullParserException(valueHolder)
            }

            val gradientColorName: String = xml.name
            if (gradientColorName != "gradient") {
                val valueHolder = xml.positionDescription + ": invalid gradient color tag " + gradientColorName
                throw XmlPullParserException(valueHolder)
            } else {
                // A TypedArray must be recycled after use, which happens only once every attribute
                // has been read.
                val a: TypedArray = M1.b.l(r, t, attrs, H1.a_2.d)
                // Each attribute is read only when present in the XML, and missing ones default to
                // 0.
                val startX: Float = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) a.getFloat(8, 0f) else 0f
                val startY: Float = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) a.getFloat(9, 0f) else 0f
                val endX: Float = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) a.getFloat(10, 0f) else 0f
                val endY: Float = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) a.getFloat(11, 0f) else 0f
                val centerX: Float = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) a.getFloat(3, 0f) else 0f
                val centerY: Float = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) a.getFloat(4, 0f) else 0f
                val gradientType: Int = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) a.getInt(2, 0) else 0
                val startColor: Int = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) a.getColor(0, 0) else 0
                val hasCenterColor: Boolean = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                val centerColor: Int = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) a.getColor(7, 0) else 0
                val endColor: Int = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) a.getColor(1, 0) else 0
                val tileMode: Int = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) a.getInt(6, 0) else 0
                val gradientRadius: Float = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) a.getFloat(5, 0f) else 0f
                a.recycle()

                var colorStops: a0.p_2? = null
                // One level below the gradient tag, where its item children sit.
                val innerDepth = xml.depth + 1
                val initialCapacity = 20
                // Colours and offsets are kept in parallel lists, so the n-th offset belongs to
                // the n-th colour.
                val colorList: MutableList<Int> = ArrayList(initialCapacity)
                val offsetList: MutableList<Float> = ArrayList(initialCapacity)

                while (true) {
                    // Type 1 is the end of the document, and it ends the loop even when the
                    // gradient tag was never closed.
                    type = xml.next()
                    if (type == 1) {
                        break
                    }
                    val depth: Int = xml.depth
                    // The loop ends at an end tag shallower than the gradient's children. Deeper
                    // nested tags are ignored.
                    if (depth < innerDepth && type == 3) {
                        break
                    }
                    // Only item tags directly under the gradient are read; other tags at that
                    // level are skipped without error.
                    if (type == 2 && depth <= innerDepth && xml.name == "item") {
                        val attrs2: TypedArray = M1.b.l(r, t, attrs, H1.a_2.e)
                        // hasValue reports whether the attribute was given at all, so an explicit
                        // colour of 0 still counts as present.
                        val hasColor = attrs2.hasValue(0)
                        val hasOffset = attrs2.hasValue(1)

                        // An <item> must have both a color and an offset, or parsing fails.
                        if (hasColor && hasOffset) {
                            val color: Int = attrs2.getColor(0, 0)
                            val offset: Float = attrs2.getFloat(1, 0f)
                            attrs2.recycle()
                            colorList.add(color)
                            offsetList.add(offset)
                        } else {
                            val valueHolder2 = "${xml.getPositionDescription()}: <item> tag requires a 'color' attribute and a 'offset' attribute!"
                            throw XmlPullParserException(valueHolder2)
                        }
                    }
                }
                // Any <item> children replace the start, center and end colors. Those colors are
                // used only when there are no items.
                if (colorList.size > 0) {
                    colorStops = a0.p_2(colorList, offsetList)
                }

                if (colorStops == null) {
                    // Without items, two or three stops come from the start colour, the optional
                    // center colour and the end colour. The center is used whenever the XML names
                    // one, even when it is 0.
                    colorStops = if (hasCenterColor) {
                        a0.p_2(startColor, centerColor, endColor)
                    } else {
                        a0.p_2(startColor, endColor)
                    }
                }

                val shader: Shader
                val array: IntArray
                val array2: FloatArray
                when (gradientType) {
                    1 -> {
                        // A radial gradient needs a positive radius, so a missing radius (0) is
                        // rejected.
                        if (gradientRadius <= 0.0f) {
                            throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                        }
                        // tileMode 1 repeats and 2 mirrors, and 0 or any other value clamps.
                        val shaderTileMode = when (tileMode) {
                            1 -> Shader.TileMode.REPEAT
                            2 -> Shader.TileMode.MIRROR
                            else -> Shader.TileMode.CLAMP
                        }
                        // colorStops cannot be null here, since both branches above set it.
                        array = colorStops!!.z as IntArray
                        array2 = colorStops.A as FloatArray
                        shader = RadialGradient(centerX, centerY, gradientRadius, array, array2, shaderTileMode)
                    }
                    2 -> {
                        array = colorStops!!.z as IntArray
                        array2 = colorStops.A as FloatArray
                        // A sweep gradient takes no tile mode, so tileMode is ignored here.
                        shader = SweepGradient(centerX, centerY, array, array2)
                    }
                    else -> {
                        val shaderTileMode = when (tileMode) {
                            1 -> Shader.TileMode.REPEAT
                            2 -> Shader.TileMode.MIRROR
                            else -> Shader.TileMode.CLAMP
                        }
                        array = colorStops!!.z as IntArray
                        array2 = colorStops.A as FloatArray
                        shader = LinearGradient(startX, startY, endX, endY, array, array2, shaderTileMode)
                    }
                }

                // The shader form has no ColorStateList and a default colour of 0.
                return ValueHolder(shader, null, 0)
            }
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): ValueHolder {
            val protocol: de.C_2
            var codeStart: Int
            when {
                statusLine.startsWith("HTTP/1.") -> {
                    // Requires the form "HTTP/1.x " with a single digit x of 0 or 1. For example,
                    // "HTTP/1.1 200 OK" gives code 200 and message "OK".
                    if (statusLine.length < 9 || statusLine[8] != ' ') {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    // statusLine[7] minus '0' is the digit's value, so "HTTP/1.2 ..." and
                    // "HTTP/1.x ..." both fail.
                    protocol = when (statusLine[7] - '0') {
                        0 -> de.C_2.HTTP_1_0
                        1 -> de.C_2.HTTP_1_1
                        else -> throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    codeStart = 9
                }
                statusLine.startsWith("ICY ") -> {
                    // An "ICY " status line is treated as HTTP/1.0, with the code starting at
                    // index 4.
                    protocol = de.C_2.HTTP_1_0
                    codeStart = 4
                }
                else -> {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
            }
            // Exactly three characters are taken as the code. Anything after them must be
            // separated by a space.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            try {
                // With "ICY 200 OK", the code is read from indexes 4 to 6 and the message starts
                // at index 8.
                code = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message: String
            if (statusLine.length <= codeStart + 3) {
                // "ICY 200" and "HTTP/1.0 404" are accepted with an empty message.
                message = "" // No status message.
            } else {
                // A fourth digit, as in "HTTP/1.1 2000", fails here because index 12 is not a
                // space.
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            }

            return ValueHolder(protocol, code, message)
        }

    }
}
