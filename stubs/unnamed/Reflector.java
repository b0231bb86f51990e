package unnamed;

// Stand-in for helpers that call optional methods by reflection.
public class Reflector {
}
