package arrow.typeclasses

/** combine is the addition, with zero as its empty; combineMultiplicate is the product, with one. */
interface Semiring<A> : Monoid<A> {
  fun zero(): A

  fun one(): A

  fun A.combineMultiplicate(b: A): A

  /**
   * empty() is zero(), so combineAll sums and an empty collection gives zero.
   */
  override fun empty(): A = zero()

  operator fun A.times(b: A): A = combineMultiplicate(b)

  fun A.maybeCombineAddition(b: A?): A = maybeCombine(b)

  fun A.maybeCombineMultiplicate(b: A?): A = if (b == null) this else combineMultiplicate(b)
}
