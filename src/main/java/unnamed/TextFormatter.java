/*
 * Declares a single method that formats text from a number and factor.
 */
package unnamed;

public interface TextFormatter {
    public String formatText(int number, String text, float factor);
}
