package io.livekit.ffi

abstract class MapConverter : FfiConverterRustBuffer<Map<String, String>> {
    companion object {
        // 4 bytes for the entry count; each string takes a 4-byte length plus up to 3 bytes per UTF-16 unit
        @JvmStatic
        fun mapAllocationSize(map: Map<String, String>): ULong {
            // For example, {"a" to "bc"} gives (3+4) + (6+4) + 4 = 21 bytes.
            return map.map { (key, value) ->
                key.length.toULong() * 3UL + 4UL + (value.length.toULong() * 3UL + 4UL)
            }.sum() + 4UL
        }
    }
}
