/*
 * Adapts java.nio charset coders to kotlinx.io through CharsetStreamCoder: decode drains a Source
 * into a String, and both encode paths funnel into encodeImpl, which returns the chars consumed.
 */
package text.charset

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlin.math.min
import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.t_2
import text.chars.CharArraySequence

/**
 * Capacity is the smaller of estimate and bytes already buffered, e.g. estimate 100 with 40
 * buffered gives 40.
 */
@OptIn(InternalIoApi::class)
internal fun CharsetDecoder.decode(
    input: Source,
    estimate: Int = Int.MAX_VALUE
): String = buildString(min(estimate.toLong(), input.buffer.size).toInt()) {
    CharsetStreamCoder.decode(this@decode, input, this, estimate)
}

internal fun CharsetEncoder.encode(
    input: CharArray,
    startIndex: Int,
    endIndex: Int,
    dst: t_2
) {
    encodeArrayImpl(input, startIndex, endIndex, dst)
}

internal fun CharsetEncoder.encode(
    input: CharSequence,
    startIndex: Int = 0,
    endIndex: Int = input.length
): Source = Buffer().apply {
    encodeToImpl(this, input, startIndex, endIndex)
}

internal fun CharsetEncoder.encodeArrayImpl(
    input: CharArray,
    startIndex: Int,
    endIndex: Int,
    dst: t_2
): Int {
    // The sequence is rebased so its index 0 is input[startIndex], hence encodeImpl runs from 0 to
    // size.
    val size = endIndex - startIndex
    val sequence = CharArraySequence(input, startIndex, size)
    return CharsetStreamCoder.encodeImpl(this, sequence, 0, size, dst)
}

internal fun CharsetEncoder.encodeToImpl(
    destination: t_2,
    input: CharSequence,
    startIndex: Int,
    endIndex: Int
) {
    var offset = startIndex

    // Repeats until the range is consumed; the check rejects a negative count, which would move
    // offset backwards.
    while (offset < endIndex) {
        val count = CharsetStreamCoder.encodeImpl(this, input, offset, endIndex, destination)
        check(count >= 0)
        offset += count
    }
}
