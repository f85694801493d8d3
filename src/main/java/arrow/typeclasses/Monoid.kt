/*
 * Adds empty(); combineAll folds from it, so no elements give empty().
 */
package arrow.typeclasses

interface Monoid<A> : Semigroup<A> {
  fun empty(): A

  fun Collection<A>.combineAll(): A = fold(empty()) { acc, a -> acc.combine(a) }

  fun combineAll(elems: List<A>): A = elems.combineAll()
}
