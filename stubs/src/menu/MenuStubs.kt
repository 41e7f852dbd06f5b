/*
 * Stand-in for Compose text context-menu data, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package menu

class ContextMenuData
