/*
 * Lifts a monoid for the inner value to Id and folds collections of Id values with it.
 */
package arrow.core.extensions.id.monoid

import arrow.core.Id
import arrow.core.extensions.IdMonoid
import arrow.typeclasses.Monoid

@JvmName("combineAll")
inline fun <A> Collection<Id<A>>.combineAll(MA: Monoid<A>): Id<A> =
  Id.monoid(MA).run {
    this@combineAll.combineAll() as Id<A>
  }

@JvmName("combineAll")
inline fun <A> combineAll(MA: Monoid<A>, elems: List<Id<A>>): Id<A> =
  Id.monoid(MA).combineAll(elems) as Id<A>

/**
 * Each call builds a new instance that only supplies MA.
 */
fun <A> Id.Companion.monoid(MA: Monoid<A>): IdMonoid<A> =
  object : IdMonoid<A> {
    override fun MA(): Monoid<A> = MA
  }
