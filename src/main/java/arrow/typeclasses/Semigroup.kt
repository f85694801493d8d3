/*
 * plus calls combine; maybeCombine returns this unchanged when b is null.
 */
package arrow.typeclasses

interface Semigroup<A> {
  fun A.combine(b: A): A

  operator fun A.plus(b: A): A = combine(b)

  fun A.maybeCombine(b: A?): A = if (b == null) this else combine(b)
}
