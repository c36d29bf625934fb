/*
 * Pairs an optional value with a load status; only error sets a message, while loading and success
 * leave it null.
 */
package com.solvara.ikev2.domain.model

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status { LOADING, SUCCESS, ERROR }

    companion object {
        fun <T> loading(data: T?) = Resource(Status.LOADING, data, null)

        fun <T> success(data: T?) = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?) = Resource(Status.ERROR, data, msg)
    }
}
