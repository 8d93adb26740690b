/*
 * Runs two daemon threads per connection: a worker that connects, beats and sleeps, and a reader
 * that decodes incoming packets, while callers on any thread may write through sentData. The
 * socket, output and running fields are shared by these threads, and closeSocket is the one place
 * a connection is torn down. Tearing down wakes the reader and ends the worker's beat loop, after
 * which the worker waits and reconnects. Nothing happens until start is called, and the loop reads
 * the listener and handler on each beat rather than caching them.
 */
package com.dalnelor.attachment.msg

import android.os.Handler
import android.util.Log
import com.dalnelor.attachment.app.network.ServerHost
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The TCP channel to the IM server's heartbeat port: connects on a background thread, asks the
 * [HeartBeatListener] for a beat every [HEARTBEAT_INTERVAL_MS], writes packets framed by
 * [CustomProtocol], and reconnects after a failure. Each beat is reported to the handler as
 * message what = [MSG_HEARTBEAT]; packets read back are reported as [MSG_RECEIVED].
 */
class NettyClient(host: String, private val port: Int) {

    private val host: String = ServerHost.host(host)
    private var heartBeatListener: HeartBeatListener? = null
    private var handler: Handler? = null
    private val protocol = CustomProtocol()

    /**
     * These fields are written by the worker and cleared by closeSocket from any thread, so
     * readers on other threads see the latest connection.
     */
    @Volatile
    private var socket: Socket? = null
    @Volatile
    private var output: OutputStream? = null
    @Volatile
    private var running = false
    private var worker: Thread? = null

    fun addHeartBeat(listener: HeartBeatListener) {
        this.heartBeatListener = listener
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    @Synchronized
    fun start() {
        // A second start while running does nothing, so only one worker exists.
        if (running) return
        running = true
        worker = Thread({ loop() }, "NettyClient-$host:$port").apply {
            isDaemon = true
            start()
        }
    }

    @Synchronized
    fun stop() {
        // Clearing running first lets both loops exit, closing the socket unblocks the reader's
        // pending read, and the interrupt cuts short the worker's sleep; the worker is not waited
        // for.
        running = false
        closeSocket()
        worker?.interrupt()
        worker = null
    }

    val isConnected: Boolean
        get() = socket?.isConnected == true && socket?.isClosed == false

    /** Writes one framed packet; false when not connected or the write failed. */
    fun sentData(data: ByteArray): Boolean {
        // The stream is read once so a concurrent closeSocket can't null it mid-call, and locking
        // on it keeps a heartbeat and a caller's packet from interleaving.
        val out = output ?: return false
        return try {
            synchronized(out) {
                out.write(protocol.encode(data))
                out.flush()
            }
            true
        } catch (e: IOException) {
            Log.e(TAG, "send fail: " + e.message)
            // The worker only notices s.isClosed after its current sleep, so the reconnect can
            // come up to 30 s plus the 5 s delay, 35 s, after this failure.
            closeSocket()
            false
        }
    }

    private fun loop() {
        while (running) {
            try {
                // A fresh socket is made on each pass; a connect that fails or times out after 10
                // s falls into the generic catch, then the finally, then the retry delay.
                val s = Socket()
                s.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
                socket = s
                output = BufferedOutputStream(s.getOutputStream())
                startReader(s)
                // The first beat goes out right after connecting, then one every 30 s until the
                // socket is closed.
                while (running && !s.isClosed) {
                    beat()
                    Thread.sleep(HEARTBEAT_INTERVAL_MS)
                }
            } catch (e: InterruptedException) {
                // Interrupted by stop, so the thread ends.
                break
            } catch (e: Exception) {
                Log.e(TAG, "connect $host:$port fail: " + e.message)
            } finally {
                closeSocket()
            }
            // After a stop the retry delay is skipped.
            if (!running) break
            try {
                Thread.sleep(RECONNECT_DELAY_MS)
            } catch (e: InterruptedException) {
                break
            }
        }
    }

    private fun beat() {
        val bytes = heartBeatListener?.getHeartBeat()
        if (bytes != null && bytes.isNotEmpty()) {
            sentData(bytes)
        }
        // The handler hears of each tick even when the listener supplied nothing to send.
        handler?.sendEmptyMessage(MSG_HEARTBEAT)
    }

    private fun startReader(s: Socket) {
        val reader = Thread({
            try {
                val input = DataInputStream(s.getInputStream())
                // The reader keeps its own CustomProtocol because decode and encode both overwrite
                // an instance's length and content.
                val reading = CustomProtocol()
                while (running && !s.isClosed) {
                    val body = reading.decode(input)
                    handler?.let { it.sendMessage(it.obtainMessage(MSG_RECEIVED, body)) }
                }
            } catch (e: IOException) {
                // The connection ended; the main loop reconnects.
            }
            // A reader only closes the connection it read from, so an old reader ending late can't
            // tear down a newer socket.
            if (socket === s) closeSocket()
        }, "NettyClient-reader")
        reader.isDaemon = true
        reader.start()
    }

    private fun closeSocket() {
        val s = socket
        // The fields are cleared before closing so sentData and isConnected stop using the socket
        // at once; errors from close are ignored.
        socket = null
        output = null
        try {
            s?.close()
        } catch (e: IOException) {
        }
    }

    companion object {
        private const val TAG = "NettyClient"
        const val MSG_HEARTBEAT = 8
        const val MSG_RECEIVED = 9
        const val HEARTBEAT_INTERVAL_MS = 30_000L
        const val RECONNECT_DELAY_MS = 5_000L
        const val CONNECT_TIMEOUT_MS = 10_000
    }
}
