/*
 * Declares one no-argument tick method that implementing types supply.
 */
package unnamed;

public interface Tickable {
   void tick();
}
