package arrow.core

/** A value computed once, and only when value() first asks for it. */
class Eval<out A> private constructor(private val lazyValue: Lazy<A>) {
  fun value(): A = lazyValue.value

  companion object {
    /**
     * f runs at most once, at the first value(); later calls reuse its result.
     */
    fun <A> later(f: () -> A): Eval<A> = Eval(lazy(f))
  }
}
