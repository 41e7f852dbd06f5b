/*
 * Stand-in for the Compose runtime's Composer under its obfuscated name, as the compiled
 * composable lambdas of app/voice/ui call it (Java: an interface with a field read from Java).
 * It extends the real Composer so it can be handed to the real composables; no job runs through it.
 */
package y0;

import kotlin.coroutines.CoroutineContext;

public interface r_2 extends androidx.compose.runtime.Composer {
    CoroutineContext R = null;

    boolean N(int changed, boolean execute);

    void Q();

    void V(int key);

    void p(boolean flag);

    Object j(Object local);

    Object K();

    void f0(Object value);

    boolean h(Object value);

    boolean d(int value);

    boolean f(Object value);
}
