/*
 * Stand-in for the voice SDK's data-track channel interface (app.datatrack.r_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.datatrack

interface r_2
