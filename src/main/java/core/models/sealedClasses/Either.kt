/*
 * Holds exactly one of two values, wrapped by L or R.
 */
package core.models.sealedClasses

sealed class Either<out A, out B>{
    data class L<out A>(val left: A) : Either<A, Nothing>()
    data class R<out B>(val right: B) : Either<Nothing, B>()
}
