// Stand-in for the ads callbacks' result type (Kotlin/AndroidX helpers): what a caller hands in.
package o3;

public interface AdResult {
    void display();

    void dismiss();
}
