/*
 * Pairs a keyword with an integer num as one popular-search entry.
 */
package com.teltavik.nationalreading.base

data class PopularSearchesBase(
    val num: Int,
    val keyword: String
)
