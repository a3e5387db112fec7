/*
 * Single-method callback taking a slot id and its AdLoadCallback when a preload result is
 * delivered.
 */
package SoltaRix;

public interface ResultCallback {
  void onPreloadResult(String slotId, AdLoadCallback adLoadCallback);
}
