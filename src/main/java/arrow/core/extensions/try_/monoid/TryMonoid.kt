/*
 * Wraps a given Monoid<A> in a TryMonoid and folds lists or collections of Try through it.
 */
package arrow.core.extensions.try_.monoid

import arrow.core.Try
import arrow.core.extensions.TryMonoid
import arrow.typeclasses.Monoid

fun <A> Try.Companion.monoid(MO: Monoid<A>): TryMonoid<A> = object : TryMonoid<A> {
  override fun MO(): Monoid<A> = MO
}

@JvmName("combineAll")
fun <A> Monoid<A>.combineAll(elems: List<Try<A>>): Try<A> =
  Try.monoid<A>(this).combineAll(elems)

/**
 * This variant takes the collection as the receiver and the monoid as an explicit argument.
 */
@JvmName("combineAll")
fun <A> Collection<Try<A>>.combineAll(MO: Monoid<A>): Try<A> =
  Try.monoid<A>(MO).run { this@combineAll.combineAll() }
