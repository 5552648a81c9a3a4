// Stand-in for the PDF viewer library's load-error callback (com.github.barteksc.pdfviewer).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
