/*
 * Reflows raw chapter text into indented paragraphs. formatChapterContent first strips every line
 * break and whitespace character and starts a new tab-indented line after each 。, ？ or ！. It then
 * rejoins any text between curly quotes that this split across lines. Finally it prefixes the
 * first paragraph's indent.
 */
package com.teltavik.nationalreading.utils

object ParagraphUtil {

    /**
     * 处理段落中引号内的内容中的换行
     */
    fun replaceReturnInQuotationSymbol(chapterContent: String): String {
        val builder = StringBuilder() // 所有段落
        val singleParagraph =
            StringBuilder() // 单个段落

        // Counts quote marks seen since the last flush. Opening and closing marks both increment
        // it, so any two marks close a span, and 0 means outside quotes.
        var quotationSymbolCount = 0

        for (singleString in chapterContent) {
            if (singleString == '“' || singleString == '”') { quotationSymbolCount++ }

            if (quotationSymbolCount == 0) builder.append(singleString)
            else {
                singleParagraph.append(singleString)
                if (quotationSymbolCount > 1) { // 同一段内引号齐全

                    singleParagraph
                        .toString()
                        .replace("\n|\t+".toRegex(), "") // 去除换行、多余的空格
                        .run {
                            builder.append(this)

                            // For example, “好。\n\t\t\t\t” is stripped to “好。”, which has length 4
                            // and contains 。, so a line break and indent are added after it.
                            if (this.length > 3 &&
                                this.contains("。|？|！".toRegex())
                            ) { // 长段落 可能会有多行，重新加上制表符
                                builder.append("\n\t\t\t\t")
                            }
                        }
                    singleParagraph.clear()
                    quotationSymbolCount = 0
                }
            }
        }

        // An unclosed quote leaves text here, which is appended without having its breaks removed.
        builder.append(singleParagraph)

        return builder.toString()
    }

    /**
     * \s+ also removes ordinary spaces between Latin words. Runs of ？ or ！ collapse to one mark.
     * For example, "！？" becomes "！\n\t\t\t\t？\n\t\t\t\t", and the mixed rule below turns it into
     * "！？\n\t\t\t\t".
     */
    fun replaceContinuedReturnSymbol(paragraph: String): String {
        return paragraph.replace("(\r\n)|(\n)|(\r)".toRegex(), "") // 去除全部 '\n'、'\r\n'、'\r'
            .replace("\\s+".toRegex(), "") // 去除全部空格
            .replace("。".toRegex(), "。\n\t\t\t\t")
            .replace("？+".toRegex(), "？\n\t\t\t\t")
            .replace("！+".toRegex(), "！\n\t\t\t\t")
            .replace("！+\n\t+？+\n\t+".toRegex(), "！？\n\t\t\t\t") // 混合时处理换行叹号 + 问号
            .replace("？+\n\t+！+\n\t+".toRegex(), "？！\n\t\t\t\t") // 混合时处理换行问号 + 叹号
    }

    /**
     * 整理数据
     */
    fun formatChapterContent(chapterContent: String): String {
        // The whitespace is stripped before quotes are joined, so the quote pass only sees breaks
        // that were inserted after punctuation.
        return ("\t\t\t\t" + replaceReturnInQuotationSymbol(
            replaceContinuedReturnSymbol(chapterContent)
        ))
    }

}
