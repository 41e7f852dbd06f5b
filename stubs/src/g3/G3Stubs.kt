/*
 * Stand-in for Compose geometry (obfuscated g3.k_2 = IntRect), used by app/sync2 scroll-capture classes.
 * No job runs through it.
 */
package g3

class k_2
