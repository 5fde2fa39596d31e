// Stand-in for the enviews library's ENPlayView (an animated play/pause button), which no
// registry serves here; a plain View that draws a still play sign, so layouts that declare one
// still inflate and show something to tap.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only draws a still triangle; the library's view animates between play and pause.
 */
public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float side = Math.min(width, height) / 2f;
        if (side <= 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        triangle.reset();
        triangle.moveTo(cx - side * 0.4f, cy - side * 0.5f);
        triangle.lineTo(cx + side * 0.5f, cy);
        triangle.lineTo(cx - side * 0.4f, cy + side * 0.5f);
        triangle.close();
        paint.setColor(Color.WHITE);
        canvas.drawPath(triangle, paint);
    }
}
