// Stand-in for the pinchtozoom library's touch handler (com.bogdwellers.pinchtozoom), which is not
// served: one finger moves the image matrix of the touched ImageView, two fingers scale it.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {
    private float lastX, lastY, lastSpan;

    public ImageMatrixTouchHandler(Context context) { }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView)) return false;
        ImageView image = (ImageView) view;
        image.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = new Matrix(image.getImageMatrix());
        float x = event.getX(), y = event.getY();
        float span = event.getPointerCount() > 1 ? (float) Math.hypot(x - event.getX(1), y - event.getY(1)) : 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (span > 0 && lastSpan > 0) matrix.postScale(span / lastSpan, span / lastSpan, x, y);
                else if (span == 0) matrix.postTranslate(x - lastX, y - lastY);
                image.setImageMatrix(matrix);
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }
}
