/*
 * Id's typeclass instances unwrap with fix().value, work on the bare value and wrap the result in
 * a new Id, adding no effect. IdMonoid hands MA() to IdSemigroup as SA(), so one Monoid gives both
 * combine and empty.
 */
package arrow.core.extensions

import arrow.Kind
import arrow.core.Either
import arrow.core.ForId
import arrow.core.Id
import arrow.core.fix
import arrow.typeclasses.Monoid
import arrow.typeclasses.Selective
import arrow.typeclasses.Semigroup
import arrow.typeclasses.Show

interface IdSemigroup<A> : Semigroup<Kind<ForId, A>> {
  fun SA(): Semigroup<A>

  override fun Kind<ForId, A>.combine(b: Kind<ForId, A>): Kind<ForId, A> =
    Id(SA().run { fix().value.combine(b.fix().value) })
}

interface IdMonoid<A> : Monoid<Kind<ForId, A>>, IdSemigroup<A> {
  fun MA(): Monoid<A>

  override fun SA(): Semigroup<A> = MA()

  override fun empty(): Kind<ForId, A> = Id(MA().empty())
}

interface IdShow<A> : Show<Kind<ForId, A>>

interface IdSelective : Selective<ForId> {
  override fun <A> just(a: A): Id<A> = Id(a)

  override fun <A, B> Kind<ForId, A>.map(f: (A) -> B): Id<B> = Id(f(fix().value))

  /**
   * Only a Left reaches the function in f; a Right's value is rewrapped without calling it.
   */
  override fun <A, B> Kind<ForId, Either<A, B>>.select(f: Kind<ForId, (A) -> B>): Id<B> =
    when (val e = fix().value) {
      is Either.Left -> Id(f.fix().value(e.value))
      is Either.Right -> Id(e.value)
    }
}
