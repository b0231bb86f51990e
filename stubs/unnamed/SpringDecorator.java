// Stand-in for the biome decorator of one biome kind; it adds nothing of its own.
package unnamed;

public class SpringDecorator extends BiomeDecorator {
}
