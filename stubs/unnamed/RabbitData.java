// Stand-in for the group spawn data of rabbits: keeps the variant the group shares.
package unnamed;

public class RabbitData extends EntityData {
    public int variant;

    public RabbitData(int variant) {
        this.variant = variant;
    }
}
