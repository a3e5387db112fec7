/*
 * Builds a lookup table from each Lifecycle.Event ordinal to a fixed index from 1 to 7, for use in
 * switch statements over events.
 */
package SoltaRix;

import android.arch.lifecycle.Lifecycle;

// Maps each lifecycle event to its switch case index
public class LifecycleSwitchMap {
   public static final int[] $SwitchMap$SoltaRix$Lifecycle$Event = new int[Lifecycle.Event.values().length];

   static {
      // Each entry is set in its own try block: if an event constant is missing at runtime, the
      // NoSuchFieldError is swallowed and that entry stays 0, which no case matches. The remaining
      // entries are still filled.
      try {
         $SwitchMap$SoltaRix$Lifecycle$Event[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$SoltaRix$Lifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$SoltaRix$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$SoltaRix$Lifecycle$Event[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$SoltaRix$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$SoltaRix$Lifecycle$Event[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$SoltaRix$Lifecycle$Event[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
