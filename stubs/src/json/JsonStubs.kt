/*
 * Stand-in for kotlinx.serialization JSON's deferred descriptor, used by
 * app/ui/lambda/SwitchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package json

class DeferredDescriptor(producer: Any?)
