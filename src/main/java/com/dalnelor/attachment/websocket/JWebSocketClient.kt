/*
 * connect makes a fresh listener object the current one and opens the socket through a shared
 * OkHttpClient. Each callback first checks that its listener is still current, so events from a
 * socket dropped by reconnect or close are ignored. onOpen records the socket and sets isOpen,
 * while onClosed and onFailure clear both before calling the overridable hook. send writes only
 * while isOpen, and close and reconnect clear the state before touching the old socket, so its
 * late callbacks fail the identity check.
 */
package com.dalnelor.attachment.websocket

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * A websocket connection to one URL (OkHttp underneath). Subclasses override the on* callbacks,
 * which run on OkHttp's threads.
 */
open class JWebSocketClient(val url: String) {

    @Volatile
    private var webSocket: WebSocket? = null

    /** The listener of the current connection: callbacks of a dropped one are ignored (they may come before newWebSocket returns). */
    @Volatile
    private var listener: WebSocketListener? = null

    @Volatile
    var isOpen: Boolean = false
        private set

    fun connect() {
        // A second connect while a socket exists, open or still connecting, does nothing; this is
        // why reconnect clears webSocket first.
        if (webSocket != null) return
        val request = Request.Builder().url(url).build()
        val current = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (listener !== this) return
                // Assigned here as well, because onOpen can run before newWebSocket returns and
                // assigns it below.
                this@JWebSocketClient.webSocket = webSocket
                isOpen = true
                this@JWebSocketClient.onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (listener !== this) return
                this@JWebSocketClient.onMessage(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the peer's close frame so OkHttp can finish the close and then call
                // onClosed.
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (listener !== this) return
                isOpen = false
                this@JWebSocketClient.webSocket = null
                this@JWebSocketClient.onClose(code, reason, true)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (listener !== this) return
                isOpen = false
                this@JWebSocketClient.webSocket = null
                this@JWebSocketClient.onError(t)
            }
        }
        listener = current
        webSocket = httpClient.newWebSocket(request, current)
    }

    /** Drops the current connection, if any, and connects again. */
    fun reconnect() {
        val old = webSocket
        webSocket = null
        listener = null
        isOpen = false
        // cancel drops the old socket at once, with no close handshake; its callbacks no longer
        // match listener.
        old?.cancel()
        connect()
    }

    /** Sends a text frame; false when not connected. */
    fun send(text: String): Boolean {
        val ws = webSocket
        if (ws == null || !isOpen) {
            Log.e(TAG, "send while closed")
            return false
        }
        return ws.send(text)
    }

    fun close() {
        val ws = webSocket
        webSocket = null
        listener = null
        isOpen = false
        ws?.close(1000, null)
    }

    open fun onOpen() {}

    open fun onMessage(message: String) {}

    open fun onClose(code: Int, reason: String?, remote: Boolean) {}

    open fun onError(ex: Throwable) {}

    companion object {
        private const val TAG = "JWebSocketClient"
        /**
         * A read timeout of 0 means an idle socket is never timed out by reads; the 30-second
         * pings keep checking the connection instead.
         */
        private val httpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .pingInterval(30, TimeUnit.SECONDS)
                .build()
        }
    }
}
