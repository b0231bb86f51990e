// Stand-in for the game's list of AI goals of a mob: keeps goals with their priority; each tick stops running goals
// that should not go on, starts (in priority order) goals that should start and share no mutex bit with a running one,
// and ticks the running goals. A goal of a lower priority number may start over running goals of a higher number that
// share a mutex bit with it; those stop.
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

    /** The goals running now, in the order they started. */
    public final List<Goal> running = new ArrayList<Goal>();

    public void updateTasks() {
        for (Goal goal : new ArrayList<Goal>(running)) {
            if (!goals.contains(goal) || !goal.canContinueToUse()) {
                goal.resetTask();
                running.remove(goal);
            }
        }
        List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < goals.size(); i++) {
            order.add(i);
        }
        java.util.Collections.sort(order, new java.util.Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                return priorities.get(a).compareTo(priorities.get(b));
            }
        });
        for (int i : order) {
            Goal goal = goals.get(i);
            if (!running.contains(goal) && isFree(goal, priorities.get(i)) && goal.canStart()) {
                for (Goal other : new ArrayList<Goal>(running)) {
                    if ((other.getMutexBits() & goal.getMutexBits()) != 0) {
                        other.resetTask();
                        running.remove(other);
                    }
                }
                goal.startExecuting();
                running.add(goal);
            }
        }
        for (Goal goal : new ArrayList<Goal>(running)) {
            goal.updateTask();
        }
    }

    private boolean isFree(Goal goal, int priority) {
        for (Goal other : running) {
            if ((other.getMutexBits() & goal.getMutexBits()) != 0 && priorities.get(goals.indexOf(other)) <= priority) {
                return false;
            }
        }
        return true;
    }
}
