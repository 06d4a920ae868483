/*
 * A role is only its name, compared by the Java restrict checks.
 */
package be.altavo.deadbolt.java.models

trait Role {
  def getName: String
}
