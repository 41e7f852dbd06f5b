/*
 * Holds one static HandleMap, built with 1, shared by subclasses.
 */
package io.livekit.ffi;

public abstract class HandleSlotThree implements FfiConverter {
    public static final handles.HandleMap slot = new handles.HandleMap(1);
}
