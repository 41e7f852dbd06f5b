/*
 * Stand-in for Compose text-input values (TextFieldValue and the like) used by
 * app/sync/SwitchFunction3.kt and app/ui/lambda.
 * No job runs through it; the bodies are the plainest that compile.
 */
package input

class TextValue(annotated: Any?, selection: Long, composition: Any?)

class DeleteSurroundingCommand(before: Int, after: Int)

class PointerEventArg
