// Stand-in for the pumpkin's item, told apart by its class; it carries nothing here.
package unnamed;

public class Pumpkin extends Item {
}
