package unnamed;

// Stand-in for the pumpkin's item, told apart by its class; it carries nothing here.
public class Pumpkin extends Item {
}
