/*
 * Leaves the splash by starting MainActivity and finishing LuncharActivity; ResumeTask reuses this
 * run.
 */
package launcher;

import android.content.Intent;

import com.apps.check_daliyal_calories.LuncharActivity;
import com.apps.check_daliyal_calories.MainActivity;

/**
 * Moves on from the splash to MainActivity.
 */
public class OfflineTask implements Runnable {
    public final LuncharActivity activity;

    public OfflineTask(LuncharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from the home screen does not
        // return to it.
        activity.finish();
    }
}
