package app.color;

import b8.ColorMath;

/** CAM16 viewing conditions: everything that depends only on the environment, not the color. */
public final class m {

  /** Aw, Nbb, Ncb, c, Nc, n, rgbD, FL, FL^0.25 and z, in that order. */
  public final float a;
  public final float b;
  public final float c;
  public final float d;
  public final float e;
  public final float f;
  public final float[] g;
  public final float h;
  public final float i;
  public final float j;

  /** D65 white, La from a mid-grey (L* 50) surround, L* 50 background, average surround. */
  public static final m k = make(new float[] {95.047f, 100f, 108.883f},
      (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50f, 2f, false);

  private m(float a, float b, float c, float d, float e, float f, float[] g, float h, float i,
      float j) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  /** CIE inverse lightness: L* to relative luminance Y in 0..100. */
  private static double yFromLstar(double lstar) {
    double ft = (lstar + 16.0) / 116.0;
    double ft3 = ft * ft * ft;
    return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : lstar / (24389.0 / 27.0));
  }

  /** Builds the conditions with the standard CAM16 formulas. */
  private static m make(float[] white, float la, float bgLstar, float surround,
      boolean discount) {
    float[][] mc = ColorMath.XYZ_TO_CAM16RGB;
    float[] rgbW = new float[3];
    for (int n = 0; n < 3; n++) {
      rgbW[n] = white[0] * mc[n][0] + white[1] * mc[n][1] + white[2] * mc[n][2];
    }
    float f = 0.8f + surround / 10f;
    float c = f >= 0.9f
        ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10f)
        : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10f);
    float d = discount ? 1f : f * (1f - (1f / 3.6f) * (float) Math.exp((-la - 42f) / 92f));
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
    return new m(aw * nbb, nbb, nbb, c, f, n, rgbD, fl, (float) Math.pow(fl, 0.25), z);
  }
}
