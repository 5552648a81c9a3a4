// Stand-in for the PDF viewer library's page-error callback (com.github.barteksc.pdfviewer).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
