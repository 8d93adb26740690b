/*
 * initSocketClient replaces the main client with one built from the current Constants and connects
 * it; onBind and onStartCommand call it only when no client exists. Hooks on that client post
 * WebMessageEvent 0 on open and 2 on close or error. Each loss schedules reconnectTask on the main
 * handler, which reconnects only while the service is not stopped and the client is still closed.
 * Extra clients from getWebSocketClient are kept per URL and are not reconnected by the scheduler;
 * onDestroy closes them all and unregisters the service from App.
 */
package com.dalnelor.attachment.websocket

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.network.ServerHost
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the IM websocket open: connects to Constants.websocket_url, sends the login frame
 * Constants.websocket_msg on open, re-broadcasts every received frame as the intent
 * "com.dalnelor.attachment" with extra "message", and reconnects a few seconds after the
 * connection is lost. Bound by MainActivity / KFMainActivity.
 */
class JWebSocketClientService : Service() {

    var client: JWebSocketClient? = null
        private set

    private val binder = JWebSocketClientBinder()
    private val handler = Handler(Looper.getMainLooper())
    private val extraClients = HashMap<String, JWebSocketClient>()
    @Volatile
    private var stopped = false

    inner class JWebSocketClientBinder : Binder() {
        val service: JWebSocketClientService
            get() = this@JWebSocketClientService
    }

    private val reconnectTask = Runnable {
        val c = client
        // Reads client when it runs, so after initSocketClient swaps clients the retry applies to
        // the new one; an open client is left alone.
        if (!stopped && c != null && !c.isOpen) {
            Log.e(TAG, "reconnect")
            c.reconnect()
        }
    }

    override fun onCreate() {
        super.onCreate()
        stopped = false
        // Lets other code reach the running service through App; onDestroy clears this only if it
        // still points here.
        App.instance.webSocketService = this
    }

    override fun onBind(intent: Intent?): IBinder {
        if (client == null) {
            initSocketClient()
        }
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (client == null) {
            initSocketClient()
        }
        // START_STICKY asks the system to recreate the service after it is killed; the new
        // instance has no client, so this call connects again.
        return START_STICKY
    }

    /** Opens a new connection with the URL and login frame currently in Constants. */
    fun initSocketClient() {
        // Removes any pending retry and closes the old client first; close clears its listener, so
        // the old socket's callbacks cannot schedule reconnects.
        handler.removeCallbacks(reconnectTask)
        client?.close()
        client = null
        // With no URL yet, the service stays without a client, and getWebSocketClient(null, null)
        // returns null until this is called again.
        if (Constants.websocket_url.isEmpty()) {
            return
        }
        val c = object : JWebSocketClient(ServerHost.url(Constants.websocket_url)) {
            override fun onOpen() {
                if (Constants.websocket_msg.isNotEmpty()) {
                    send(Constants.websocket_msg)
                }
                EventBus.getDefault().post(WebMessageEvent(0, "onOpen"))
            }

            override fun onMessage(message: String) {
                val intent = Intent(ACTION)
                intent.setPackage(packageName)
                intent.putExtra("message", message)
                // setPackage keeps the broadcast inside this app.
                sendBroadcast(intent)
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                EventBus.getDefault().post(WebMessageEvent(2, "onClose：$reason"))
                scheduleReconnect()
            }

            override fun onError(ex: Throwable) {
                EventBus.getDefault().post(WebMessageEvent(2, "onError：" + ex.message))
                scheduleReconnect()
            }
        }
        client = c
        c.connect()
    }

    /**
     * The open client for ws://ip:port, when an address is given, otherwise the login connection.
     */
    fun getWebSocketClient(ip: String?, port: String?): JWebSocketClient? {
        if (ip.isNullOrEmpty() || port.isNullOrEmpty()) {
            return client
        }
        val url = ServerHost.url("ws://$ip:$port/")
        // Locked on the map, as onDestroy is, so lookups and inserts do not interleave with the
        // shutdown clear.
        synchronized(extraClients) {
            val existing = extraClients[url]
            if (existing != null) {
                // A cached client that has dropped is reconnected and returned at once, still not
                // open; send on it returns false until onOpen runs.
                if (!existing.isOpen) existing.reconnect()
                return existing
            }
            val c = object : JWebSocketClient(url) {
                override fun onOpen() {
                    if (Constants.websocket_msg.isNotEmpty()) send(Constants.websocket_msg)
                }
            }
            extraClients[url] = c
            c.connect()
            return c
        }
    }

    fun getWebSocketClient(ip: String?, port: Int): JWebSocketClient? = getWebSocketClient(ip, port.toString())

    private fun scheduleReconnect() {
        // After onDestroy no retry is scheduled. Removing first leaves a single pending retry,
        // RECONNECT_DELAY_MS after the latest loss.
        if (stopped) return
        handler.removeCallbacks(reconnectTask)
        handler.postDelayed(reconnectTask, RECONNECT_DELAY_MS)
    }

    override fun onDestroy() {
        stopped = true
        handler.removeCallbacks(reconnectTask)
        client?.close()
        client = null
        synchronized(extraClients) {
            for (c in extraClients.values) c.close()
            extraClients.clear()
        }
        if (App.instance.webSocketService === this) {
            App.instance.webSocketService = null
        }
        super.onDestroy()
    }

    companion object {
        private const val TAG = "JWebSocketClientService"
        const val ACTION = "com.dalnelor.attachment"
        private const val RECONNECT_DELAY_MS = 5_000L
    }
}
