/*
 * Stand-in for the activity type that DispatchLambda kind 19 (keep the screen on) casts to, used by
 * app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package activity

open class BaseActivity : android.app.Activity()
