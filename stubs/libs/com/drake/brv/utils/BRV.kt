// Stand-in replacement for the BRV library (com.drake.brv), written from the app's callers;
// only the members the app uses.
package com.drake.brv.utils

/** Global settings of the BRV stand-in. */
object BRV {
    /** The data binding variable id (a BR id) each row's model is bound to. */
    var modelId: Int = -1
}
