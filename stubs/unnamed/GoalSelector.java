// Stand-in for the game's list of AI goals of a mob: keeps goals with their priority; ticking runs nothing here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    public final List<Goal> goals = new ArrayList<Goal>();
    public final List<Integer> priorities = new ArrayList<Integer>();
    private final Object profiler;

    public GoalSelector(Object profiler) {
        this.profiler = profiler;
    }

    public void addGoal(int priority, Goal goal) {
        goals.add(goal);
        priorities.add(priority);
    }

    public void addTask(int priority, Goal goal) {
        addGoal(priority, goal);
    }

    public void removeGoal(Goal goal) {
        int i = goals.indexOf(goal);
        if (i >= 0) {
            goals.remove(i);
            priorities.remove(i);
        }
    }

    public void removeTask(Goal goal) {
        removeGoal(goal);
    }

    public void updateTasks() {
    }
}
