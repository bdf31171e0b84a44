/*
 * Turns an XYZ triple into an opaque sRGB color int. toArgb multiplies by the inverse matrix to
 * get linear channels, and encode gamma-encodes and clamps each one.
 */
package e0;

/** Converts CIE XYZ (0..100, D65) back to an sRGB color int. */
public final class XyzColor {

  /** XYZ to linear sRGB, the inverse of the sRGB-to-XYZ matrix. */
  private static final float[][] XYZ_TO_SRGB = {
    {3.24137748f, -1.53766524f, -0.49885367f},
    {-0.96914525f, 1.87588535f, 0.04156586f},
    {0.05562094f, -0.20395525f, 1.05717991f},
  };

  /** Returns an opaque ARGB int; out-of-gamut channels are clamped to 0..255. */
  public static int toArgb(float x, float y, float z) {
    float[][] m = XYZ_TO_SRGB;
    int r = encode(m[0][0] * x + m[0][1] * y + m[0][2] * z);
    int g = encode(m[1][0] * x + m[1][1] * y + m[1][2] * z);
    int b = encode(m[2][0] * x + m[2][1] * y + m[2][2] * z);
    return 0xFF000000 | (r << 16) | (g << 8) | b;
  }

  /** Applies the sRGB gamma to a linear 0..100 value and rounds to 0..255. */
  private static int encode(float linear) {
    float v = linear / 100f;
    // Values below 0.0031308, negative ones included, take the linear segment. Linear 21.6 gives
    // 0.216^(1/2.4) ≈ 0.528, then times 1.055 minus 0.055 ≈ 0.502, which rounds to channel 128.
    float e = v <= 0.0031308f ? v * 12.92f : 1.055f * (float) Math.pow(v, 1 / 2.4) - 0.055f;
    return Math.max(0, Math.min(255, Math.round(e * 255f)));
  }

  private XyzColor() {}
}
