/*
 * A user's id with its packages and ads, each nullable.
 */
package com.solvara.ikev2.domain.model

data class User(val id: String?, var packages: List<Any>?, var ads: List<Any>?)
