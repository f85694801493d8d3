/*
 * Joins two Function1<A, B> values through a Function1Semigroup built per call from the given
 * Semigroup<B>, then casts the result back to Function1.
 */
package arrow.core.extensions.function1.semigroup

import arrow.core.Function1
import arrow.core.extensions.Function1Semigroup
import arrow.typeclasses.Semigroup

@JvmName("maybeCombine")
@Suppress("UNCHECKED_CAST")
inline fun <A, B> Function1<A, B>.maybeCombine(SB: Semigroup<B>, b: Function1<A, B>): Function1<A, B> =
    Function1.semigroup<A, B>(SB).run {
        // Inside run, the one-argument call resolves to the semigroup's member maybeCombine, since
        // this wrapper needs two arguments and so cannot match.
        this@maybeCombine.maybeCombine(b) as Function1<A, B>
    }

@JvmName("plus")
@Suppress("UNCHECKED_CAST")
inline fun <A, B> Function1<A, B>.plus(SB: Semigroup<B>, b: Function1<A, B>): Function1<A, B> =
    Function1.semigroup<A, B>(SB).run {
        this@plus.plus(b) as Function1<A, B>
    }

fun <A, B> Function1.Companion.semigroup(SB: Semigroup<B>): Function1Semigroup<A, B> = object : Function1Semigroup<A, B> {
    override fun SB(): Semigroup<B> = SB
}
