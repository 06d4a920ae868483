/*
 * Chooses how the pattern check compares value: exact, regex, or handler.
 */
package be.altavo.deadbolt.scala.models

sealed trait PatternType

object PatternType {
  case object EQUALITY extends PatternType
  case object REGEX extends PatternType
  case object CUSTOM extends PatternType
}
