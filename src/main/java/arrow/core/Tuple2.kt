/*
 * A plain pair of values a and b, which mproduct returns.
 */
package arrow.core

data class Tuple2<out A, out B>(val a: A, val b: B)
