// Stand-in for AndroidX AppCompatDelegate: keeps the default night mode that was asked for.
package compat;

public final class CompatDelegate {
    public static int nightMode = -1;

    public static void setNightMode(int mode) {
        nightMode = mode;
    }
}
