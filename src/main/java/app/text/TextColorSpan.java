/*
 * Foreground color span that passes the color straight to the platform span.
 */
package app.text;

import android.text.style.ForegroundColorSpan;

public final class TextColorSpan extends ForegroundColorSpan {
  public TextColorSpan(int color) {
    super(color);
  }
}
