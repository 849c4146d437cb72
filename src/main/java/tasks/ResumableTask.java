package tasks;

public class ResumableTask extends Task {
    /**
     * Task declares no members, so this flag is all the state here.
     */
    public boolean resumable;
}
