package unnamed;

/** Whether an event is posted before or after the game's own step. */
public enum EventStage {
    PRE,
    POST
}
