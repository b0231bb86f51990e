/*
 * Declares a class with no fields, constructors or methods.
 */
package unnamed;

class EmptyMarker {
}
