// Stand-in for the game's outcomes of trying to sleep in a bed.
package unnamed;

public enum SleepResult implements Nameable {
    OK("ok"),
    NOT_POSSIBLE_NOW("not_possible_now"),
    NOT_SAFE("not_safe");

    private final String name;

    SleepResult(String name) {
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
