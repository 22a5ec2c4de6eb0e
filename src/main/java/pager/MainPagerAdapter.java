package pager;

/**
 * Used by MainActivity, whose native code is not in the project.
 */
public final class MainPagerAdapter {
}
