/*
 * Shrinks an image file in place. It first reads only the dimensions, then picks a power-of-two
 * sample size, decodes at that size and overwrites the same file as JPEG at quality 80. It returns
 * the same File on success and null on any exception.
 */
package com.welleren.vcpatient.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ImageCompressClass {
    public static File compressFile(File file) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE = 75;
            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles the scale while halving again still leaves both sides at least 75. For
            // reported bounds of 1000×800: 500/400 gives 2, 250/200 gives 4, 125/100 gives 8, then
            // 62 stops the loop, so the scale is 8.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap;
            selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();
            file.createNewFile();
            // FileOutputStream truncates the existing file, so the compressed JPEG replaces the
            // original bytes.
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // If decoding returned null, compress throws, and the outer catch makes the method
                // return null; finally still closes the stream.
                selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            } finally {
                outputStream.close();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
