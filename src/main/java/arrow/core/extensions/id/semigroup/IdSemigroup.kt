/*
 * Lifts a semigroup for the inner value to Id, then combines two Id values through it with plus or
 * maybeCombine.
 */
package arrow.core.extensions.id.semigroup

import arrow.core.Id
import arrow.core.extensions.IdSemigroup
import arrow.typeclasses.Semigroup

@JvmName("plus")
inline fun <A> Id<A>.plus(SA: Semigroup<A>, b: Id<A>): Id<A> =
  Id.semigroup(SA).run {
    this@plus.plus(b) as Id<A>
  }

@JvmName("maybeCombine")
inline fun <A> Id<A>.maybeCombine(SA: Semigroup<A>, b: Id<A>): Id<A> =
  Id.semigroup(SA).run {
    this@maybeCombine.maybeCombine(b) as Id<A>
  }

/**
 * Each call builds a new instance that only supplies SA.
 */
fun <A> Id.Companion.semigroup(SA: Semigroup<A>): IdSemigroup<A> =
  object : IdSemigroup<A> {
    override fun SA(): Semigroup<A> = SA
  }
