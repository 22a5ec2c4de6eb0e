// Stand-in for the code protector's class initialiser hook: it does nothing.
package npdcc0.hidden;

public final class Hidden0 {
    public static void special_clinit_0_100(Class<?> type) {
    }
}
