/*
 * Treats null, empty and whitespace-only strings as blank.
 */
package com.welleren.vcpatient.utils;

public class TextUtil {
    public static boolean isNullOrBlank(String string){
        return string == null || string.isBlank();
    }
}
