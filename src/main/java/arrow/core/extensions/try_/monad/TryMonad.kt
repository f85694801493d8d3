/*
 * Exposes the Try monad's operations as top-level functions and extensions on Kind<ForTry, A>.
 * Each delegating function creates a new TryMonad through Try.monad(), runs the matching type
 * class method inside it, and casts the higher-kinded result back to a concrete Try. The @JvmName
 * annotations give Java callers the plain operation names. No state is kept between calls.
 */
package arrow.core.extensions.try_.monad

import arrow.Kind
import arrow.core.Either
import arrow.core.Eval
import arrow.core.ForTry
import arrow.core.Try
import arrow.core.Tuple2
import arrow.core.extensions.TryMonad
import arrow.typeclasses.MonadContinuation
import kotlin.jvm.JvmName

@JvmName("flatMap")
fun <A, B> Kind<ForTry, A>.flatMap(f: (A) -> Kind<ForTry, B>): Try<B> =
  Try.monad().run { this@flatMap.flatMap<A, B>(f) as Try<B> }

/**
 * f returns Left with a new seed to keep looping and Right to stop, so a=0 with f giving Left(n+1)
 * until n reaches 3, then Right(n), ends with a Try holding 3.
 */
@JvmName("tailRecM")
fun <A, B> tailRecM(a: A, f: (A) -> Kind<ForTry, Either<A, B>>): Try<B> =
  Try.monad().tailRecM(a, f) as Try<B>

@JvmName("map")
fun <A, B> Kind<ForTry, A>.map(f: (A) -> B): Try<B> =
  Try.monad().run { this@map.map<A, B>(f) as Try<B> }

@JvmName("ap")
fun <A, B> Kind<ForTry, A>.ap(ff: Kind<ForTry, (A) -> B>): Try<B> =
  Try.monad().run { this@ap.ap<A, B>(ff) as Try<B> }

@JvmName("flatten")
fun <A> Kind<ForTry, Kind<ForTry, A>>.flatten(): Try<A> =
  Try.monad().run { this@flatten.flatten<A>() as Try<A> }

@JvmName("followedBy")
fun <A, B> Kind<ForTry, A>.followedBy(fb: Kind<ForTry, B>): Try<B> =
  Try.monad().run { this@followedBy.followedBy<A, B>(fb) as Try<B> }

/**
 * The second computation is wrapped in Eval, so the type class decides when it is built.
 */
@JvmName("followedByEval")
fun <A, B> Kind<ForTry, A>.followedByEval(fb: Eval<Kind<ForTry, B>>): Try<B> =
  Try.monad().run { this@followedByEval.followedByEval<A, B>(fb) as Try<B> }

@JvmName("effectM")
fun <A, B> Kind<ForTry, A>.effectM(f: (A) -> Kind<ForTry, B>): Try<A> =
  Try.monad().run { this@effectM.effectM<A, B>(f) as Try<A> }

@JvmName("forEffect")
fun <A, B> Kind<ForTry, A>.forEffect(fb: Kind<ForTry, B>): Try<A> =
  Try.monad().run { this@forEffect.forEffect<A, B>(fb) as Try<A> }

@JvmName("forEffectEval")
fun <A, B> Kind<ForTry, A>.forEffectEval(fb: Eval<Kind<ForTry, B>>): Try<A> =
  Try.monad().run { this@forEffectEval.forEffectEval<A, B>(fb) as Try<A> }

/**
 * Pairs the input with f's output: 2 with f giving a Try of it*10 yields a Try of Tuple2(2, 20).
 */
@JvmName("mproduct")
fun <A, B> Kind<ForTry, A>.mproduct(f: (A) -> Kind<ForTry, B>): Try<Tuple2<A, B>> =
  Try.monad().run { this@mproduct.mproduct<A, B>(f) as Try<Tuple2<A, B>> }

/**
 * The branches are passed as functions, so each one is built only when it is invoked.
 */
@JvmName("ifM")
fun <B> Kind<ForTry, Boolean>.ifM(ifTrue: () -> Kind<ForTry, B>, ifFalse: () -> Kind<ForTry, B>): Try<B> =
  Try.monad().run { this@ifM.ifM<B>(ifTrue, ifFalse) as Try<B> }

@JvmName("selectM")
fun <A, B> Kind<ForTry, Either<A, B>>.selectM(f: Kind<ForTry, (A) -> B>): Try<B> =
  Try.monad().run { this@selectM.selectM<A, B>(f) as Try<B> }

@JvmName("select")
fun <A, B> Kind<ForTry, Either<A, B>>.select(f: Kind<ForTry, (A) -> B>): Try<B> =
  Try.monad().run { this@select.select<A, B>(f) as Try<B> }

/**
 * The suspend block runs with a MonadContinuation receiver for ForTry, and its final value A
 * becomes the Try result.
 */
@JvmName("binding")
fun <A> binding(c: suspend MonadContinuation<ForTry, *>.() -> A): Try<A> =
  Try.monad().binding(c) as Try<A>

fun Try.Companion.monad(): TryMonad =
  object : TryMonad {}
