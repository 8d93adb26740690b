package com.dalnelor.attachment.msg

import java.io.DataInputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * The packet framing of the TCP channel: a 4-byte big-endian body length, then the body.
 */
class CustomProtocol {

    var length: Int = 0
    var content: ByteArray = ByteArray(0)

    /** The packet for body: its length, then the bytes. */
    fun encode(body: ByteArray): ByteArray {
        length = body.size
        content = body
        return ByteBuffer.allocate(HEADER_LENGTH + body.size).putInt(body.size).put(body).array()
    }

    /** Reads one whole packet and returns its body. */
    @Throws(IOException::class)
    fun decode(input: DataInputStream): ByteArray {
        val size = input.readInt()
        if (size < 0 || size > MAX_LENGTH) {
            throw IOException("bad packet length $size")
        }
        val body = ByteArray(size)
        input.readFully(body)
        length = size
        content = body
        return body
    }

    companion object {
        const val HEADER_LENGTH = 4
        const val MAX_LENGTH = 1 shl 20
    }
}
