/*
 * Single-method interface that turns an int progress value into a string, so it can be supplied as
 * a lambda.
 */
package unnamed;

public interface UnitFormatter {
    String format(final int progress);
}
