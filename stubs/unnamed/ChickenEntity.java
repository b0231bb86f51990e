// Stand-in for one kind of the game's creatures: the chicken (Chicken) under the name the render dispatcher keys it by.
package unnamed;

// The chicken's renderer reads it as a Chicken (wing and texture steps).
public class ChickenEntity extends Chicken {
	public ChickenEntity(World world) {
		super(world);
	}
}
