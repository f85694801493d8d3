/*
 * Each top-level function builds an Option semiring from the given value semiring via
 * Option.semiring, runs one operation on it and casts the result back to Option<A>. The instance
 * only supplies SG, and every other member is inherited from OptionSemiring.
 */
package arrow.core.extensions.option.semiring

import arrow.core.Option
import arrow.core.extensions.OptionSemiring
import arrow.typeclasses.Semiring

/**
 * A fresh semiring object is created on every call, with nothing cached between calls.
 */
@JvmName("empty")
@Suppress("UNCHECKED_CAST")
fun <A> empty(SG: Semiring<A>): Option<A> =
  Option.semiring<A>(SG).empty() as Option<A>

@JvmName("times")
@Suppress("UNCHECKED_CAST")
fun <A> Option<A>.times(SG: Semiring<A>, b: Option<A>): Option<A> =
  Option.semiring(SG).run {
    times(b) as Option<A>
  }

@JvmName("maybeCombineAddition")
@Suppress("UNCHECKED_CAST")
fun <A> Option<A>.maybeCombineAddition(SG: Semiring<A>, b: Option<A>): Option<A> =
  Option.semiring(SG).run {
    maybeCombineAddition(b) as Option<A>
  }

@JvmName("maybeCombineMultiplicate")
@Suppress("UNCHECKED_CAST")
fun <A> Option<A>.maybeCombineMultiplicate(SG: Semiring<A>, b: Option<A>): Option<A> =
  Option.semiring(SG).run {
    maybeCombineMultiplicate(b) as Option<A>
  }

// Semiring instance for Option backed by the given semiring of its values.
fun <A> Option.Companion.semiring(SG: Semiring<A>): OptionSemiring<A> =
  object : OptionSemiring<A> {
    // Returns the captured argument, tying each instance to the semiring passed at creation.
    override fun SG(): Semiring<A> = SG
  }
