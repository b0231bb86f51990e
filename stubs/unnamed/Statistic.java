// Stand-in for the game's statistic: keeps its id and whether it is counted on its own (independent).
package unnamed;

public class Statistic {
    public final String statId;
    public boolean independent;

    public Statistic(String statId) {
        this.statId = statId;
    }

    public Statistic initIndependentStat() {
        this.independent = true;
        return this;
    }
}
