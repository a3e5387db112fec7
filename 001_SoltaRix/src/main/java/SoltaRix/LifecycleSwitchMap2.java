/*
 * Lookup tables that turn Lifecycle.State and Lifecycle.Event ordinals into fixed case numbers, so
 * a switch over these enums keeps working even if the order of their constants changes.
 */
package SoltaRix;

import android.arch.lifecycle.Lifecycle;

public class LifecycleSwitchMap2 {
    /**
     * Indexed by State ordinal. INITIALIZED through DESTROYED get 1 to 5 in the order listed
     * below, and any slot left unset stays 0.
     */
    public static final int[] $SwitchMap$SoltaRix$ComponentLifecycle$State = new int[Lifecycle.State.values().length];
    /**
     * Indexed by Event ordinal. The numbers follow the order below rather than the enum's own
     * order: the slot for ON_STOP holds 2 and the slot for ON_START holds 3.
     */
    public static final int[] $SwitchMap$SoltaRix$ComponentLifecycle$Event;

    static {
        try {
            // Each assignment has its own NoSuchFieldError catch, so a constant missing at run
            // time leaves only its slot at 0 instead of failing class initialisation.
            $SwitchMap$SoltaRix$ComponentLifecycle$State[Lifecycle.State.INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$State[Lifecycle.State.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$State[Lifecycle.State.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$State[Lifecycle.State.RESUMED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$State[Lifecycle.State.DESTROYED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Sized from the Event values present when the class loads, so it has one slot per
        // constant that exists.
        $SwitchMap$SoltaRix$ComponentLifecycle$Event = new int[Lifecycle.Event.values().length];
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$Event[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$Event[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$Event[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$SoltaRix$ComponentLifecycle$Event[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
