package com.gallafen.currentlocation

import android.os.Looper
import java.net.URI
import java.time.Duration
import java.util.Collections
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf

/**
 * Runs stubs/ErpServer.java on the port of school.url (set by surefire) for the tests, and keeps
 * what it prints.
 */
object ErpStandIn {
    val printed: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private val server by lazy {
        val java = ProcessHandle.current().info().command().get()
        val port = URI(System.getProperty("school.url")).port
        val server = ProcessBuilder(java, "stubs/ErpServer.java", "$port").redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
        thread(isDaemon = true) { server.inputStream.bufferedReader().forEachLine { printed += it } }
        waitFor { printed.find { "listening" in it } }
    }

    fun start() = server

    /** Runs the main looper, its clock too, until [get] gives a value, for at most 20 s. */
    fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out; the stand-in printed: $printed")
    }
}
