/*
 * Receives the width and height a target reports through getSize.
 */
package SoltaRix;

public interface SizeCallback {
  void onSizeReady(int width, int height);
}
