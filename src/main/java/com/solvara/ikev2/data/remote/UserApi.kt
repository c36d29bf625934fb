/*
 * Maps each UserRepository call to a POST on a path relative to the base URL. Gson writes the map
 * body as JSON and reads the reply into a User or a list. JvmSuppressWildcards stops Kotlin from
 * emitting Map<String, ? extends Object>, a wildcard type that Retrofit rejects.
 */
package com.solvara.ikev2.data.remote

import com.solvara.ikev2.domain.model.User
import com.solvara.ikev2.domain.repository.UserRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's backend over HTTP, implemented by Retrofit. */
@JvmSuppressWildcards
interface UserApi : UserRepository {

    @POST("user/anonymous")
    override suspend fun createAnonymousUser(@Body data: Map<String, Any>): User

    @POST("user/profile")
    override suspend fun profile(@Body data: Map<String, Any>): User

    @POST("packages")
    override suspend fun packages(@Body data: Map<String, Any>): List<Any>

    @POST("ads")
    override suspend fun ads(@Body data: Map<String, Any>): List<Any>

    companion object {
        // A base URL that has a path must end in a slash, or baseUrl throws.
        fun create(baseUrl: String): UserRepository = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserApi::class.java)
    }
}
