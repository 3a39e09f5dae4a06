/*
 * Line-height span that forces each line it covers to a fixed pixel height, rounded from the float
 * given, by rewriting the metrics passed to chooseHeight.
 */
package app.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import kotlin.math.MathKt;

public final class FixedLineHeightSpan implements LineHeightSpan {
  public final int height;

  // Shrinks or grows the font metrics so the line takes exactly the fixed height
  @Override
  public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
    if (fm == null) {
      return;
    }

    int targetHeight = this.height;
    int maskNum = fm.descent;
    int originDist;
    // A target shorter than the descent puts the whole line below the baseline, with no space
    // above it.
    if (targetHeight < maskNum) {
      fm.ascent = 0;
      fm.descent = this.height;
      fm.top = 0;
      fm.bottom = this.height;
    } else {
      originDist = fm.ascent;
      maskNum = fm.descent - originDist;
      int shigh;
      // A target between the descent and the natural height keeps the descent and trims only above
      // the baseline.
      if (this.height < maskNum) {
        shigh = fm.descent - this.height;
        fm.ascent = shigh;
      } else {
        // Extra space splits with the odd pixel below: ascent -20, descent 5, height 30 gives
        // ascent -22, descent 8.
        shigh = targetHeight - maskNum;
        fm.ascent = originDist - shigh / 2;
        fm.descent += (int) (float) Math.ceil((float)shigh / 2.0F);
      }

      fm.top = fm.ascent;
      fm.bottom = fm.descent;
    }

  }

  public FixedLineHeightSpan(float height) {
    this.height = MathKt.roundToInt(height);
  }
}
