package arrow.typeclasses

import arrow.Kind
import arrow.core.Either
import arrow.core.Eval
import arrow.core.Tuple2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine

interface Monad<F> : Selective<F> {
  fun <A, B> Kind<F, A>.flatMap(f: (A) -> Kind<F, B>): Kind<F, B>

  /** Grows the stack a step a Left; an instance whose flatMap calls f at once overrides it with a loop. */
  fun <A, B> tailRecM(a: A, f: (A) -> Kind<F, Either<A, B>>): Kind<F, B> =
    f(a).flatMap { when (it) { is Either.Left -> tailRecM(it.value, f); is Either.Right -> just(it.value) } }

  /**
   * With select below, this leaves just and flatMap as the only members an instance must supply.
   */
  override fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B> = flatMap { just(f(it)) }

  fun <A, B> Kind<F, A>.ap(ff: Kind<F, (A) -> B>): Kind<F, B> = flatMap { a -> ff.map { it(a) } }

  fun <A> Kind<F, Kind<F, A>>.flatten(): Kind<F, A> = flatMap { it }

  fun <A, B> Kind<F, A>.followedBy(fb: Kind<F, B>): Kind<F, B> = flatMap { fb }

  /**
   * fb.value() is reached only inside flatMap, so a Failure or None first leaves the Eval
   * unevaluated.
   */
  fun <A, B> Kind<F, A>.followedByEval(fb: Eval<Kind<F, B>>): Kind<F, B> = flatMap { fb.value() }

  /**
   * Keeps a and drops f's value, but a Failure from f replaces the result.
   */
  fun <A, B> Kind<F, A>.effectM(f: (A) -> Kind<F, B>): Kind<F, A> = flatMap { a -> f(a).map { a } }

  fun <A, B> Kind<F, A>.forEffect(fb: Kind<F, B>): Kind<F, A> = flatMap { a -> fb.map { a } }

  fun <A, B> Kind<F, A>.forEffectEval(fb: Eval<Kind<F, B>>): Kind<F, A> = flatMap { a -> fb.value().map { a } }

  fun <A, B> Kind<F, A>.mproduct(f: (A) -> Kind<F, B>): Kind<F, Tuple2<A, B>> =
    flatMap { a -> f(a).map { Tuple2(a, it) } }

  fun <B> Kind<F, Boolean>.ifM(ifTrue: () -> Kind<F, B>, ifFalse: () -> Kind<F, B>): Kind<F, B> =
    flatMap { if (it) ifTrue() else ifFalse() }

  fun <A, B> Kind<F, Either<A, B>>.selectM(f: Kind<F, (A) -> B>): Kind<F, B> =
    flatMap { e -> when (e) { is Either.Left -> f.map { it(e.value) }; is Either.Right -> just(e.value) } }

  override fun <A, B> Kind<F, Either<A, B>>.select(f: Kind<F, (A) -> B>): Kind<F, B> = selectM(f)

  /**
   * Runs c once: each bind() hands the rest of the block to flatMap, which resumes it with the value
   * or, where there is none, makes its own result the block's. Fits instances whose flatMap calls f
   * at most once.
   */
  fun <A> binding(c: suspend MonadContinuation<F, *>.() -> A): Kind<F, A> {
    val block = object : MonadContinuation<F, A>, Continuation<A> {
      lateinit var returned: Kind<F, A>
      override val context: CoroutineContext = EmptyCoroutineContext

      override fun resumeWith(result: Result<A>) {
        // Runs when the block returns; an exception from the block is rethrown by getOrThrow.
        returned = just(result.getOrThrow())
      }

      // flatMap resumes the rest of the block with b; the next bind or the block's end sets
      // returned anew, which f then gives back. If flatMap never calls f, its own result stays.
      override suspend fun <B> Kind<F, B>.bind(): B = suspendCoroutineUninterceptedOrReturn { rest ->
        returned = flatMap { b -> rest.resume(b); returned }
        COROUTINE_SUSPENDED
      }
    }
    c.startCoroutine(block, block)
    return block.returned
  }
}
