package SoltaRix;

/**
 * The RePlugin variant the host asks for (the splash's "re" extra); -1 while none is selected.
 */
public class RePluginSwitch {
    public static int selected = -1;

    public static void select(int which) {
        selected = which;
    }
}
