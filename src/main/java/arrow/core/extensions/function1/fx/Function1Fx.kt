/*
 * fx and monad each build a fresh Function1Fx<A> through the companion extension, delegate to it,
 * and cast the result down to a concrete Function1 or Monad type.
 */
package arrow.core.extensions.function1.fx

import arrow.Kind
import arrow.core.ForFunction1
import arrow.core.Function1
import arrow.core.extensions.Function1Fx
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadContinuation

@JvmName("fx")
@Suppress("UNCHECKED_CAST")
fun <A> fx(f: suspend MonadContinuation<Kind<ForFunction1, A>, *>.() -> A) = Function1.fx<A>().fx(f) as Function1<A, A>

@JvmName("monad")
@Suppress("UNCHECKED_CAST")
fun <A> monad(): Monad<Kind<ForFunction1, A>> = Function1.fx<A>().monad() as Monad<Kind<ForFunction1, A>>

/**
 * The empty object body compiles only because Function1Fx supplies all of its members itself.
 */
fun <A> Function1.Companion.fx(): Function1Fx<A> = object : Function1Fx<A> {}
