package tasks;

/**
 * Has no members; ResumableTask extends it.
 */
public class Task {
}
