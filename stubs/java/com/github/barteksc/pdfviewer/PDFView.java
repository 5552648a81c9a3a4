// Stand-in for the PDF viewer library's view (com.github.barteksc.pdfviewer), which is not served:
// the configurator the app calls, rendering the default page with Android's PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Configurator fromUri(Uri uri) { return new Configurator(uri); }

    public class Configurator {
        private final Uri uri;
        private int page;
        private OnPageErrorListener onPageError;
        private OnErrorListener onError;

        Configurator(Uri uri) { this.uri = uri; }

        public Configurator password(String password) { return this; }
        public Configurator defaultPage(int page) { this.page = page; return this; }
        public Configurator enableSwipe(boolean enable) { return this; }
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator onPageError(OnPageErrorListener l) { onPageError = l; return this; }
        public Configurator onError(OnErrorListener l) { onError = l; return this; }

        public void load() {
            removeAllViews();
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                try (PdfRenderer.Page p = renderer.openPage(page)) {
                    Bitmap bitmap = Bitmap.createBitmap(p.getWidth(), p.getHeight(), Bitmap.Config.ARGB_8888);
                    p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(bitmap);
                    addView(image);
                } catch (RuntimeException e) {
                    if (onPageError != null) onPageError.onPageError(page, e);
                }
            } catch (Exception e) {
                if (onError != null) onError.onError(e);
            }
        }
    }
}
