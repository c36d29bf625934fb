// Stand-in for the app's backend (behind UserRepository), which can't be had here: in memory, a new
// anonymous user for each request, a user's profile by id, the packages and ads on offer; JSON.
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendStub(port: Int) {

    private val gson = Gson()
    val userIds = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        answer("/user/anonymous") {
            mapOf("id" to "user-${userIds.size + 1}".also(userIds::add))
        }
        answer("/user/profile") { it["userId"].takeIf { id -> id in userIds }?.let { id -> mapOf("id" to id) } }
        answer("/packages") { listOf(mapOf("name" to "Monthly")) }
        answer("/ads") { listOf(mapOf("title" to "Join us on Telegram")) }
        server.start()
    }

    // null answers 404.
    private fun answer(path: String, respond: (Map<*, *>) -> Any?) = server.createContext(path) {
        val body = respond(gson.fromJson(it.requestBody.reader(), Map::class.java))?.let(gson::toJson)
        val bytes = body.orEmpty().toByteArray()
        it.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        it.responseBody.use { out -> out.write(bytes) }
    }

    fun stop() = server.stop(0)
}
