/*
 * Stand-in for a Compose text-input owner (obfuscated t0.t0_2), used by app/sync2/CancelListener.java.
 * No job runs through it.
 */
package t0

class t0_2 {
    @JvmField var d: i0.d1_2? = null
}
