import arrow.core.Function1
import arrow.core.Some
import arrow.core.Try
import arrow.core.extensions.function1.fx.fx
import arrow.core.extensions.option.semiring.times
import arrow.core.extensions.try_.monad.binding
import arrow.typeclasses.Semiring

/** The library's caller hands in the semiring of its element type; the tests use this one too. */
object IntSemiring : Semiring<Int> {
  override fun zero() = 0
  override fun one() = 1
  override fun Int.combine(b: Int) = this + b
  override fun Int.combineMultiplicate(b: Int) = this * b
}

fun main() {
  // Some(3) times Some(4) multiplies inside: Some(12).
  println(Some(3).times(IntSemiring, Some(4)))
  println(binding { Try.Success(1).bind() + Try.Success(2).bind() })
  // Both functions get the same input: at 1 this is 10 + 1 = 11, at 2 it is 22.
  val f = fx<Int> { Function1 { i: Int -> i * 10 }.bind() + Function1 { i: Int -> i }.bind() }
  println("fx at 1: ${f(1)}, at 2: ${f(2)}")
}
