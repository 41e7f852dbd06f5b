/*
 * Stand-in for Compose's HapticFeedback under its obfuscated name, held by the compiled pointer
 * handler (PointerHandler). No job runs through it.
 */
package z1

interface a_2
