/*
 * Holds the sRGB decoding step and three fixed 3×3 matrices that take linear sRGB through XYZ into
 * CAM16 cone space and back. Everything is static, and the private constructor prevents instances.
 */
package b8;

/** sRGB transfer function and the matrices shared by the CAM16 conversions. */
public final class ColorMath {

  /** Linear sRGB (0..100) to XYZ, D65 white. */
  public static final float[][] SRGB_TO_XYZ = {
    {0.41233895f, 0.35762064f, 0.18051042f},
    {0.2126f, 0.7152f, 0.0722f},
    {0.01932141f, 0.11916382f, 0.95034478f},
  };

  /** XYZ to CAM16 cone responses (the M16 matrix). */
  public static final float[][] XYZ_TO_CAM16RGB = {
    {0.401288f, 0.650173f, -0.051461f},
    {-0.250268f, 1.204414f, 0.045854f},
    {-0.002079f, 0.048952f, 0.953127f},
  };

  /** Inverse of {@link #XYZ_TO_CAM16RGB}. */
  public static final float[][] CAM16RGB_TO_XYZ = {
    {1.86206786f, -1.01125463f, 0.14918678f},
    {0.38752654f, 0.62144744f, -0.00897399f},
    {-0.01584150f, -0.03412294f, 1.04996444f},
  };

  /** Undoes the sRGB gamma of a 0..255 channel, giving a linear value in 0..100. */
  public static float linearize(int channel) {
    // Below the knee at 0.04045 the curve is linear. Above it, channel 128 gives v 0.502 and
    // ((0.502+0.055)/1.055)^2.4 ≈ 0.216, so the result is about 21.6.
    float v = channel / 255f;
    return 100f * (v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f));
  }

  private ColorMath() {}
}
