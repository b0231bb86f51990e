package unnamed;

// Stand-in for an achievement.
public class Achievement extends StatBase {
}
