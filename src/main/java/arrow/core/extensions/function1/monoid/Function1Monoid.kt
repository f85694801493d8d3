/*
 * Folds Function1 values with a Function1Monoid built from the caller's Monoid<B>, created anew on
 * each call, casting the Kind result back to Function1<A, B>.
 */
package arrow.core.extensions.function1.monoid

import arrow.core.Function1
import arrow.core.extensions.Function1Monoid
import arrow.typeclasses.Monoid

fun <A, B> Function1.Companion.monoid(MB: Monoid<B>): Function1Monoid<A, B> = object : Function1Monoid<A, B> {
    override fun MB(): Monoid<B> = MB
}

@JvmName("combineAll")
@Suppress("UNCHECKED_CAST")
inline fun <A, B> Collection<Function1<A, B>>.combineAll(MB: Monoid<B>): Function1<A, B> =
    Function1.monoid<A, B>(MB).run {
        // The no-argument call resolves to the monoid's member combineAll, because the top-level
        // wrapper requires an MB argument.
        this@combineAll.combineAll() as Function1<A, B>
    }

@JvmName("combineAll")
@Suppress("UNCHECKED_CAST")
inline fun <A, B> combineAll(MB: Monoid<B>, elems: List<Function1<A, B>>): Function1<A, B> =
    Function1.monoid<A, B>(MB).combineAll(elems) as Function1<A, B>
