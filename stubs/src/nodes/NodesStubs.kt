/*
 * Stand-in for the fragment manager's lifecycle-callback dispatch: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package nodes

class NodeManager {
    val parent: Parent? = null
    val container = Container()

    class Parent {
        fun manager(): Manager = Manager()
    }

    class Manager {
        lateinit var dispatcher: app.bridge.TaggedHolder
    }

    class Container {
        val host: Any? = null
    }
}
