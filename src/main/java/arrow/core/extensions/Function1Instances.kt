package arrow.core.extensions

import arrow.Kind
import arrow.core.ForFunction1
import arrow.core.Function1
import arrow.core.fix
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadContinuation
import arrow.typeclasses.Monoid
import arrow.typeclasses.Semigroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

interface Function1Semigroup<A, B> : Semigroup<Kind<Kind<ForFunction1, A>, B>> {
  fun SB(): Semigroup<B>

  /**
   * Both functions receive the same input; at 3, double and inc give 6 + 4 = 10.
   */
  override fun Kind<Kind<ForFunction1, A>, B>.combine(b: Kind<Kind<ForFunction1, A>, B>): Function1<A, B> =
    Function1 { a -> SB().run { fix()(a).combine(b.fix()(a)) } }
}

interface Function1Monoid<A, B> : Monoid<Kind<Kind<ForFunction1, A>, B>>, Function1Semigroup<A, B> {
  fun MB(): Monoid<B>

  override fun SB(): Semigroup<B> = MB()

  /**
   * Ignores the input and gives MB's empty, so combining with it changes nothing.
   */
  override fun empty(): Function1<A, B> = Function1 { MB().empty() }
}

interface Function1Profunctor {
  /** fl adapts the input before the call, fr maps the result. */
  fun <A, B, C, D> Kind<Kind<ForFunction1, A>, B>.dimap(fl: (C) -> A, fr: (B) -> D): Function1<C, D> =
    Function1 { c -> fr(fix()(fl(c))) }

  fun <A, B, C> Kind<Kind<ForFunction1, A>, B>.lmap(f: (C) -> A): Function1<C, B> = dimap(f) { it }

  fun <A, B, D> Kind<Kind<ForFunction1, A>, B>.rmap(f: (B) -> D): Function1<A, D> = dimap({ it }, f)
}

/** The monad of functions from one input I, which every function in a chain is given. */
interface Function1Monad<I> : Monad<Kind<ForFunction1, I>> {
  override fun <A> just(a: A): Function1<I, A> = Function1 { a }

  /**
   * The same i feeds this function and the one f returns: just(5) then a*10+i at 3 gives 53.
   */
  override fun <A, B> Kind<Kind<ForFunction1, I>, A>.flatMap(
    f: (A) -> Kind<Kind<ForFunction1, I>, B>
  ): Function1<I, B> = Function1 { i -> f(fix()(i)).fix()(i) }

  /** Each call of the built function runs c anew, and bind() there gives a function's result at that input. */
  override fun <A> binding(c: suspend MonadContinuation<Kind<ForFunction1, I>, *>.() -> A): Function1<I, A> =
    Function1 { i ->
      val atInput = object : MonadContinuation<Kind<ForFunction1, I>, A> {
        override suspend fun <B> Kind<Kind<ForFunction1, I>, B>.bind(): B = fix()(i)
      }
      var result: Result<A>? = null
      // bind never suspends, so a block with no other suspension finishes here and sets result
      // before it is read.
      c.startCoroutine(atInput, Continuation(EmptyCoroutineContext) { result = it })
      result!!.getOrThrow()
    }
}

interface Function1Fx<A> {
  fun monad(): Function1Monad<A> = object : Function1Monad<A> {}

  fun <B> fx(c: suspend MonadContinuation<Kind<ForFunction1, A>, *>.() -> B): Function1<A, B> = monad().binding(c)
}
