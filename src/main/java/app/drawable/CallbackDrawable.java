/*
 * Abstract Drawable that is also its own Drawable.Callback and a DrawableContract, with no members
 * of its own.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, DrawableContract {

}
