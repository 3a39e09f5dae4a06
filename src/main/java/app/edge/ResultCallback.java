/*
 * Callback that delivers an integer result code with a text message.
 */
package app.edge;

public interface ResultCallback {
  void dispatch(int res, String msg);
}
