/*
 * The roles a subject holds; restrict needs all of one group.
 */
package be.altavo.deadbolt.java.models

trait Subject {
  def getRoles: java.util.List[_ <: Role]
}
