package com.dalnelor.attachment.msg

/**
 * Supplies the bytes of the next heartbeat. An empty or null result sends nothing (the caller may
 * already have written the beat itself through NettyClient.sentData).
 */
fun interface HeartBeatListener {
    fun getHeartBeat(): ByteArray?
}
