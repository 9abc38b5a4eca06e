// Stands in for the app's servers (the hosts of com.bradara.android.core.api.Api.Base: settings, editorial,
// match, competition, data card ...): a local HTTP server on this machine that answers their endpoints from the
// small data set in stubs/data. Point the app at it with Api.server, or the system property api.server.
package com.bradara.localserver

import mockwebserver3.MockWebServer
import java.net.InetAddress

object LocalServer {

    private var server: MockWebServer? = null

    /** Starts the server on 127.0.0.1 (port 0: a free one) and returns its address, e.g. http://127.0.0.1:40123. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return address(it) }
        val started = MockWebServer()
        started.dispatcher = LocalDispatcher(LocalData.load())
        started.start(InetAddress.getByName("127.0.0.1"), port)
        server = started
        return address(started)
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.close()
        server = null
    }

    private fun address(server: MockWebServer) = "http://127.0.0.1:${server.port}"

    /** Runs the server until the process ends. Argument: the port (default 8080). */
    @JvmStatic
    fun main(args: Array<String>) {
        val address = start(args.firstOrNull()?.toInt() ?: 8080)
        println("Local server at $address (run the app with -Dapi.server=$address)")
        Thread.currentThread().join()
    }
}
