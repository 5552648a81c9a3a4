/*
 * Pairs regex patterns with replacement strings: each _SUBST value replaces matches of its
 * same-named pattern, collapsing spaces, trimming ends and turning unit words into symbols.
 */
package com.welleren.vcpatient.speech

object RegexConst {
    const val REGEX1 = "\\ {2,}"
    const val REGEX1_SUBST = " "
    const val REGEX2 = "^(\\ ){1,}"
    const val REGEX2_SUBST = ""
    const val REGEX3 = "(\\ ){1,}$"
    const val REGEX3_SUBST = ""
    const val DEGREE_REGEX = "( ?)(degree|degrees)?( ?)((c|C)elsius)"
    const val DEGREE_REGEX_SUBST = "\u00B0C"
    const val FAHRENHEIT_REGEX = "( ?)(degree|degrees)?( ?)((f|F)ahrenheit)"
    const val FAHRENHEIT_REGEX_SUBST = "\u00B0F"
    /**
     * Matches "next" or "neck" before "line", so either spoken form becomes a period and newline.
     */
    const val NEXT_LINE = "( )?((n|N)ext|(n|N)eck)( )?(line)(s?)(.?)( )?"
    const val NEXT_LINE_SUBST = ".\n"
    const val TABLET_REGEX = "(tablet)(s)?( )?"
    const val TABLET_REGEX_SUBST = "Tablet "
    const val CM_REGEX = "centimeters|centimeter|centimetres|centimetre|CM|sem"
    const val CM_REGEX_SUBST = "cm"
}
