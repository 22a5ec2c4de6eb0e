/*
 * Carries one object, fixed at construction, for a task to use.
 */
package common;

/**
 * Holds the object a task works on.
 */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
