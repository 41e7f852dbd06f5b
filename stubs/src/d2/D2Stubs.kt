/*
 * Stand-in for Compose pointer-input internals (PointerInputScope) under their obfuscated names,
 * used by the compiled pointer handler (PointerHandler). No job runs through it.
 */
package d2

interface y_2
