/*
 * Contract for any object that can report a name through getName.
 */
package unnamed;

public interface Nameable
{
    String getName();
}
