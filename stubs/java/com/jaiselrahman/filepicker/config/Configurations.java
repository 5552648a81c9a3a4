// Stand-in for the file-picker library's settings (com.jaiselrahman.filepicker), which is not
// served: only what the app sets.
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

public class Configurations implements Parcelable {
    boolean showFiles, showImages, showVideos;
    int maxSelection = -1;
    String rootPath;

    public static class Builder {
        private final Configurations c = new Configurations();

        /**
         * Ignores its argument, whereas the library asks for storage permission when it is true.
         */
        public Builder setCheckPermission(boolean check) { return this; }
        public Builder setShowFiles(boolean show) { c.showFiles = show; return this; }
        public Builder setShowImages(boolean show) { c.showImages = show; return this; }
        public Builder setShowVideos(boolean show) { c.showVideos = show; return this; }
        public Builder setMaxSelection(int max) { c.maxSelection = max; return this; }
        public Builder setRootPath(String path) { c.rootPath = path; return this; }
        public Configurations build() { return c; }
    }

    /** Whether the picker offers this file. */
    public boolean accepts(String name) {
        String n = name.toLowerCase();
        boolean image = n.matches(".*\\.(jpe?g|png|gif|webp|bmp)$");
        boolean video = n.matches(".*\\.(mp4|3gp|mkv|webm)$");
        return image ? showImages : video ? showVideos : showFiles;
    }

    public int getMaxSelection() { return maxSelection; }
    public String getRootPath() { return rootPath; }

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt((showFiles ? 1 : 0) | (showImages ? 2 : 0) | (showVideos ? 4 : 0));
        out.writeInt(maxSelection);
        out.writeString(rootPath);
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            Configurations c = new Configurations();
            int show = in.readInt();
            c.showFiles = (show & 1) != 0;
            c.showImages = (show & 2) != 0;
            c.showVideos = (show & 4) != 0;
            c.maxSelection = in.readInt();
            c.rootPath = in.readString();
            return c;
        }
        @Override public Configurations[] newArray(int size) { return new Configurations[size]; }
    };
}
