/*
 * Stand-in for the Kotlin function interfaces under their obfuscated names (l9.e_2 = Function2), used by
 * app/sync2/NoOpContextElement.java. No job runs through it.
 */
package l9

interface e_2 : Function2<Any?, Any?, Any?>
