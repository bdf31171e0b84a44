/*
 * Initialization callback passed to the ads manager; completion is ignored, so nothing runs
 * afterwards.
 */
package com.apps.check_daliyal_calories.AppsUtils;

import l3.InitCallback;

public final class AppInitCallback implements InitCallback {

    @Override
    public final void onInitializationComplete() {
    }

}
