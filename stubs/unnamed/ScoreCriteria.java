// Stand-in for the game's score criteria: a named criterion.
package unnamed;

public class ScoreCriteria {
    private String name;

    public ScoreCriteria(String name) {
        this.name = name;
    }

    public static final ScoreCriteria DUMMY = new ScoreCriteria("dummy");
}
