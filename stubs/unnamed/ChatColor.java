// Stand-in for the game's flower colours, under the name the red flower's name function uses.
package unnamed;

public enum ChatColor implements Nameable {
    RED("red");

    private final String name;

    ChatColor(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

}
