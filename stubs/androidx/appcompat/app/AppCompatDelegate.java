// Stand-in for AndroidX AppCompatDelegate: keeps the default night mode that was asked for.
package androidx.appcompat.app;

public final class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    public static int nightMode = -1;

    /**
     * Only records the mode; AndroidX also applies it to running activities, whose theme then
     * changes.
     */
    public static void setDefaultNightMode(int mode) {
        nightMode = mode;
    }
}
