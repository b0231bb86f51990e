// Stand-in for the game's maths helpers under a second name.
package unnamed;

public class MathHelper3 {
}
