/*
 * An OfflineTask under another name: its run starts MainActivity and finishes the splash exactly
 * as the parent does.
 */
package launcher;

import com.apps.check_daliyal_calories.LuncharActivity;

/**
 * Moves on from the splash when it comes back after a stop.
 */
public final class ResumeTask extends OfflineTask {
    /** kind tells the splash's tasks apart; the resume is the only one of its kind. */
    public ResumeTask(LuncharActivity activity, int kind) {
        // kind is accepted but neither stored nor used.
        super(activity);
    }
}
