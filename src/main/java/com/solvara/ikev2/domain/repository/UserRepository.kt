/*
 * Four suspending backend calls, each sending a map of request fields; UserApi implements them
 * over HTTP.
 */
package com.solvara.ikev2.domain.repository

import com.solvara.ikev2.domain.model.User

interface UserRepository {

    suspend fun createAnonymousUser(data: Map<String, Any>): User

    suspend fun profile(data: Map<String, Any>): User

    suspend fun packages(data: Map<String, Any>): List<Any>

    suspend fun ads(data: Map<String, Any>): List<Any>
}
