/*
 * Checks Option's instances over Ints. ensure keeps a passing Some and turns a failing one into
 * None, show prints the case, and the semiring adds and multiplies Somes with None as its zero.
 */
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.extensions.option.monadError.ensure
import arrow.core.extensions.option.semiring.*
import arrow.core.extensions.option.show.show
import arrow.core.fix
import org.junit.Assert.assertEquals
import org.junit.Test

class OptionTest {
  private val none: Option<Int> = None

  @Test fun ensureKeepsPassingValuesAndRaisesOnlyOnFailingOnes() {
    var errors = 0
    val positive = { i: Int -> i > 0 }
    assertEquals(Some(1), Some(1).ensure({ errors++ }, positive))
    assertEquals(None, Some(-1).ensure({ errors++ }, positive))
    assertEquals(1, errors)
    // flatMap on None calls nothing, so neither the predicate nor the error thunk runs and errors
    // stays 1.
    assertEquals(None, none.ensure({ errors++ }, { throw AssertionError("predicate called") }))
    assertEquals(1, errors)
  }

  @Test fun showNamesCaseAndContent() {
    Option.show<Int>().run {
      assertEquals("Some(value=1)", Some(1).show())
      assertEquals("None", none.show())
    }
  }

  @Test fun semiringAddsAndMultipliesSomes() {
    // empty is the semiring's zero, which is None, not Some(0).
    assertEquals(None, empty(IntSemiring))
    assertEquals(Some(12), Some(3).times(IntSemiring, Some(4)))
    assertEquals(Some(7), Some(3).maybeCombineAddition(IntSemiring, Some(4)))
    assertEquals(Some(12), Some(3).maybeCombineMultiplicate(IntSemiring, Some(4)))
  }

  @Test fun noneIsTheSemiringZeroAndOneTheUnit() {
    assertEquals(None, Some(3).times(IntSemiring, none))
    assertEquals(None, none.maybeCombineMultiplicate(IntSemiring, Some(3)))
    assertEquals(Some(3), none.maybeCombineAddition(IntSemiring, Some(3)))
    assertEquals(Some(3), Some(3).maybeCombineAddition(IntSemiring, none))
    // one() is Some(1), so the product is Some(1 * 3) = Some(3).
    assertEquals(Some(3), Option.semiring(IntSemiring).one().fix().times(IntSemiring, Some(3)))
  }
}
