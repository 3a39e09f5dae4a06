/*
 * Listener for scroll offsets that also takes code-and-message result dispatches.
 */
package app.edge;

public interface TouchCallback {
  void onScroll(float dx, float dy);

  void dispatch(int res, String msg);
}
