// Stand-in for something that has a place; it declares nothing itself (PositionProvider adds the position).
package unnamed;

public interface Locatable {
}
