package unnamed;

// Stand-in for a class looked up by reflection.
public class ReflectedClass {
}
