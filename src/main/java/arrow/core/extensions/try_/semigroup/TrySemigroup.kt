/*
 * Wraps a given Semigroup<A> in a TrySemigroup, and plus and maybeCombine build a new one on each
 * call and delegate to it.
 */
package arrow.core.extensions.try_.semigroup

import arrow.core.Try
import arrow.core.extensions.TrySemigroup
import arrow.typeclasses.Semigroup

fun <A> Try.Companion.semigroup(SG: Semigroup<A>): TrySemigroup<A> = object : TrySemigroup<A> {
  override fun SG(): Semigroup<A> = SG
}

/**
 * this@plus selects the outer Try, because inside run the semigroup is the implicit receiver.
 */
@JvmName("plus")
fun <A> Try<A>.plus(SG: Semigroup<A>, b: Try<A>): Try<A> =
  Try.semigroup<A>(SG).run { this@plus.plus(b) }

@JvmName("maybeCombine")
fun <A> Try<A>.maybeCombine(SG: Semigroup<A>, b: Try<A>): Try<A> =
  Try.semigroup<A>(SG).run { this@maybeCombine.maybeCombine(b) }
