/*
 * Converts between packed ARGB colors and CAM16 appearance coordinates. fromArgb runs the forward
 * chain: linearized sRGB to XYZ, to cone responses, then white-point adaptation and nonlinear
 * compression, and from those hue, lightness J, chroma and the CAM16-UCS J*, a*, b*. fromJch
 * builds the same record directly from J, chroma and hue. toArgb runs the chain backwards to XYZ.
 * It takes its viewing conditions as an argument while both factories use DEFAULT, so only DEFAULT
 * round-trips.
 */
package app.color;

import android.graphics.Color;

import b8.ColorMath;

import e0.XyzColor;

/**
 * A color space based on CAM16, a color appearance model. Contains coordinates of lightness,
 * chroma, and hue.
 */
public final class Cam16Color {

  /**
   * Hue is in degrees: fromArgb keeps it in [0, 360), while fromJch stores it as given.
   */
  public final float hue;
  public final float chroma;
  public final float lightness;
  /**
   * jStar is compressed J; aStar and bStar are the compressed colorfulness M* split along the hue
   * angle.
   */
  public final float jStar;
  public final float aStar;
  public final float bStar;

  /*
   * Gives a CAM color that is a result of rendering the sRGB representation of the ARGB
   * `argb` under the standard CAM "viewing conditions".
   */
  public static Cam16Color fromArgb(int argb) {
    // Every conversion in this method uses the default viewing conditions.
    ViewingConditions defaultViewingConditions = ViewingConditions.DEFAULT;
    float r = ColorMath.linearize(Color.red(argb));
    float g = ColorMath.linearize(Color.green(argb));
    float b = ColorMath.linearize(Color.blue(argb));

    // convert to XYZ
    float[][] toXyz = ColorMath.SRGB_TO_XYZ;
    float x = toXyz[0][0] * r + toXyz[0][1] * g + toXyz[0][2] * b;
    float y = toXyz[1][0] * r + toXyz[1][1] * g + toXyz[1][2] * b;
    float z = toXyz[2][0] * r + toXyz[2][1] * g + toXyz[2][2] * b;

    // matrix multiplication
    float[][] toCone = ColorMath.XYZ_TO_CAM16RGB;
    r = x * toCone[0][0] + y * toCone[0][1] + z * toCone[0][2];
    g = x * toCone[1][0] + y * toCone[1][1] + z * toCone[1][2];
    b = x * toCone[2][0] + y * toCone[2][1] + z * toCone[2][2];

    // apply the white point
    r = defaultViewingConditions.rgbD[0] * r;
    g = defaultViewingConditions.rgbD[1] * g;
    b = defaultViewingConditions.rgbD[2] * b;

    // nonlinear response compression
    float rF = (float) Math.pow(Math.abs(r) * defaultViewingConditions.fl / 100.0, 0.42);
    float gF = (float) Math.pow(Math.abs(g) * defaultViewingConditions.fl / 100.0, 0.42);
    float bF = (float) Math.pow(Math.abs(b) * defaultViewingConditions.fl / 100.0, 0.42);
    // Compression is applied to the magnitude and the sign is then restored, so negative cone
    // responses never reach pow as a negative base.
    float rA = Math.signum(r) * 400f * rF / (rF + 27.13f);
    float gA = Math.signum(g) * 400f * gF / (gF + 27.13f);
    float bA = Math.signum(b) * 400f * bF / (bF + 27.13f);

    // a and bb are the red-green and yellow-blue opponent axes; u feeds the chroma denominator and
    // p2 the achromatic response.
    float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11f;
    float bb = (float) ((rA + gA) - bA * 2.0) / 9f;
    float u = (21f * bA + (rA * 20f + gA * 20f)) / 20f;
    float p2 = (40f * rA + 20f * gA + bA) / 20f;
    float atan2 = (float) Math.atan2(bb, a);
    float atanDegrees = atan2 * 180.0f / (float) Math.PI;
    // atan2 yields -180 to 180 degrees, so a result of -90 becomes 270.
    float hue = atanDegrees < 0
            ? atanDegrees + 360f
            : atanDegrees >= 360 ? atanDegrees - 360f : atanDegrees;
    float hueRadians = hue * (float) Math.PI / 180.0f;
    float ac = p2 * defaultViewingConditions.nbb / defaultViewingConditions.aw;

    // Lightness in CAM16
    float j =
            100f * (float) Math.pow(ac, defaultViewingConditions.c * defaultViewingConditions.z);

    // Chroma in CAM16
    float huePrime = (hue < 20.14) ? hue + 360 : hue;
    float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
    float p1 = eHue * 3846.1538f * defaultViewingConditions.nc * defaultViewingConditions.ncb
            * (float) Math.sqrt(bb * bb + a * a);
    // t grows with the opponent magnitude sqrt(a² + bb²) and the hue eccentricity and shrinks as u
    // grows; because chroma is alpha times sqrt(J/100), a color with J 0 has chroma 0.
    float t = p1 / (u + 0.305f);
    float alpha = (float) Math.pow(1.64 - Math.pow(0.29, defaultViewingConditions.n), 0.73)
            * (float) Math.pow(t, 0.9);
    float chroma = alpha * (float) Math.sqrt(j / 100.0);

    // Colorfulness in CAM16
    float colorFulness = chroma * defaultViewingConditions.flRoot;

    // CAM16-UCS components
    float jstar = 1.7f * j / (0.007f * j + 1f);
    // 43.85965 is 1/0.0228, so M* = ln(1 + 0.0228 M) / 0.0228, a logarithmic compression of
    // colorfulness.
    float mstar = (float) Math.log(colorFulness * 0.0228f + 1f) * 43.85965f;
    float astar = mstar * (float) Math.cos(hueRadians);
    float bstar = mstar * (float) Math.sin(hueRadians);

    return new Cam16Color(hue, chroma, j, jstar, astar, bstar);
  }

