/*
 * OptionMonadError sequences by flatMap, which stops at None without calling the next function.
 * ensure builds on it, turning a Some whose value fails the predicate into None. OptionSemiring
 * lifts a Semiring of the value: combine adds and treats None as the zero, while
 * combineMultiplicate multiplies and gives None if either side is None.
 */
package arrow.core.extensions

import arrow.Kind
import arrow.core.ForOption
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.fix
import arrow.typeclasses.Monad
import arrow.typeclasses.Semiring
import arrow.typeclasses.Show

interface OptionShow<A> : Show<Kind<ForOption, A>>

/** The error is Unit, and raising it gives None. */
interface OptionMonadError : Monad<ForOption> {
  override fun <A> just(a: A): Option<A> = Some(a)

  override fun <A, B> Kind<ForOption, A>.flatMap(f: (A) -> Kind<ForOption, B>): Kind<ForOption, B> =
    when (val o = fix()) {
      is Some -> f(o.value)
      None -> None
    }

  fun <A> raiseError(e: Unit): Option<A> = None

  /**
   * error() runs only when the predicate fails on a Some, and raiseError ignores the Unit it
   * gives.
   */
  fun <A> Kind<ForOption, A>.ensure(error: () -> Unit, predicate: (A) -> Boolean): Kind<ForOption, A> =
    flatMap { if (predicate(it)) just(it) else raiseError(error()) }
}

/** None is the zero: a sum gives the other side, a product gives None. */
interface OptionSemiring<A> : Semiring<Kind<ForOption, A>> {
  fun SG(): Semiring<A>

  override fun zero(): Option<A> = None

  override fun one(): Option<A> = Some(SG().one())

  override fun Kind<ForOption, A>.combine(b: Kind<ForOption, A>): Kind<ForOption, A> {
    val x = fix()
    val y = b.fix()
    return when {
      // None plus Some(3) gives Some(3), and None plus None gives None.
      x !is Some -> y
      y !is Some -> x
      else -> Some(SG().run { x.value.combine(y.value) })
    }
  }

  override fun Kind<ForOption, A>.combineMultiplicate(b: Kind<ForOption, A>): Kind<ForOption, A> {
    val x = fix()
    val y = b.fix()
    return if (x is Some && y is Some) Some(SG().run { x.value.combineMultiplicate(y.value) }) else None
  }
}
