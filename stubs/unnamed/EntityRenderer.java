package unnamed;

// Stand-in for a renderer of one kind of entity.
public class EntityRenderer {
}
