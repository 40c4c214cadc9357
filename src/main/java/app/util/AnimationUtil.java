package app.util;

/**
 * Animation helper handed to FinishStepCounterFragment by the dependency graph.
 */
public class AnimationUtil {
}
