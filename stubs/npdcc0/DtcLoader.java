// Stand-in for the code protector's runtime, whose native library is not in the project: it
// registers no native methods and decodes nothing.
package npdcc0;

public final class DtcLoader {
    public static void registerNativesForClass(int index, Class<?> type) {
    }
}
