/*
 * Three singleton user types, each carrying an integer code, with a lookup from a code back to its
 * type.
 */
package co.selvilin.vc100Ms.util

sealed class UserType(val type: Int = 3) {
    object Nurse : UserType(2)
    object Doctor : UserType(3)
    object Assistant : UserType(4)

    companion object {
        /**
         * Unknown codes fall back to Doctor, so 7 or 0 both give Doctor, whose type is 3.
         */
        fun getUserType(userType: Int): UserType {
            return when (userType) {
                2 -> Nurse
                4 -> Assistant
                else -> Doctor
            }
        }
    }
}
