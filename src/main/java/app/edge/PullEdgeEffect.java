/*
 * Edge effect that forwards a pull to the platform effect only when its delta exceeds 0.05, so
 * zero and negative deltas are dropped too.
 */
package app.edge;

import android.content.Context;
import android.widget.EdgeEffect;

public final class PullEdgeEffect extends EdgeEffect {
  public PullEdgeEffect(Context context) {
    super(context);
  }

  @Override
  public void onPull(float deltaDistance, float displacement) {
    // Ignore very small pulls
    if (deltaDistance > 0.05F) {
      super.onPull(deltaDistance, displacement);
    }
  }
}
