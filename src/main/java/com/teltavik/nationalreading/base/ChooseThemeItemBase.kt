/*
 * Pairs a theme image resource with a reader background style and a checked flag.
 */
package com.teltavik.nationalreading.base

class ChooseThemeItemBase (
    val ImgRes:Int,var checked:Boolean=false,var readerBgStyle:Int
)
