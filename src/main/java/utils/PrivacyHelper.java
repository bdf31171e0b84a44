/*
 * Opens the privacy policy URL held in the app's string resources with an ACTION_VIEW intent.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.apps.check_daliyal_calories.R;

/**
 * Opens the privacy policy page in a browser.
 */
public final class PrivacyHelper {
    public final Context context;

    public PrivacyHelper(Context context) {
        this.context = context;
    }

    public void openPrivacyPolicy() {
        // The URL is read from resources on each call, so it follows the current configuration's
        // strings.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))));
    }
}
