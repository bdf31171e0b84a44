// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): a banner. Once loaded it
// shows a plain "Ad" box of its ad size.
package adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import g3.c_2;
import g3.e_2;
import g3.f_2;

public class AdController extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public c_2 adListener;
    public boolean paused;
    public boolean destroyed;

    public AdController(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad. */
    public void b(e_2 request) {
        request.send(adUnitId, () -> {
            if (destroyed) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
            adListener.e();
        }, error -> adListener.c(error));
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /**
     * Here pause and resume only set a flag that nothing in this stub reads; the SDK's banner also
     * pauses its own work.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
