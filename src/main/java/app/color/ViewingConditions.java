/*
 * Turns a white point, an adapting luminance, a background L* and a surround into the constants
 * that a CAM16 conversion reuses for every color. make computes them all in one pass, and the
 * private constructor only stores them in public final fields. DEFAULT is built this way during
 * class initialization.
 */
package app.color;

import b8.ColorMath;

/** CAM16 viewing conditions: everything that depends only on the environment, not the color. */
public final class ViewingConditions {

  public final float aw;
  public final float nbb;
  public final float ncb;
  public final float c;
  public final float nc;
  public final float n;
  public final float[] rgbD;
  public final float fl;
  /** FL^0.25 */
  public final float flRoot;
  public final float z;

  /** D65 white, La from a mid-grey (L* 50) surround, L* 50 background, average surround. */
  public static final ViewingConditions DEFAULT = make(new float[] {95.047f, 100f, 108.883f},
      (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50f, 2f, false);

  private ViewingConditions(float aw, float nbb, float ncb, float c, float nc, float n,
      float[] rgbD, float fl, float flRoot, float z) {
    this.aw = aw;
    this.nbb = nbb;
    this.ncb = ncb;
    this.c = c;
    this.nc = nc;
    this.n = n;
    this.rgbD = rgbD;
    this.fl = fl;
    this.flRoot = flRoot;
    this.z = z;
  }

  /** CIE inverse lightness: L* to relative luminance Y in 0..100. */
  private static double yFromLstar(double lstar) {
    double ft = (lstar + 16.0) / 116.0;
    double ft3 = ft * ft * ft;
    return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : lstar / (24389.0 / 27.0));
  }

  /** Builds the conditions with the standard CAM16 formulas. */
  private static ViewingConditions make(float[] white, float la, float bgLstar, float surround,
      boolean discount) {
    float[][] mc = ColorMath.XYZ_TO_CAM16RGB;
    float[] rgbW = new float[3];
    for (int n = 0; n < 3; n++) {
      rgbW[n] = white[0] * mc[n][0] + white[1] * mc[n][1] + white[2] * mc[n][2];
    }
    float f = 0.8f + surround / 10f;
    // Interpolates the surround factor c from f. With surround 2, as DEFAULT uses, f is 1.0 and c
    // is 0.59 + 0.1 × 1 = 0.69.
    float c = f >= 0.9f
        ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10f)
        : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10f);
    float d = discount ? 1f : f * (1f - (1f / 3.6f) * (float) Math.exp((-la - 42f) / 92f));
    // Keeps the degree of adaptation within 0..1. For DEFAULT, La is about 11.7 and d is about
    // 0.85.
    d = Math.max(0f, Math.min(1f, d));
    float[] rgbD = new float[3];
    for (int n = 0; n < 3; n++) {
      rgbD[n] = d * (100f / rgbW[n]) + 1f - d;
    }
    float k = 1f / (5f * la + 1f);
    float k4 = k * k * k * k;
    float k4F = 1f - k4;
    float fl = k4 * la + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * la);
    float n = (float) (yFromLstar(bgLstar) / white[1]);
    float z = 1.48f + (float) Math.sqrt(n);
    float nbb = 0.725f / (float) Math.pow(n, 0.2);
    float aw = 0f;
    float[] weight = {2f, 1f, 0.05f};
    for (int q = 0; q < 3; q++) {
      float p = (float) Math.pow(fl * rgbD[q] * rgbW[q] / 100.0, 0.42);
      aw += weight[q] * 400f * p / (p + 27.13f);
    }
    // aw leaves the loop unscaled and is multiplied by nbb here. The same nbb is passed again as
    // ncb, and f is stored as nc.
    return new ViewingConditions(aw * nbb, nbb, nbb, c, f, n, rgbD, fl, (float) Math.pow(fl, 0.25), z);
  }
}
