/*
 * BitmapDrawable subclass that only passes resources and bitmap to the platform constructor.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class PlainBitmapDrawable extends BitmapDrawable {
  public PlainBitmapDrawable(Resources res, Bitmap bitmap) {
    super(res, bitmap);
  }
}
