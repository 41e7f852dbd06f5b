/*
 * Compares in one of three ways chosen by kind: kind 0 orders PeerState values ascending by
 * property 3 as a float, kind 1 orders RankedEntry values by descending score because it swaps the
 * arguments, and other kinds order PeerInfo values by property 5 lowercased, with compareValues
 * placing null first.
 */
package app.errors

import app.peer.PeerInfo
import app.peer.PeerState
import app.ranking.RankedEntry
import java.util.Comparator

class SortKeyComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        when (kind) {
            0 -> {
                val ea = (a as PeerState).values
                val eb = (b as PeerState).values
                return compareValues(
                    (ea.valueOf(PeerState.PROPERTIES[3]) as Number).toFloat(),
                    (eb.valueOf(PeerState.PROPERTIES[3]) as Number).toFloat()
                )
            }
            1 -> return compareValues(
                (b as RankedEntry).score(),
                (a as RankedEntry).score()
            )
            else -> {
                val ea = (a as PeerInfo).values
                val eb = (b as PeerInfo).values
                return compareValues(
                    (ea.valueOf(PeerState.PROPERTIES[5]) as String?)?.lowercase(),
                    (eb.valueOf(PeerState.PROPERTIES[5]) as String?)?.lowercase()
                )
            }
        }
    }
}
