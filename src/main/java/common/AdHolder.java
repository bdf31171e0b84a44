/*
 * Keeps one AdConfig in a static field, which is null until something assigns it.
 */
package common;

import ads.AdConfig;

/**
 * Holds the ad config that the splash fills.
 */
public final class AdHolder {
    public static AdConfig config;
}
