// Stand-in for where the file-picker library (com.jaiselrahman.filepicker, not served) gets its
// content:// URIs: the phone's media store. androidx's FileProvider serves each picked file's
// name, size, type (from its extension) and content; declared in the app's manifest with the
// authority <package>.filepicker.provider.
package com.jaiselrahman.filepicker.utils;

import androidx.core.content.FileProvider;

public class FilePickerProvider extends FileProvider {
}
