/*
 * Declares an empty class with no fields or behavior.
 */
package com.teltavik.nationalreading.utils.channel

class TagEvent
