// Stand-in for the PDF viewer library's view (com.github.barteksc.pdfviewer), which is not served:
// the configurator the app calls, drawing the default page with PDFBox (org.apache.pdfbox, served).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Configurator fromUri(Uri uri) { return new Configurator(uri); }

    public class Configurator {
        private final Uri uri;
        private int page;
        private OnPageErrorListener onPageError;
        private OnErrorListener onError;

        Configurator(Uri uri) { this.uri = uri; }

        /**
         * The password is ignored, so a PDF that needs one ends in onError, where the library
         * would open it with the password.
         */
        public Configurator password(String password) { return this; }
        public Configurator defaultPage(int page) { this.page = page; return this; }
        public Configurator enableSwipe(boolean enable) { return this; }
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator onPageError(OnPageErrorListener l) { onPageError = l; return this; }
        public Configurator onError(OnErrorListener l) { onError = l; return this; }

        /**
         * Draws only the default page, as one still image, on the calling thread; the library's
         * view loads in the background and shows every page, with swipe and zoom.
         */
        public void load() {
            removeAllViews();
            try (InputStream in = getContext().getContentResolver().openInputStream(uri);
                 PDDocument document = Loader.loadPDF(in.readAllBytes())) {
                try {
                    // One PDF point (1/72 inch) to one density-independent pixel.
                    BufferedImage p = new PDFRenderer(document).renderImage(page, getResources().getDisplayMetrics().density);
                    int w = p.getWidth(), h = p.getHeight();
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(Bitmap.createBitmap(p.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
                    addView(image);
                } catch (Exception e) {
                    if (onPageError != null) onPageError.onPageError(page, e);
                }
            } catch (Exception e) {
                if (onError != null) onError.onError(e);
            }
        }
    }
}