  /**
   * Skips the ARGB chain and derives only the UCS fields, with the same formulas as the end of
   * fromArgb, so up to float rounding it matches fromArgb for the same J, C and h.
   */
  public static Cam16Color fromJch(float j, float chroma, float hue) {
    ViewingConditions defaultViewingConditions = ViewingConditions.DEFAULT;
    float aa = defaultViewingConditions.flRoot * chroma;
    float jstar = 1.7f * j / (0.007f * j + 1f);
    float mstar = (float) Math.log(aa * 0.0228 + 1.0) * 43.85965f;
    float hueRadians = hue * (float) Math.PI / 180.0f;
    float astar = mstar * (float) Math.cos(hueRadians);
    float bstar = mstar * (float) Math.sin(hueRadians);
    return new Cam16Color(hue, chroma, j, jstar, astar, bstar);
  }

  public final int toArgb(ViewingConditions defaultViewingConditions) {
    float alpha;
    // Zero chroma or lightness gives alpha 0, which also avoids dividing by sqrt(0) when J is 0;
    // the inverse then yields a neutral color.
    if (chroma == 0.0 || lightness == 0.0) {
      alpha = 0f;
    } else {
      alpha = chroma / (float) Math.sqrt(lightness / 100.0);
    }

    // 1.1111111111111112 is 1/0.9, undoing the pow(t, 0.9) in fromArgb.
    float t = (float) Math.pow(alpha
            / Math.pow(1.64 - Math.pow(0.29, defaultViewingConditions.n), 0.73),
            1.1111111111111112);
    float hRad = hue * (float) Math.PI / 180.0f;

    float eHue = 0.25f * (float) (Math.cos(2.0 + hRad) + 3.8);
    // Inverts J = 100 * (p2 * nbb / aw)^(c * z) to recover p2.
    float ac =
            defaultViewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0
                    / defaultViewingConditions.c / defaultViewingConditions.z);
    float p1 = eHue * 3846.1538f * defaultViewingConditions.nc * defaultViewingConditions.ncb;
    float p2 = ac / defaultViewingConditions.nbb;

    float hsin = (float) Math.sin(hRad);
    float hcos = (float) Math.cos(hRad);

    // gamma is the opponent magnitude solved from t, eccentricity and p2; a and bb are its
    // projections on the hue angle.
    float gamma = 23f * (p2 + 0.305f) * t / (23f * p1 + 11f * t * hcos + 108f * t * hsin);
    float a = gamma * hcos;
    float bb = gamma * hsin;
    float rA = (460f * p2 + 451f * a + 288f * bb) / 1403f;
    float gA = (460f * p2 - 891f * a - 261f * bb) / 1403f;
    float bA = (460f * p2 - 220f * a - 6300f * bb) / 1403f;

    // Inverts 400x / (x + 27.13); 2.380952380952381 is 1/0.42. Above 400 the ratio turns negative,
    // and max clamps it to 0 so pow never gets a negative base.
    float rCBase = (float) Math.max(0,
            (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
    float rC =
            100f / defaultViewingConditions.fl * Math.signum(rA) * ((float) Math.pow(rCBase,
                    2.380952380952381));
    float gCBase = (float) Math.max(0,
            (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
    float gC =
            100f / defaultViewingConditions.fl * Math.signum(gA) * ((float) Math.pow(gCBase,
                    2.380952380952381));
    float bCBase = (float) Math.max(0,
            (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
    float bC =
            100f / defaultViewingConditions.fl * Math.signum(bA) * ((float) Math.pow(bCBase,
                    2.380952380952381));
    float rF = rC / defaultViewingConditions.rgbD[0];
    float gF = gC / defaultViewingConditions.rgbD[1];
    float bF = bC / defaultViewingConditions.rgbD[2];

    // Compute XYZ in relative coordinates
    float[][] fromCone = ColorMath.CAM16RGB_TO_XYZ;
    float x = fromCone[0][0] * rF + fromCone[0][1] * gF + fromCone[0][2] * bF;
    float y = fromCone[1][0] * rF + fromCone[1][1] * gF + fromCone[1][2] * bF;
    float z = fromCone[2][0] * rF + fromCone[2][1] * gF + fromCone[2][2] * bF;

    return XyzColor.toArgb(x, y, z);
  }


  public Cam16Color(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
    this.hue = hue;
    this.chroma = chroma;
    this.lightness = lightness;
    this.jStar = jStar;
    this.aStar = aStar;
    this.bStar = bStar;
  }
}
