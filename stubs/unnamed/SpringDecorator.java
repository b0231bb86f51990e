package unnamed;

// Stand-in for the biome decorator of one biome kind; it adds nothing of its own.
public class SpringDecorator extends BiomeDecorator {
}
