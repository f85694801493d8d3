/*
 * TrySemigroup combines the values of two Successes through SG(). TryMonoid supplies SG() from
 * MO(), with a Success of MO().empty() as empty. TryMonad's flatMap returns a Failure without
 * calling f.
 */
package arrow.core.extensions

import arrow.Kind
import arrow.core.Either
import arrow.core.ForTry
import arrow.core.Try
import arrow.core.fix
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid
import arrow.typeclasses.Semigroup
import arrow.typeclasses.Show

/** Two Successes combine their values; otherwise the first Failure is the result. */
interface TrySemigroup<A> : Semigroup<Try<A>> {
  fun SG(): Semigroup<A>

  override fun Try<A>.combine(b: Try<A>): Try<A> = when {
    // The left side is checked first, so of two Failures the left one is kept.
    this !is Try.Success -> this
    b !is Try.Success -> b
    else -> Try.Success(SG().run { value.combine(b.value) })
  }
}

interface TryMonoid<A> : Monoid<Try<A>>, TrySemigroup<A> {
  fun MO(): Monoid<A>

  override fun SG(): Semigroup<A> = MO()

  override fun empty(): Try<A> = Try.Success(MO().empty())
}

interface TryShow<A> : Show<Kind<ForTry, A>>

interface TryMonad : Monad<ForTry> {
  override fun <A> just(a: A): Try<A> = Try.Success(a)

  override fun <A, B> Kind<ForTry, A>.flatMap(f: (A) -> Kind<ForTry, B>): Try<B> =
    when (val t = fix()) {
      is Try.Failure -> t
      is Try.Success -> f(t.value).fix()
    }

  /**
   * Each Left feeds the next round, a Right ends in Success, and a Failure from f returns at once,
   * with no stack growth per step.
   */
  override fun <A, B> tailRecM(a: A, f: (A) -> Kind<ForTry, Either<A, B>>): Try<B> {
    var next = a
    while (true) {
      val step = when (val t = f(next).fix()) {
        is Try.Failure -> return t
        is Try.Success -> t.value
      }
      when (step) {
        is Either.Left -> next = step.value
        is Either.Right -> return Try.Success(step.value)
      }
    }
  }
}
