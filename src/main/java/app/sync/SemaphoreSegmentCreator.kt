/*
 * This is a callable reference that builds a SemaphoreSegment from a Long and a previous segment
 * that may be null. It carries the owner, name and JVM signature of createSegment on
 * SemaphoreSupport, and callers use the one shared INSTANCE.
 */
package app.sync

import kotlin.jvm.internal.FunctionReferenceImpl

class SemaphoreSegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, Any?> {
    /**
     * Each call creates a new segment, passing p1 and p2 through and always using 0 as the third
     * argument.
     */
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(p1, p2, 0)

    companion object {
        @JvmField
        val INSTANCE =
            SemaphoreSegmentCreator(
                2,
                SemaphoreSupport::class.java,
                "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
                1,
            )
    }
}
