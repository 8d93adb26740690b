package com.dalnelor.attachment.app.network

/**
 * The one setting for every server address: when the system property "attachment.host" is set
 * (e.g. "127.0.0.1"), the host part of each base URL, web page URL and socket host is replaced by
 * it. A URL keeps its port; a URL without one gets 8112. Unset, everything stays as written.
 */
object ServerHost {
    private const val PROPERTY = "attachment.host"
    private const val DEFAULT_PORT = "8112"
    private val HOST_AND_PORT = Regex("^([A-Za-z][A-Za-z0-9+.-]*://)([^/:?#]+)(:\\d+)?")

    fun url(u: String): String {
        val host = System.getProperty(PROPERTY) ?: return u
        val m = HOST_AND_PORT.find(u) ?: return u
        val port = m.groupValues[3].ifEmpty { ":$DEFAULT_PORT" }
        return m.groupValues[1] + host + port + u.substring(m.range.last + 1)
    }

    fun host(h: String): String = System.getProperty(PROPERTY) ?: h
}
