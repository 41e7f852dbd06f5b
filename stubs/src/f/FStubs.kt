/*
 * Stand-in for androidx.activity.ComponentActivity under its obfuscated name, held by the compiled
 * sign-in / sign-out click lambdas (DismissAction). No job runs through it.
 */
package f

open class k_2 : androidx.activity.ComponentActivity()
