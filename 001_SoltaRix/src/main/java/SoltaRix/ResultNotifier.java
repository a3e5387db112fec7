/*
 * Adds a nested Callback interface, whose onResult receives one boolean, to ResultNotifierBase.
 */
package SoltaRix;

public interface ResultNotifier extends ResultNotifierBase {
   public interface Callback {
      void onResult(boolean result);
   }
}
