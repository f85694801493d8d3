/*
 * Checks Id's instances: combining adds the wrapped Ints, show gives the data class text, and the
 * selective methods run or skip functions by the Either case or Boolean inside.
 */
import arrow.core.Either
import arrow.core.Id
import arrow.core.extensions.id.monoid.combineAll
import arrow.core.extensions.id.selective.*
import arrow.core.extensions.id.semigroup.maybeCombine
import arrow.core.extensions.id.semigroup.plus
import arrow.core.extensions.id.show.show
import org.junit.Assert.assertEquals
import org.junit.Test

class IdTest {
  @Test fun monoidCombinesAllInBothForms() {
    assertEquals(Id(6), listOf(Id(1), Id(2), Id(3)).combineAll(IntSemiring))
    assertEquals(Id(5), combineAll(IntSemiring, listOf(Id(2), Id(3))))
    // An empty list returns the monoid's empty, Id of IntSemiring's zero.
    assertEquals(Id(0), combineAll(IntSemiring, listOf<Id<Int>>()))
  }

  @Test fun semigroupCombinesValues() {
    assertEquals(Id(3), Id(1).plus(IntSemiring, Id(2)))
    assertEquals(Id(3), Id(1).maybeCombine(IntSemiring, Id(2)))
  }

  @Test fun showNamesCaseAndValue() {
    assertEquals("Id(value=1)", Id.show<Int>().run { Id(1).show() })
  }

  @Test fun selectiveChoosesByCase() {
    val double = Id { i: Int -> i * 2 }
    assertEquals(Id(4), Id(Either.Left(2)).select(double))
    assertEquals(Id(5), Id(Either.Right(5)).select(double))
    val left = Id { i: Int -> "L$i" }
    val right = Id { s: String -> "R$s" }
    assertEquals(Id("L1"), Id(Either.Left(1)).branch(left, right))
    assertEquals(Id("Rx"), Id(Either.Right("x")).branch(left, right))
    // action's lambda runs only when select calls it, which Id does just for a Left, and true maps
    // to Left; so the count moves only for true.
    var runs = 0
    val action = Id { runs++; Unit }
    Id(false).whenS<Unit>(action)
    assertEquals(0, runs)
    Id(true).whenS<Unit>(action)
    assertEquals(1, runs)
    assertEquals(Id("a"), Id(true).ifS(Id("a"), Id("b")))
    assertEquals(Id("b"), Id(false).ifS(Id("a"), Id("b")))
    // orS with a true left side gives true whatever other holds, while andS gives other's value
    // there.
    assertEquals(Id(true), Id(true).orS<Unit>(Id(false)))
    assertEquals(Id(false), Id(true).andS<Unit>(Id(false)))
  }
}
