/*
 * Singleton whose toString returns kotlin.Unit; INSTANCE is the only instance this code creates.
 */
package SoltaRix;

// kotlin Unit 的单例对象
public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
