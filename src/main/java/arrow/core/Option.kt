/*
 * Some holds a value and None holds none, both as Kind<ForOption, A>; fix casts back.
 */
package arrow.core

import arrow.Kind

class ForOption private constructor()

sealed class Option<out A> : Kind<ForOption, A> {
  companion object
}

data class Some<out A>(val value: A) : Option<A>()

data object None : Option<Nothing>()

fun <A> Kind<ForOption, A>.fix(): Option<A> = this as Option<A>
