/*
 * Stand-in for a Compose snapshot state observer, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package snapshots

import collection.SnapshotList

class SnapshotHolder {
    val lock = Any()
    val currentEntry: Entry? = null

    class Entry {
        val currentScope: Any? = null
        val currentToken: Int = 0
        var currentValues: SnapshotList? = null
        val scopeValues = Values()

        fun recordRead(value: Any?, token: Int, scope: Any, values: SnapshotList) {}
    }

    class Values {
        fun set(scope: Any?, values: Any?) {}
    }
}
