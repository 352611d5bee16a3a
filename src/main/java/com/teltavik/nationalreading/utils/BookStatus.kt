/*
 * Three outcomes only, with no extra data such as a page or message.
 */
package com.teltavik.nationalreading.utils

/**
 * Result of a page flip in ReaderView.PageFactory: the page loaded, or there is no page before or
 * after it.
 */
enum class BookStatus {
    LOAD_SUCCESS,
    NO_PRE_PAGE,
    NO_NEXT_PAGE
}
