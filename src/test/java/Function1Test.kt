/*
 * Checks Function1's instances at Int inputs. Combined functions combine their results at one
 * input, fx and the monad give one input to every function, and the profunctor adapts input and
 * result.
 */
import arrow.core.Function1
import arrow.core.extensions.function1.fx.fx
import arrow.core.extensions.function1.fx.monad
import arrow.core.extensions.function1.monoid.combineAll
import arrow.core.extensions.function1.profunctor.dimap
import arrow.core.extensions.function1.profunctor.lmap
import arrow.core.extensions.function1.profunctor.rmap
import arrow.core.extensions.function1.semigroup.maybeCombine
import arrow.core.extensions.function1.semigroup.plus
import arrow.core.fix
import org.junit.Assert.assertEquals
import org.junit.Test

class Function1Test {
  private val double = Function1 { i: Int -> i * 2 }
  private val inc = Function1 { i: Int -> i + 1 }

  @Test fun monoidCombinesResultsAtEachInput() {
    // At 3 the results 6, 4 and 6 are summed onto the empty function's 0, giving 16.
    assertEquals(16, listOf(double, inc, double).combineAll(IntSemiring)(3))
    assertEquals(10, combineAll(IntSemiring, listOf(double, inc))(3))
  }

  @Test fun semigroupCombinesResultsAtTheSameInput() {
    assertEquals(10, double.plus(IntSemiring, inc)(3))
    assertEquals(10, double.maybeCombine(IntSemiring, inc)(3))
  }

  @Test fun fxAndMonadFeedTheInputToEveryFunction() {
    // At 2, double gives 4 and inc gives 3, so 7; at 4, 8 + 5 = 13.
    val f = fx<Int> { double.bind() + inc.bind() }
    assertEquals(7, f(2))
    assertEquals(13, f(4))
    // just(5) ignores the input, so at 3 the result is 5 * 10 + 3 = 53.
    val g = monad<Int>().run { just(5).flatMap { a -> Function1 { i: Int -> a * 10 + i } } }
    assertEquals(53, g.fix()(3))
  }

  @Test fun profunctorAdaptsInputAndResult() {
    assertEquals("8", (double.dimap({ s: String -> s.length }, { "$it" }))("abcd"))
    assertEquals(8, (double.lmap { s: String -> s.length })("abcd"))
    assertEquals("6", (double.rmap { "$it" })(3))
  }
}
