/*
 * Declares suspending calls that load one page of cats, all categories, or a string.
 */
package com.xd.gxm.api

interface TestApi {
    suspend fun fetchCats(page: Int): List<Cat>

    suspend fun fetchCategories(): List<Category>

    suspend fun testCallBAck():String

}
