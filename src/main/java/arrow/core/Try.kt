/*
 * Success holds a value and Failure a Throwable, both as Kind<ForTry, A>; fix casts back.
 */
package arrow.core

import arrow.Kind

class ForTry private constructor()

sealed class Try<out A> : Kind<ForTry, A> {
  data class Success<out A>(val value: A) : Try<A>()
  data class Failure(val exception: Throwable) : Try<Nothing>()

  companion object
}

fun <A> Kind<ForTry, A>.fix(): Try<A> = this as Try<A>
