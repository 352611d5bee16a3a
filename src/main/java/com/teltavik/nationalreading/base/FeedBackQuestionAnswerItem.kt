/*
 * Feedback FAQ entry with a fold flag whose question and answer are stored raw and converted to
 * simplified or traditional Chinese on every read, according to the language saved in MMKV.
 */
package com.teltavik.nationalreading.base

import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.StringUtil

class FeedBackQuestionAnswerItem(
    var isFold: Boolean = true,
    question: String,
    answer: String
) {
    var question: String = ""
        get() = if (MMKVUtils.language() == Language.Simple.type) {
            StringUtil.convertToChineseSimple(field)
        } else {
            StringUtil.convertToChineseComplex(field)
        }

    var answer: String = ""
        get() = if (MMKVUtils.language() == Language.Simple.type) {
            StringUtil.convertToChineseSimple(field)
        } else {
            StringUtil.convertToChineseComplex(field)
        }

    /**
     * Assigning through the properties stores the raw text, since only the getters convert.
     */
    init {
        this.question = question
        this.answer = answer
    }
}
