/*
 * Chooses an effect's next step by its content: select applies f's function to a Left and passes a
 * Right through. branch, whenS and ifS recode the value as an Either and reduce to select, while
 * orS and andS are ifS with one constant branch.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.Either

interface Selective<F> {
  fun <A> just(a: A): Kind<F, A>

  fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B>

  /** Applies f to a Left and passes a Right through. */
  fun <A, B> Kind<F, Either<A, B>>.select(f: Kind<F, (A) -> B>): Kind<F, B>

  fun <A, B, C> Kind<F, Either<A, B>>.branch(fl: Kind<F, (A) -> C>, fr: Kind<F, (B) -> C>): Kind<F, C> {
    // Right(b) becomes Right(Left(b)): the first select passes it on as Left(b), and the second
    // hands it to fr.
    val nested: Kind<F, Either<A, Either<B, C>>> =
      map { when (it) { is Either.Left -> it; is Either.Right -> Either.Right(Either.Left(it.value)) } }
    // fl's result is wrapped in Right, so the second select passes it through.
    val left: Kind<F, (A) -> Either<B, C>> = fl.map { f -> { a: A -> Either.Right(f(a)) } }
    return nested.select(left).select(fr)
  }

  fun <A> Kind<F, Boolean>.whenS(action: Kind<F, () -> Unit>): Kind<F, Unit> =
    unitChoice().select(action.map { f -> { _: Unit -> f() } })

  fun <A> Kind<F, Boolean>.ifS(ifTrue: Kind<F, A>, ifFalse: Kind<F, A>): Kind<F, A> =
    unitChoice().branch(ifTrue.map { a -> { _: Unit -> a } }, ifFalse.map { a -> { _: Unit -> a } })

  fun <A> Kind<F, Boolean>.orS(other: Kind<F, Boolean>): Kind<F, Boolean> = ifS(just(true), other)

  fun <A> Kind<F, Boolean>.andS(other: Kind<F, Boolean>): Kind<F, Boolean> = ifS(other, just(false))

  /** true is a Left, so that select takes it to the function; false is a Right. */
  private fun Kind<F, Boolean>.unitChoice(): Kind<F, Either<Unit, Unit>> =
    map { if (it) Either.Left(Unit) else Either.Right(Unit) }
}
