/*
 * Stand-in for Material 3 internals (MaterialTheme, LocalColorScheme, ColorScheme, LocalContentColor,
 * LocalAbsoluteTonalElevation, Surface's content lambda) under their obfuscated names, used by the
 * compiled setContent body (ContentComposable). No job runs through it.
 */
package v0

import y0.a0_2
import y0.m2

object s_2 {
    /**
     * Content is never invoked here, so nothing is drawn, whereas MaterialTheme composes content
     * with the given colour scheme, shapes and typography.
     */
    @JvmStatic
    fun b(colorScheme: Any?, shapes: Any?, typography: Any?, content: Any?, composer: Any?, changed: Int) {}
}

object i_2 {
    @JvmField
    val a = m2()
}

object k_2 {
    @JvmField
    val a = a0_2()
}

object u0_2 {
    @JvmField
    val a = a0_2()
}

class s0_2(val modifier: Any?, val shape: Any?, val color: Long, val tonal: Float, val shadow: Float, val content: Any?)

class h_2 {
    @JvmField var a = 0L; @JvmField var b = 0L; @JvmField var c = 0L; @JvmField var d = 0L
    @JvmField var f = 0L; @JvmField var g = 0L; @JvmField var h = 0L; @JvmField var i = 0L
    @JvmField var j = 0L; @JvmField var k = 0L; @JvmField var l = 0L; @JvmField var m = 0L
    @JvmField var n = 0L; @JvmField var o = 0L; @JvmField var p = 0L; @JvmField var q = 0L
    @JvmField var r = 0L; @JvmField var s = 0L; @JvmField var u_3 = 0L; @JvmField var v = 0L
    @JvmField var w = 0L; @JvmField var x = 0L; @JvmField var y = 0L; @JvmField var z = 0L
    @JvmField var D = 0L; @JvmField var E = 0L; @JvmField var F = 0L; @JvmField var G = 0L
    @JvmField var H = 0L; @JvmField var I = 0L; @JvmField var J = 0L; @JvmField var K = 0L
    @JvmField var L = 0L; @JvmField var M = 0L; @JvmField var O = 0L; @JvmField var P = 0L
    @JvmField var Q = 0L; @JvmField var S = 0L; @JvmField var T = 0L; @JvmField var U = 0L
}
