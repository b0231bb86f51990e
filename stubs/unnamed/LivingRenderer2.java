package unnamed;

// Stand-in for a renderer of living entities.
public class LivingRenderer2 extends LivingRenderer {
}
