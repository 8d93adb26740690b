// Stand-in for the app's IM push side (host, not served): the websocket the IM login points at, with per-receiver
// frame queues kept until the receiver's socket logs in and acknowledges, and the TCP heartbeat port of msg.NettyClient.
package com.dalnelor.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ImHub {
    private final Map<String, WebSocket> sockets = new HashMap<>();              // IM id -> logged-in socket
    private final Map<WebSocket, String> ids = new HashMap<>();
    private final Map<String, LinkedHashMap<String, String>> pending = new HashMap<>(); // IM id -> msgId -> frame
    private final Map<String, List<String>> oneShot = new HashMap<>();          // frames nobody acknowledges (15, 16)
    final List<String> heartbeats = Collections.synchronizedList(new ArrayList<>()); // "uid:code"
    private ServerSocket tcp;
    private final Set<Socket> conns = Collections.synchronizedSet(new HashSet<>());

    /** Queues a frame for an IM id and sends it at once when that id's socket is logged in. */
    synchronized void push(String to, String msgId, String frame) {
        if (msgId != null) pending.computeIfAbsent(to, x -> new LinkedHashMap<>()).put(msgId, frame);
        WebSocket ws = sockets.get(to);
        if (ws != null) ws.send(frame);
        else if (msgId == null) oneShot.computeIfAbsent(to, x -> new ArrayList<>()).add(frame);
    }

    /** The receiver stored the message: it leaves the queue. */
    synchronized boolean ack(String to, String msgId) {
        LinkedHashMap<String, String> q = pending.get(to);
        return q != null && q.remove(msgId) != null;
    }

    synchronized boolean online(String id) { return sockets.containsKey(id); }
    synchronized List<String> pendingFor(String id) { return new ArrayList<>(pending.getOrDefault(id, new LinkedHashMap<>()).values()); }

    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override public void onMessage(WebSocket ws, String text) {
                JsonObject o;
                try { o = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { return; }
                if (!o.has("id")) return;
                String id = o.get("id").getAsString();
                synchronized (ImHub.this) {
                    WebSocket old = sockets.put(id, ws);
                    if (old != null && old != ws) ids.remove(old);
                    ids.put(ws, id);
                    ws.send("{\"loginHeartType\":\"1\",\"id\":\"" + id + "\"}");
                    for (String f : pending.getOrDefault(id, new LinkedHashMap<>()).values()) ws.send(f);
                    List<String> once = oneShot.remove(id);
                    if (once != null) for (String f : once) ws.send(f);
                }
            }
            @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); gone(ws); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { gone(ws); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response r) { gone(ws); }
        };
    }

    private synchronized void gone(WebSocket ws) {
        String id = ids.remove(ws);
        if (id != null && sockets.get(id) == ws) sockets.remove(id);
    }

    synchronized void closeAll() {
        for (WebSocket ws : new ArrayList<>(ids.keySet())) try { ws.close(1001, "shutdown"); } catch (RuntimeException ignored) { }
        ids.clear(); sockets.clear();
    }

    // ---- TCP heartbeat: the client writes "{code:0,uid:N}" then "{code:1,uid:N}" (framed or raw); nothing is read back ----
    private static final Pattern BEAT = Pattern.compile("\\{\\s*code\\s*:\\s*(\\w+)\\s*,\\s*uid\\s*:\\s*(\\d+)\\s*}");

    void startHeartbeat(int port) throws IOException {
        tcp = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!tcp.isClosed()) {
                try {
                    Socket s = tcp.accept(); conns.add(s);
                    Thread r = new Thread(() -> read(s), "standin-heartbeat-conn"); r.setDaemon(true); r.start();
                } catch (IOException e) { return; }
            }
        }, "standin-heartbeat");
        t.setDaemon(true); t.start();
    }

    int heartbeatPort() { return tcp.getLocalPort(); }

    private void read(Socket s) {
        StringBuilder buf = new StringBuilder(); byte[] b = new byte[1024];
        try (InputStream in = s.getInputStream()) {
            for (int n; (n = in.read(b)) > 0; ) {
                buf.append(new String(b, 0, n, StandardCharsets.ISO_8859_1));
                Matcher m = BEAT.matcher(buf); int end = 0;
                while (m.find()) { heartbeats.add(m.group(2) + ":" + m.group(1)); end = m.end(); }
                buf.delete(0, end);
                if (buf.length() > 65536) buf.setLength(0);
            }
        } catch (IOException ignored) {
        } finally { conns.remove(s); }
    }

    void stopHeartbeat() {
        try { if (tcp != null) tcp.close(); } catch (IOException ignored) { }
        synchronized (conns) { for (Socket s : conns) try { s.close(); } catch (IOException ignored) { } }
    }
}
