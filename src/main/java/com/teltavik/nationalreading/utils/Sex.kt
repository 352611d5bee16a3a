/*
 * Reading-preference codes; type is the value MMKVUtils stores.
 */
package com.teltavik.nationalreading.utils

enum class Sex(val type: Int) {
    Girl(0),
    Boy(1)
}
