/*
 * Holds one shared static handle map for implementers of the provider interface.
 */
package io.livekit.ffi;

import ffisupport.HandleMap;

public abstract class HandleMapHolder implements HandleMapProvider {
    public static final HandleMap HANDLE_MAP = new HandleMap(1);
}
