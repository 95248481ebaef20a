/*
 * Stand-in for the WaveLineView widget, which no reachable registry serves: one plain line in the
 * line colour, as thick as the volume while animating.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {
    private final Paint paint = new Paint();
    private boolean animating;
    private int volume;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim() {
        animating = true;
        invalidate();
    }

    public void stopAnim() {
        animating = false;
        invalidate();
    }

    public void clearDraw() {
        volume = 0;
        invalidate();
    }

    public void setVolume(int volume) {
        this.volume = volume;
        invalidate();
    }

    public void setLineColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(1 + (animating ? Math.min(volume, 100) * middle / 50 : 0));
        canvas.drawLine(0, middle, getWidth(), middle, paint);
    }
}
