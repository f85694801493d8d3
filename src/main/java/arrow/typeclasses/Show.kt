package arrow.typeclasses

/**
 * Contravariant: a Show of a supertype serves for any subtype.
 */
interface Show<in A> {
  /** For the data classes of arrow.core, this names the case and its content. */
  fun A.show(): String = toString()
}
