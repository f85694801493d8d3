package arrow.core

import arrow.Kind

class ForFunction1 private constructor()

/** A function from I to O, seen as the type Kind<ForFunction1, I> applied to O. */
class Function1<I, out O>(val f: (I) -> O) : Kind<Kind<ForFunction1, I>, O> {
  operator fun invoke(i: I): O = f(i)

  companion object
}

/**
 * The cast succeeds only for a Function1; any other Kind throws ClassCastException.
 */
fun <I, O> Kind<Kind<ForFunction1, I>, O>.fix(): Function1<I, O> = this as Function1<I, O>
