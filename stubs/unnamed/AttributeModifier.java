// Stand-in for the game's attribute modifier: keeps its id, name, amount, operation and whether it is saved.
package unnamed;

import java.util.*;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;
    private boolean saved = true;

    /**
     * Nothing is checked here, unlike the game, which rejects an empty name and an operation
     * outside 0 to 2.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public AttributeModifier(String name, double amount, int operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public double getAmount() {
        return this.amount;
    }

    public int getOperation() {
        return this.operation;
    }

    public AttributeModifier setSaved(boolean saved) {
        this.saved = saved;
        return this;
    }
}
