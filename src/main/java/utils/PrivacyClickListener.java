/*
 * Click listener that forwards any click on its view to PrivacyHelper.openPrivacyPolicy.
 */
package utils;

import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {
    public final PrivacyHelper privacyHelper;

    public PrivacyClickListener(PrivacyHelper privacyHelper) {
        this.privacyHelper = privacyHelper;
    }

    @Override
    public void onClick(View view) {
        privacyHelper.openPrivacyPolicy();
    }
}
